package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

/**
 * The constructor is private, so bind is the only source of instances, and it creates one only
 * after every lookup has succeeded.
 */
public final class ListItemMyunlvHoldsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every TextView field is required. A view with a matching ID that is not a TextView makes
     * bind fail with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final TextView amountDescr;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView deptDescr;

    @NonNull
    public final TextView deptLabel;

    @NonNull
    public final TextView enddateDescr;

    @NonNull
    public final TextView enddateLabel;

    @NonNull
    public final TextView endtermDescr;

    @NonNull
    public final TextView endtermLabel;

    /**
     * This guideline must be present like the text views, though bind does nothing with it but
     * store it.
     */
    @NonNull
    public final Guideline guideline16;

    /**
     * holdItemDescr has no matching Label field, unlike every other Descr field here.
     */
    @NonNull
    public final TextView holdItemDescr;

    @NonNull
    public final TextView institutionDescr;

    @NonNull
    public final TextView institutionLabel;

    @NonNull
    public final TextView instructionsDescr;

    @NonNull
    public final TextView instructionsLabel;

    /**
     * This is the same object as rootView. bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout linearLayout9;

    @NonNull
    public final TextView reasonDescr;

    @NonNull
    public final TextView reasonLabel;

    @NonNull
    public final TextView startdateDescr;

    @NonNull
    public final TextView startdateLabel;

    @NonNull
    public final TextView starttermDescr;

    @NonNull
    public final TextView starttermLabel;

    /**
     * Assignments here are unchecked. bind is the one place where the non-null rule is enforced.
     */
    private ListItemMyunlvHoldsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountDescr,
            @NonNull TextView amountLabel, @NonNull TextView deptDescr, @NonNull TextView deptLabel,
            @NonNull TextView enddateDescr, @NonNull TextView enddateLabel, @NonNull TextView endtermDescr,
            @NonNull TextView endtermLabel, @NonNull Guideline guideline16, @NonNull TextView holdItemDescr,
            @NonNull TextView institutionDescr, @NonNull TextView institutionLabel,
            @NonNull TextView instructionsDescr, @NonNull TextView instructionsLabel,
            @NonNull ConstraintLayout linearLayout9, @NonNull TextView reasonDescr, @NonNull TextView reasonLabel,
            @NonNull TextView startdateDescr, @NonNull TextView startdateLabel, @NonNull TextView starttermDescr,
            @NonNull TextView starttermLabel) {
        this.rootView = rootView;
        this.amountDescr = amountDescr;
        this.amountLabel = amountLabel;
        this.deptDescr = deptDescr;
        this.deptLabel = deptLabel;
        this.enddateDescr = enddateDescr;
        this.enddateLabel = enddateLabel;
        this.endtermDescr = endtermDescr;
        this.endtermLabel = endtermLabel;
        this.guideline16 = guideline16;
        this.holdItemDescr = holdItemDescr;
        this.institutionDescr = institutionDescr;
        this.institutionLabel = institutionLabel;
        this.instructionsDescr = instructionsDescr;
        this.instructionsLabel = instructionsLabel;
        this.linearLayout9 = linearLayout9;
        this.reasonDescr = reasonDescr;
        this.reasonLabel = reasonLabel;
        this.startdateDescr = startdateDescr;
        this.startdateLabel = startdateLabel;
        this.starttermDescr = starttermDescr;
        this.starttermLabel = starttermLabel;
    }

    /**
     * Returns the row root, typed as ConstraintLayout rather than the View declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, nothing is attached and no container exists to build layout parameters
     * for the row. Adding getRoot() to a parent is left to the caller.
     */
    @NonNull
    public static ListItemMyunlvHoldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyunlvHoldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the row itself. With true, inflate would return parent,
        // and bind would look for the IDs in parent's tree.
        View root = inflater.inflate(R.layout.list_item_myunlv_holds, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind follows the attach, a missing view throws while the row already sits inside
        // parent.
        return bind(root);
    }

    /**
     * Lookups follow field order and stop at the first miss. For example, with deptDescr and
     * reasonLabel both absent, the message names deptDescr.
     */
    @NonNull
    public static ListItemMyunlvHoldsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each failed check breaks out of this block to the throw below. Setting id before every
        // lookup is what lets that throw name the right view.
        missingId: {
            // findChildViewById searches only the root's descendants, never the root itself.
            id = R.id.amountDescr;
            TextView amountDescr = ViewBindings.findChildViewById(rootView, id);
            if (amountDescr == null) {
                break missingId;
            }

            id = R.id.amountLabel;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.deptDescr;
            TextView deptDescr = ViewBindings.findChildViewById(rootView, id);
            if (deptDescr == null) {
                break missingId;
            }

            id = R.id.deptLabel;
            TextView deptLabel = ViewBindings.findChildViewById(rootView, id);
            if (deptLabel == null) {
                break missingId;
            }

            id = R.id.enddateDescr;
            TextView enddateDescr = ViewBindings.findChildViewById(rootView, id);
            if (enddateDescr == null) {
                break missingId;
            }

            id = R.id.enddateLabel;
            TextView enddateLabel = ViewBindings.findChildViewById(rootView, id);
            if (enddateLabel == null) {
                break missingId;
            }

            id = R.id.endtermDescr;
            TextView endtermDescr = ViewBindings.findChildViewById(rootView, id);
            if (endtermDescr == null) {
                break missingId;
            }

            id = R.id.endtermLabel;
            TextView endtermLabel = ViewBindings.findChildViewById(rootView, id);
            if (endtermLabel == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
            if (guideline16 == null) {
                break missingId;
            }

            id = R.id.holdItemDescr;
            TextView holdItemDescr = ViewBindings.findChildViewById(rootView, id);
            if (holdItemDescr == null) {
                break missingId;
            }

            id = R.id.institutionDescr;
            TextView institutionDescr = ViewBindings.findChildViewById(rootView, id);
            if (institutionDescr == null) {
                break missingId;
            }

            id = R.id.institutionLabel;
            TextView institutionLabel = ViewBindings.findChildViewById(rootView, id);
            if (institutionLabel == null) {
                break missingId;
            }

            id = R.id.instructionsDescr;
            TextView instructionsDescr = ViewBindings.findChildViewById(rootView, id);
            if (instructionsDescr == null) {
                break missingId;
            }

            id = R.id.instructionsLabel;
            TextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (instructionsLabel == null) {
                break missingId;
            }

            // The root is cast in place of a lookup, after every earlier check passes. A root of
            // another class throws ClassCastException here before the remaining views are checked.
            ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

            id = R.id.reasonDescr;
            TextView reasonDescr = ViewBindings.findChildViewById(rootView, id);
            if (reasonDescr == null) {
                break missingId;
            }

            id = R.id.reasonLabel;
            TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (reasonLabel == null) {
                break missingId;
            }

            id = R.id.startdateDescr;
            TextView startdateDescr = ViewBindings.findChildViewById(rootView, id);
            if (startdateDescr == null) {
                break missingId;
            }

            id = R.id.startdateLabel;
            TextView startdateLabel = ViewBindings.findChildViewById(rootView, id);
            if (startdateLabel == null) {
                break missingId;
            }

            id = R.id.starttermDescr;
            TextView starttermDescr = ViewBindings.findChildViewById(rootView, id);
            if (starttermDescr == null) {
                break missingId;
            }

            id = R.id.starttermLabel;
            TextView starttermLabel = ViewBindings.findChildViewById(rootView, id);
            if (starttermLabel == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The repeated cast of rootView is the one
            // that already passed above.
            return new ListItemMyunlvHoldsBinding((ConstraintLayout) rootView, amountDescr, amountLabel, deptDescr,
                    deptLabel, enddateDescr, enddateLabel, endtermDescr, endtermLabel, guideline16, holdItemDescr,
                    institutionDescr, institutionLabel, instructionsDescr, instructionsLabel, linearLayout9,
                    reasonDescr, reasonLabel, startdateDescr, startdateLabel, starttermDescr, starttermLabel);
        }
        // id still names the lookup that failed. The message shows it as "package:type/entry",
        // e.g. "edu.pribenor.ess.androidapp:id/reasonLabel".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull result of bind true: callers get a full binding or an
        // exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
