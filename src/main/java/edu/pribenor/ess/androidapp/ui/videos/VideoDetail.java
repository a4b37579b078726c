/*
 * Gson model for the JSON returned by the YouTube video-details request. The top level holds kind,
 * pageInfo and a list of items, and each item carries an id, a snippet and statistics.
 * VideoListFragment parses each detail response into this class and reads the first item's
 * snippet, statistics and maxres thumbnail. Gson fills every public field from the key named in
 * its @SerializedName, and a key missing from the JSON leaves the field null. Each class's
 * toString prints its fields by reflection.
 */
package edu.pribenor.ess.androidapp.ui.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

//To call VideoDetail.class pojo.items[].snippet.description
class VideoDetail {

    @SerializedName("pageInfo")
    @Expose
    public PageInfo pageInfo;
    @SerializedName("items")
    @Expose
    public List<Item> items = null;
    @SerializedName("kind")
    @Expose
    public String kind;


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * One thumbnail size. Default, Medium, High, Standard and Maxres have the same url, width and
     * height fields and differ only in which Thumbnails key they are read from.
     */
    class Default {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public Integer width;
        @SerializedName("height")
        @Expose
        public Integer height;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    class Medium {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public Integer width;
        @SerializedName("height")
        @Expose
        public Integer height;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * Paging counts from the response; VideoListFragment does not read them.
     */
    class PageInfo {

        @SerializedName("totalResults")
        @Expose
        public Integer totalResults;
        @SerializedName("resultsPerPage")
        @Expose
        public Integer resultsPerPage;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    class High {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public Integer width;
        @SerializedName("height")
        @Expose
        public Integer height;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * One video record; id is the plain video ID string, which VideoListFragment appends to a
     * watch URL to build the entry's link.
     */
    class Item {

        @SerializedName("kind")
        @Expose
        public String kind;
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
        @SerializedName("statistics")
        @Expose
        public Statistics statistics;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * Title and description as given in the snippet's localized object; VideoListFragment reads
     * the non-localized snippet fields instead.
     */
    class Localized {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    class Maxres {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public Integer width;
        @SerializedName("height")
        @Expose
        public Integer height;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * publishedAt is kept as a string, and VideoListFragment later parses it with a date pattern
     * taken from resources. tags stays null when the key is absent.
     */
    class Snippet {

        @SerializedName("publishedAt")
        @Expose
        public String publishedAt;
        @SerializedName("channelId")
        @Expose
        public String channelId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("thumbnails")
        @Expose
        public Thumbnails thumbnails;
        @SerializedName("channelTitle")
        @Expose
        public String channelTitle;
        @SerializedName("tags")
        @Expose
        public List<String> tags = null;
        @SerializedName("categoryId")
        @Expose
        public String categoryId;
        @SerializedName("liveBroadcastContent")
        @Expose
        public String liveBroadcastContent;
        @SerializedName("localized")
        @Expose
        public Localized localized;
        @SerializedName("defaultAudioLanguage")
        @Expose
        public String defaultAudioLanguage;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    class Standard {

        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("width")
        @Expose
        public Integer width;
        @SerializedName("height")
        @Expose
        public Integer height;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * The counts are kept as strings and passed straight to the list entry's setters without being
     * parsed as numbers.
     */
    class Statistics {

        @SerializedName("viewCount")
        @Expose
        public String viewCount;
        @SerializedName("likeCount")
        @Expose
        public String likeCount;
        @SerializedName("dislikeCount")
        @Expose
        public String dislikeCount;
        @SerializedName("favoriteCount")
        @Expose
        public String favoriteCount;
        @SerializedName("commentCount")
        @Expose
        public String commentCount;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

    /**
     * The default key maps to _default because default is a Java keyword. Any size can be absent.
     * VideoListFragment reads only maxres.url, so a video without a maxres thumbnail throws there
     * and is left out of the list.
     */
    class Thumbnails {

        @SerializedName("default")
        @Expose
        public Default _default;
        @SerializedName("medium")
        @Expose
        public Medium medium;
        @SerializedName("high")
        @Expose
        public High high;
        @SerializedName("standard")
        @Expose
        public Standard standard;
        @SerializedName("maxres")
        @Expose
        public Maxres maxres;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

    }

}
