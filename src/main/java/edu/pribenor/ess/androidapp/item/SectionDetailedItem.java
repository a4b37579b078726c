/*
 * Header row with a title, detail text and an optional detail label, read through getters; unlike
 * most items here, isSection returns true.
 */
package edu.pribenor.ess.androidapp.item;

public class SectionDetailedItem implements Item {
    private final String title;
    private final String detailLabel;
    private final String detailText;

	/**
	 * Detail text comes before the label here, the reverse of the order in which the fields are
	 * declared.
	 */
	public SectionDetailedItem(String title, String detailText, String detailLabel) {
		this.title = title;
        this.detailText = detailText;
        this.detailLabel = detailLabel;
	}

    /**
     * This form leaves detailLabel null, so callers of getDetailLabel must handle null.
     */
    public SectionDetailedItem(String title, String detailText) {
        this.title = title;
        this.detailText = detailText;
        this.detailLabel = null;
    }

    public String getTitle() {
        return title;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public String getDetailText() {
        return detailText;
    }

    public ItemType getItemType() {
        return ItemType.SectionDetailedItemType;
    }

	// Always return true since
	// this item is supposed to be
	// displayed as a section header.
	public boolean isSection() {
		return true;
	}
}
