/*
 * Row for one combined section, holding a status image with its description, a header, a
 * description line, and the enrollment and wait-list totals as strings in final fields; it is
 * never a section header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class SearchClassCombinedSectItem implements Item {

    public final Drawable enrlStatusImg;
    public final String enrlStatusDescr;
    public final String header;
    public final String description;
    public final String enrollTotal;
    public final String waitlistTotal;

	/**
	 * Every argument is stored as is, with no checks, so a null here stays null in the field.
	 */
	public SearchClassCombinedSectItem (Drawable img, String status_descr, String header, String description, String enroll_total, String wait_tot) {
        this.enrlStatusImg = img;
        this.enrlStatusDescr = status_descr;
        this.header = header;
        this.description = description;
        this.enrollTotal = enroll_total;
        this.waitlistTotal = wait_tot;
	}

    public ItemType getItemType() {
        return ItemType.SearchClassCombinedSectItemType;
    }

	public boolean isSection() {
		return false;
	}

}
