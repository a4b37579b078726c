/*
 * Basic list row with a title and optional detail, plus a settable accessory tag, image name and
 * image, and section and item indexes a caller can record; its type is always StyleDefaultItemType
 * and it is never a header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class StyleDefaultItem implements Item {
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
     * These default to 0 and neither constructor sets them, so a caller must assign them before
     * reading.
     */
    public int sectionIndex;
    public int itemIndex;

    public StyleDefaultItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public StyleDefaultItem(String title) {
        this.title = title;
        this.detail = null;
    }

    public ItemType getItemType() {
        return ItemType.StyleDefaultItemType;
    }

    // Always return false.  We
    // don't want items to be treated as section headers.
    public boolean isSection() {
        return false;
    }

}
