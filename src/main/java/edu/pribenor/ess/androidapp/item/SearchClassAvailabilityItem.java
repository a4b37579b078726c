/*
 * Holds the enrollment and wait-list counts of one class section as strings, works out the open
 * seats from capacity minus enrolled, and picks the capacity label by whether the section is
 * combined.
 */
package edu.pribenor.ess.androidapp.item;

public class SearchClassAvailabilityItem implements Item {
    public final String enrollCapLabel;
    public final String enrollCap;
    public final String enrollTotal;
    public final String waitlistCap;
    public final String waitlistTotal;
    public final String availableSeats;
    public final boolean isCombinedSection;

	public SearchClassAvailabilityItem (
            String enroll_cap,
            String enroll_total,
            String wait_cap,
            String wait_tot,
            boolean isCombinedSection) {

        this.enrollCap = enroll_cap;
        this.enrollTotal = enroll_total;
        this.waitlistCap = wait_cap;
        this.waitlistTotal = wait_tot;
        // Both counts must parse as decimal integers or the constructor throws
        // NumberFormatException; cap "30" and total "26" give "4", and a total above the cap gives
        // a negative value such as "-2".
        this.availableSeats = Integer.toString(Integer.parseInt(enroll_cap) - Integer.parseInt(enroll_total));
        this.isCombinedSection = isCombinedSection;

        // Combined sections get a different capacity label; the same flag is also kept in
        // isCombinedSection.
        if (isCombinedSection) {
            this.enrollCapLabel = "Combined Sect Cap";
        } else {
            this.enrollCapLabel = "Class Capacity";
        }

	}

    public ItemType getItemType() {
        return ItemType.SearchClassAvailabilityItemType;
    }

	public boolean isSection() {
		return false;
	}

}
