package edu.pribenor.ess.androidapp.ui.videos;

import java.util.List;

/**
 * The playlist reply: the video id of each item.
 */
public class YoutubeResponse {
    public List<Item> items;

    public static class Item {
        public ContentDetails contentDetails;
    }

    public static class ContentDetails {
        public String videoId;
    }
}
