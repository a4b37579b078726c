/*
 * Row for one meeting pattern of a class: days and times, building, room, dates and instructors as
 * display strings, typed SearchClassMtgPatternsItemType and never a header.
 */
package edu.pribenor.ess.androidapp.item;

public class SearchClassMtgPatternsItem implements Item {
    public final String daysTimes;
    public final String building;
    public final String room;
    public final String dates;
    public final String instructors;

	/**
	 * Five Strings in a fixed order; bldg is stored in building and days_times in daysTimes.
	 */
	public SearchClassMtgPatternsItem (String days_times, String bldg, String room, String dates, String instructors) {
        this.daysTimes = days_times;
        this.building = bldg;
        this.room = room;
        this.dates = dates;
        this.instructors = instructors;
	}

    public ItemType getItemType() {
        return ItemType.SearchClassMtgPatternsItemType;
    }

	public boolean isSection() { return false; }
}
