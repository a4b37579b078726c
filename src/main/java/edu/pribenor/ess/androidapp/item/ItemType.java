/*
 * Lists the kinds of list row the app can draw, each paired with the layout resource id that draws
 * it. A row item names its kind through getItemType, as NewsItem, SectionItem and YouTubeApiItem
 * do, and the adapter picks its layout from that constant.
 */
package edu.pribenor.ess.androidapp.item;

import edu.pribenor.ess.androidapp.R;

/**
 * Row types of EntryListAdapter. resId is the layout the adapter inflates for the type;
 * DefaultItemType is drawn with the platform's simple_list_item_1/2 instead.
 */
public enum ItemType {
    /**
     * This is the only constant that points at a layout from the platform's android.R rather than
     * the app's own R.
     */
    DefaultItemType(android.R.layout.simple_list_item_2),
    EntryItemType(R.layout.list_item_entry),
    GroupingHeaderItemType(R.layout.list_item_grouping),
    SectionItemType(R.layout.list_item_section),
    SectionDetailedItemType(R.layout.list_item_section_detailed),
    StyleDefaultItemType(R.layout.list_item_styledefault),
    GridMenuItemType(R.layout.list_item_grid_menu),
    /**
     * GridMenuItemType and GridMenuItemType2 are separate constants with separate layouts, so an
     * adapter can tell the two grid styles apart.
     */
    GridMenuItemType2(R.layout.list_item_grid_menu2),
    YoutubeVideoItemType(R.layout.list_item_videos_youtube),
    RssItemType(R.layout.list_item_news),
    StudentApplicationStatusItemType(R.layout.list_item_myunlv_application),
    StudentToDosItemType(R.layout.list_item_myunlv_todos),
    StudentHoldsItemType(R.layout.list_item_myunlv_holds),
    SearchCourseSectionItemType(R.layout.list_item_searchclass_sections),
    SearchClassMainDetailItemType(R.layout.list_item_searchclass_maindetails),
    SearchClassMtgPatternsItemType(R.layout.list_item_searchclass_mtgpattern),
    StyleValue1ItemType(R.layout.list_item_stylevalue1),
    SearchClassAvailabilityItemType(R.layout.list_item_searchclass_availability),
    SearchClassCombinedSectItemType(R.layout.list_item_searchclass_combinedsect);

    /**
     * This is set once per constant in the constructor and never changes afterwards.
     */
    public final int resId;

    ItemType(int resId) {
        this.resId = resId;
    }
}
