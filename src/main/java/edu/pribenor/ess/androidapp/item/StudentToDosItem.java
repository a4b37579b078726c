/*
 * Record of one student to-do task in final fields: description, institution, status text and
 * image, due date, administrative function and a longer description, shown as a row that is never
 * a header.
 */
package edu.pribenor.ess.androidapp.item;

import android.graphics.drawable.Drawable;

public class StudentToDosItem implements Item {

    public final String institution;
    public final String todoItemDescr;
    public final Drawable statusImg;
    public final String statusDescr;
    public final String duedate;
    public final String admin_func;
    public final String description;

    /**
     * The status image is the last argument even though its field is declared beside statusDescr;
     * the due date stays a string, so no date parsing happens here.
     */
    public StudentToDosItem(String todo_item_descr, String institution, String status_descr, String duedate,
                            String admin_func, String description, Drawable statusImg) {

        this.todoItemDescr = todo_item_descr;
        this.institution = institution;
        this.statusImg = statusImg;
        this.statusDescr = status_descr;
        this.duedate = duedate;
        this.admin_func = admin_func;
        this.description = description;
    }

    public ItemType getItemType() {
        return ItemType.StudentToDosItemType;
    }

    // Always return false.  We
    // don't want items to be treated as section headers.
    public boolean isSection() {
        return false;
    }

}
