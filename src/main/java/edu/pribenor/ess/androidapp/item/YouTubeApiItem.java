package edu.pribenor.ess.androidapp.item;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One video of a YouTube playlist, as the video list shows it.
 */
@Getter
@Setter
public class YouTubeApiItem implements Item {
    private String title;
    private String description;
    private Date date;
    private String link;
    private String rating;
    private String thumbnailUrl;
    private String viewCount;

    @Override
    public ItemType getItemType() {
        return ItemType.YoutubeVideoItemType;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
