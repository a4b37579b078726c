/*
 * Collects the fields of one RSS entry as they are set one at a time, converting most text fields
 * from HTML to plain text with Html.fromHtml, and exposes them through getters as a list row that
 * is never a header.
 */
package edu.pribenor.ess.androidapp.item;

import android.text.Html;

import java.util.Date;

public class RssItem implements Item {

    private String title;
    private Date date;
    private String link;
    private String description;
    private String rssTitle;
    private String podcastLink;

    public void setTitle(String title) {
        // setTitle may be called more than once for the same entry; each call converts the
        // fragment and appends it to the stored title, so fragments "A" then "B" leave "AB".
        title = Html.fromHtml(title).toString();
        if (this.title == null)
            this.title = title;
        else
            this.title = this.title + title;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLink(String link) {
        this.link = Html.fromHtml(link).toString();
    }

    public void setRssTitle(String rssTitle) {
        this.rssTitle = Html.fromHtml(rssTitle).toString();
    }

    public void setPodcastLink(String podcastLink) {
        // Unlike the link and title setters, the podcast link is stored as given, with no HTML
        // conversion.
        this.podcastLink = podcastLink;
    }

    public void setDescription(String description) {
        // Same rule as setTitle: the first call stores the converted text and each later call
        // appends to it.
        description = Html.fromHtml(description).toString();
        if (this.description == null)
            this.description = description;
        else
            this.description = this.description + description;
    }

    public String getTitle(){
        return this.title;
    }

    public Date getDate(){
        return this.date;
    }

    public String getLink(){
        return this.link;
    }

    public String getRssTitle() {
        return this.rssTitle;
    }

    public String getPodcastLink() {
        return this.podcastLink;
    }

    public String getDescription(){
        return this.description;
    }

    public ItemType getItemType() {
        return ItemType.RssItemType;
    }

    public boolean isSection() {
        return false;
    }
}
