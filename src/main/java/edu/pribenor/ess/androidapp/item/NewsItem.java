package edu.pribenor.ess.androidapp.item;

import lombok.Getter;

/**
 * One news article, filled by Gson from the news feed; field names are the feed's keys.
 */
@Getter
public class NewsItem implements Item {
    private String title;
    private String descr;
    private String date;
    private String section;
    private String img;
    private String mobile_link;
    private String url;

    @Override
    public ItemType getItemType() {
        return ItemType.RssItemType;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
