/*
 * A header row that holds only a title, reports SectionItemType and answers true to isSection,
 * while NewsItem and YouTubeApiItem answer false.
 */
package edu.pribenor.ess.androidapp.item;

/**
 * A section header row holding only its title.
 */
public class SectionItem implements Item {
    private final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.SectionItemType;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
