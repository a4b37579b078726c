package edu.pribenor.ess.androidapp.item;

public class StyleValue1Item implements Item {
    public final String text;
	public final String detail;

	public StyleValue1Item(String text, String detail) {
		this.text = text;
        this.detail = detail;
	}

    public StyleValue1Item(String text) {
        this.text = text;
        // Built from text alone, detail is null.
        this.detail = null;
    }


    public ItemType getItemType() {
        return ItemType.StyleValue1ItemType;
    }

	// Always return false.  We don't want these
	// items to be treated as section headers.
	public boolean isSection() {
		return false;
	}
}
