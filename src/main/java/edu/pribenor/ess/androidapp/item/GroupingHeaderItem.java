package edu.pribenor.ess.androidapp.item;

/**
 * Header row. isSection is always true, and both detail fields are null when built from a title
 * alone.
 */
public class GroupingHeaderItem implements Item {
    public final String title;
    public final String detailLabel;
    public final String detailText;

	public GroupingHeaderItem(String title) {
		this.title = title;
        this.detailLabel = null;
        this.detailText = null;
	}

	/**
	 * detailText comes before detailLabel here, the reverse of the field order.
	 */
	public GroupingHeaderItem(String title, String detailText, String detailLabel) {
        this.title = title;
        this.detailText = detailText;
        this.detailLabel = detailLabel;
    }

    public ItemType getItemType() {
        return ItemType.GroupingHeaderItemType;
    }

	// Always return true for headers.  We want these
	// items to be treated as section headers.
	public boolean isSection() {
		return true;
	}

}
