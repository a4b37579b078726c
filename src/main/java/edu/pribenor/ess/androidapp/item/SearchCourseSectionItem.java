/*
 * Row for one section in course search results, holding status image and text, session, section,
 * class number, units, meeting pattern, location and instructor name for display; it is never a
 * header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class SearchCourseSectionItem implements Item {
    public final Drawable enrlStatusImg;
	public final String enrlStatusDescr;
    public final String session;
    public final String section;
    public final String classNbr;
    public final String units;
	public final String mtgPattern;
	public final String location;
    public final String instr_name;

	/**
	 * Arguments map one-to-one onto the fields in the order given; all but the first are Strings,
	 * so a swapped pair is not caught by the compiler.
	 */
	public SearchCourseSectionItem(Drawable img, String status_descr, String session, String section, String class_nbr, String units,
                                   String mtgPattern, String location, String instr_name) {

        this.enrlStatusImg = img;
        this.enrlStatusDescr = status_descr;
        this.session = session;
        this.section = section;
        this.classNbr = class_nbr;
        this.units = units;
		this.mtgPattern = mtgPattern;
		this.location = location;
        this.instr_name = instr_name;
	}

    public ItemType getItemType() {
        return ItemType.SearchCourseSectionItemType;
    }

	public boolean isSection() {
		return false;
	}
}
