/*
 * Binds one ConstraintLayout row, R.layout.list_item_myunlv_application, to typed fields for its
 * text views, dividers, guideline and image, so callers never call findViewById on it themselves.
 * Either inflate overload builds the view tree and hands it to bind. A caller that already holds
 * an inflated row can call bind directly. bind looks up each child by ID in a fixed order and
 * turns the first absent one into a NullPointerException that names the resource. A finished
 * binding has final fields that never hold null, so one lookup pass serves every later access to
 * the row's views.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind is what
 * guarantees that every field below was found in the tree.
 */
public final class ListItemMyunlvApplicationBinding implements ViewBinding {
    /**
     * The inflated row root returned by getRoot. It is the same object as linearLayout10.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each Label and Descr field below is a TextView found by ID under the root, and bind requires
     * all of them. If a view with one of these IDs exists but is not a TextView, bind fails with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final TextView admactionDescr;

    @NonNull
    public final TextView admactionLabel;

    @NonNull
    public final TextView admstatusDescr;

    @NonNull
    public final TextView admstatusLabel;

    @NonNull
    public final TextView appdateDescr;

    @NonNull
    public final TextView appdateLabel;

    @NonNull
    public final TextView appnbrDescr;

    @NonNull
    public final TextView appnbrLabel;

    @NonNull
    public final TextView appstatusDescr;

    @NonNull
    public final TextView appstatusLabel;

    @NonNull
    public final TextView careerDescr;

    @NonNull
    public final TextView careerLabel;

    /**
     * The four dividers are typed as plain View, so any view class carrying these IDs satisfies
     * bind.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final TextView evalstatusDescr;

    @NonNull
    public final TextView evalstatusLabel;

    /**
     * This guideline is required like the text views, even though bind only stores it.
     */
    @NonNull
    public final Guideline guideline17;

    /**
     * This field is not found by an ID lookup. bind casts the root itself into it, so it always
     * refers to the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout linearLayout10;

    /**
     * This is the only ImageView. Its ID is myunlv_appstatus_drawable, with underscores, unlike
     * the camel-case IDs of the text views.
     */
    @NonNull
    public final ImageView myunlvAppstatusDrawable;

    @NonNull
    public final TextView planDescr;

    @NonNull
    public final TextView planLabel;

    @NonNull
    public final TextView programDescr;

    @NonNull
    public final TextView programLabel;

    @NonNull
    public final TextView termDescr;

    @NonNull
    public final TextView termLabel;

    /**
     * The constructor stores the views exactly as bind found them and does no checks of its own,
     * so the non-null rule rests entirely on bind.
     */
    private ListItemMyunlvApplicationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admactionDescr,
            @NonNull TextView admactionLabel, @NonNull TextView admstatusDescr, @NonNull TextView admstatusLabel,
            @NonNull TextView appdateDescr, @NonNull TextView appdateLabel, @NonNull TextView appnbrDescr,
            @NonNull TextView appnbrLabel, @NonNull TextView appstatusDescr, @NonNull TextView appstatusLabel,
            @NonNull TextView careerDescr, @NonNull TextView careerLabel, @NonNull View divider2,
            @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull TextView evalstatusDescr,
            @NonNull TextView evalstatusLabel, @NonNull Guideline guideline17,
            @NonNull ConstraintLayout linearLayout10, @NonNull ImageView myunlvAppstatusDrawable,
            @NonNull TextView planDescr, @NonNull TextView planLabel, @NonNull TextView programDescr,
            @NonNull TextView programLabel, @NonNull TextView termDescr, @NonNull TextView termLabel) {
        this.rootView = rootView;
        this.admactionDescr = admactionDescr;
        this.admactionLabel = admactionLabel;
        this.admstatusDescr = admstatusDescr;
        this.admstatusLabel = admstatusLabel;
        this.appdateDescr = appdateDescr;
        this.appdateLabel = appdateLabel;
        this.appnbrDescr = appnbrDescr;
        this.appnbrLabel = appnbrLabel;
        this.appstatusDescr = appstatusDescr;
        this.appstatusLabel = appstatusLabel;
        this.careerDescr = careerDescr;
        this.careerLabel = careerLabel;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.evalstatusDescr = evalstatusDescr;
        this.evalstatusLabel = evalstatusLabel;
        this.guideline17 = guideline17;
        // This holds the same reference that was assigned to rootView above.
        this.linearLayout10 = linearLayout10;
        this.myunlvAppstatusDrawable = myunlvAppstatusDrawable;
        this.planDescr = planDescr;
        this.planLabel = planLabel;
        this.programDescr = programDescr;
        this.programLabel = programLabel;
        this.termDescr = termDescr;
        this.termLabel = termLabel;
    }

    /**
     * Returns the row root. The type is narrowed from the View that ViewBinding declares to
     * ConstraintLayout, so callers can use layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row is attached nowhere and the inflater has no container
     * from which to build layout parameters for it. The caller must add getRoot() to a parent
     * itself.
     */
    @NonNull
    public static ListItemMyunlvApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyunlvApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters that fit parent's
        // type while returning the row itself. With true, inflate would return parent, and bind
        // would then search the wrong tree.
        View root = inflater.inflate(R.layout.list_item_myunlv_application, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception comes when the row is
        // already inside parent.
        return bind(root);
    }

    /**
     * Children are checked in field order, and only the first missing one is reported. For
     * example, if both planLabel and termLabel are gone, the message names planLabel.
     */
    @NonNull
    public static ListItemMyunlvApplicationBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The labeled block lets every failed lookup jump to the single throw after it. For that
        // to work, id must be set before each lookup so the message names the right view.
        missingId: {
            // findChildViewById searches only below rootView, so the root's own ID is never
            // matched by these lookups.
            id = R.id.admactionDescr;
            TextView admactionDescr = ViewBindings.findChildViewById(rootView, id);
            if (admactionDescr == null) {
                break missingId;
            }

            id = R.id.admactionLabel;
            TextView admactionLabel = ViewBindings.findChildViewById(rootView, id);
            if (admactionLabel == null) {
                break missingId;
            }

            id = R.id.admstatusDescr;
            TextView admstatusDescr = ViewBindings.findChildViewById(rootView, id);
            if (admstatusDescr == null) {
                break missingId;
            }

            id = R.id.admstatusLabel;
            TextView admstatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (admstatusLabel == null) {
                break missingId;
            }

            id = R.id.appdateDescr;
            TextView appdateDescr = ViewBindings.findChildViewById(rootView, id);
            if (appdateDescr == null) {
                break missingId;
            }

            id = R.id.appdateLabel;
            TextView appdateLabel = ViewBindings.findChildViewById(rootView, id);
            if (appdateLabel == null) {
                break missingId;
            }

            id = R.id.appnbrDescr;
            TextView appnbrDescr = ViewBindings.findChildViewById(rootView, id);
            if (appnbrDescr == null) {
                break missingId;
            }

            id = R.id.appnbrLabel;
            TextView appnbrLabel = ViewBindings.findChildViewById(rootView, id);
            if (appnbrLabel == null) {
                break missingId;
            }

            id = R.id.appstatusDescr;
            TextView appstatusDescr = ViewBindings.findChildViewById(rootView, id);
            if (appstatusDescr == null) {
                break missingId;
            }

            id = R.id.appstatusLabel;
            TextView appstatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (appstatusLabel == null) {
                break missingId;
            }

            id = R.id.careerDescr;
            TextView careerDescr = ViewBindings.findChildViewById(rootView, id);
            if (careerDescr == null) {
                break missingId;
            }

            id = R.id.careerLabel;
            TextView careerLabel = ViewBindings.findChildViewById(rootView, id);
            if (careerLabel == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.evalstatusDescr;
            TextView evalstatusDescr = ViewBindings.findChildViewById(rootView, id);
            if (evalstatusDescr == null) {
                break missingId;
            }

            id = R.id.evalstatusLabel;
            TextView evalstatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (evalstatusLabel == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
            if (guideline17 == null) {
                break missingId;
            }

            // The root is cast, not looked up, and only after every earlier lookup has succeeded.
            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining views are checked.
            ConstraintLayout linearLayout10 = (ConstraintLayout) rootView;

            id = R.id.myunlv_appstatus_drawable;
            ImageView myunlvAppstatusDrawable = ViewBindings.findChildViewById(rootView, id);
            if (myunlvAppstatusDrawable == null) {
                break missingId;
            }

            id = R.id.planDescr;
            TextView planDescr = ViewBindings.findChildViewById(rootView, id);
            if (planDescr == null) {
                break missingId;
            }

            id = R.id.planLabel;
            TextView planLabel = ViewBindings.findChildViewById(rootView, id);
            if (planLabel == null) {
                break missingId;
            }

            id = R.id.programDescr;
            TextView programDescr = ViewBindings.findChildViewById(rootView, id);
            if (programDescr == null) {
                break missingId;
            }

            id = R.id.programLabel;
            TextView programLabel = ViewBindings.findChildViewById(rootView, id);
            if (programLabel == null) {
                break missingId;
            }

            id = R.id.termDescr;
            TextView termDescr = ViewBindings.findChildViewById(rootView, id);
            if (termDescr == null) {
                break missingId;
            }

            id = R.id.termLabel;
            TextView termLabel = ViewBindings.findChildViewById(rootView, id);
            if (termLabel == null) {
                break missingId;
            }

            // This point is reached only when all lookups returned non-null. The second cast of
            // rootView always succeeds, because the same cast already passed above.
            return new ListItemMyunlvApplicationBinding((ConstraintLayout) rootView, admactionDescr, admactionLabel,
                    admstatusDescr, admstatusLabel, appdateDescr, appdateLabel, appnbrDescr, appnbrLabel, appstatusDescr,
                    appstatusLabel, careerDescr, careerLabel, divider2, divider3, divider4, divider5, evalstatusDescr,
                    evalstatusLabel, guideline17, linearLayout10, myunlvAppstatusDrawable, planDescr, planLabel,
                    programDescr, programLabel, termDescr, termLabel);
        }
        // Reached only through break, with id still holding the ID that failed. getResourceName
        // returns the "package:type/entry" form, e.g. "edu.pribenor.ess.androidapp:id/termLabel".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind, so a caller gets
        // either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
