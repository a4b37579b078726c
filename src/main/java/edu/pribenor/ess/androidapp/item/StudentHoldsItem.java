/*
 * Record of one hold on a student's account, kept in final fields: description, institution, start
 * and end terms and dates, reason, amount, department and instructions, all as display strings,
 * for a row that is never a header.
 */
package edu.pribenor.ess.androidapp.item;

public class StudentHoldsItem implements Item {

    public final String institution;
    public final String holdItemDescr;
    public final String startterm;
    public final String endterm;
    public final String startdate;
    public final String enddate;
    public final String reason;
    public final String amount;
    public final String dept;
    public final String instructions;

    /**
     * The description is the first argument and the institution the second, the reverse of the
     * order the fields are declared in; amount is kept as a string, so no number check or
     * formatting happens here.
     */
    public StudentHoldsItem(
            String hold_item_descr, String institution, String startterm, String endterm, String startdate,
            String enddate, String reason, String amount, String dept, String instructions
            ) {

        this.holdItemDescr = hold_item_descr;
        this.institution = institution;
        this.startterm = startterm;
        this.endterm = endterm;
        this.startdate = startdate;
        this.enddate = enddate;
        this.reason = reason;
        this.amount = amount;
        this.dept = dept;
        this.instructions = instructions;
    }

    public ItemType getItemType() {
        return ItemType.StudentHoldsItemType;
    }

    // Always return false.  We
    // don't want items to be treated as section headers.
    public boolean isSection() { return false; }

}
