/*
 * Holds the main details of one searched class in final fields: status image and text, career,
 * class number, units, dates, session, grading, location, campus and instruction mode, all kept as
 * display strings for a row that is never a header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class SearchClassMainDetailItem implements Item {
    public final Drawable enrlStatusImg;
    public final String enrlStatusDescr;
    public final String career;
    public final String classNbr;
    public final String units;
    public final String dates;
    public final String session;
    public final String grading;
    public final String location;
    public final String campus;
    public final String instrMode;

	/**
	 * Takes eleven values in a fixed order; ten are Strings, so swapping two of them still
	 * compiles, and callers must match the order in which the fields are assigned.
	 */
	public SearchClassMainDetailItem (
            Drawable img, String status_descr, String career, String classNbr, String units,
            String dates, String session, String grading, String location, String campus,
            String instr_mode
    ) {
        this.enrlStatusImg = img;
        this.enrlStatusDescr = status_descr;
        this.career = career;
        this.classNbr = classNbr;
        this.units = units;
        this.dates = dates;
        this.session = session;
        this.grading = grading;
        this.location = location;
        this.campus = campus;
        this.instrMode = instr_mode;
    }

    public ItemType getItemType() {
        return ItemType.SearchClassMainDetailItemType;
    }

	public boolean isSection() { return false; }
}
