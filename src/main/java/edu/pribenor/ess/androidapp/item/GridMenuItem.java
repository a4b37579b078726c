/*
 * Holds the title, optional detail, accessory tag, image name and image for one grid menu cell,
 * and gives the adapter its item type and a header flag that is always false; the type starts as
 * GridMenuItemType but can be replaced through setItemType.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class GridMenuItem implements Item {
    /**
     * Tag values that can be stored in accessoryType.
     */
    public static final String accessoryTypeDetailIcon = "detailIcon";
    public static final String courseGradedIcon = "graded";

    public final String title;
    public final String detail;
    public String accessoryType;
    public String img_name;
    public Drawable itemImg;
    /**
     * Package-private and mutable; both constructors set it, so getItemType returns null only if
     * setItemType is given null.
     */
    ItemType itemType;

    public GridMenuItem(String title, String detail) {
        this.title = title;
        this.detail = detail;

        itemType = ItemType.GridMenuItemType;
    }

    public GridMenuItem(String title) {
        this.title = title;
        this.detail = null;

        itemType = ItemType.GridMenuItemType;
    }

    public ItemType getItemType() {
        return itemType;
    }
    public void setItemType (ItemType itemType) { this.itemType = itemType; }

    // Always return false for GridMenu cells.  We
    // don't want items to be treated as section headers.
    public boolean isSection() {
        return false;
    }

}
