/*
 * Immutable list row that is never a section header; it carries a title plus an optional subtitle,
 * image and position. The constructors differ only in which fields they set. Any field a
 * constructor omits is left null, or -1 for the two indices.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class EntryItem implements Item{

    public final String title;
    public final String subtitle;
    public final String img_name;
    /**
     * -1 marks an entry built without a position; the constructors that take sectionIndex and
     * itemIndex store the caller's values unchanged.
     */
    public final int sectionIndex;
    public final int itemIndex;

    /**
     * Set only by the Drawable constructors, while only the String-image ones set img_name, so at
     * most one of the two is non-null in any instance.
     */
    public final Drawable itemImg;

    public EntryItem(String title, String subtitle, String img_name) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = img_name;

        this.sectionIndex = -1;
        this.itemIndex = -1;
        this.itemImg = null;
    }

    public EntryItem(String title, String subtitle, Drawable itemImg) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = null;

        this.sectionIndex = -1;
        this.itemIndex = -1;
        this.itemImg = itemImg;
    }

    public EntryItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = null;

        this.sectionIndex = -1;
        this.itemIndex = -1;
        this.itemImg = null;
    }

    public EntryItem(String title) {
        this.title = title;
        this.subtitle = null;
        this.img_name = null;

        this.sectionIndex = -1;
        this.itemIndex = -1;
        this.itemImg = null;
    }

    public EntryItem(String title, String subtitle, String img_name, int sectionIndex, int itemIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = img_name;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.itemImg = null;
    }

    public EntryItem(String title, String subtitle, Drawable itemImg, int sectionIndex, int itemIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = null;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.itemImg = itemImg;
    }

    public EntryItem(String title, String subtitle, int sectionIndex, int itemIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.img_name = null;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.itemImg = null;
    }

    public EntryItem(String title, int sectionIndex, int itemIndex) {
        this.title = title;
        this.subtitle = null;
        this.img_name = null;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.itemImg = null;
    }

    @Override
    public ItemType getItemType() {
        // Every instance reports EntryItemType, whichever constructor built it.
        return ItemType.EntryItemType;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
