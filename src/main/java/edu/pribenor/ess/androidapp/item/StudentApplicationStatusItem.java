/*
 * Holds one admission application's status, term, career, program, plan, number, date, admission
 * status and action, evaluation status and a status image, for a list row that is never a header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class StudentApplicationStatusItem implements Item {

    /**
     * Fields are package-private and not final, and no getters exist, so only code in this package
     * can read or change them.
     */
    Drawable appstatusImg;
    String appstatus;
    String term;
    String career;
    String program;
    String plan;
    String appnbr;
    String appdate;
    String admstatus;
    String admaction;
    String evalstatus;

    /**
     * The image is the last argument, after the ten strings, which are assigned in the order
     * given.
     */
    public StudentApplicationStatusItem (String appstatus, String term, String career, String program, String plan, String appnbr,
                                         String appdate, String admstatus, String admaction, String evalstatus, Drawable appstatusImg ) {

        this.appstatus = appstatus;
        this.term = term;
        this.career = career;
        this.program = program;
        this.plan = plan;
        this.appnbr = appnbr;
        this.appdate = appdate;
        this.admstatus = admstatus;
        this.admaction = admaction;
        this.evalstatus = evalstatus;
        this.appstatusImg = appstatusImg;
    }

    public ItemType getItemType() {
        return ItemType.StudentApplicationStatusItemType;
    }

    public boolean isSection() {
        return false;
    }
}
