/*
 * Binds one ConstraintLayout row, R.layout.list_item_myunlv_todos, to typed fields for its text
 * views, guideline and image. The inflate overloads build the tree and call bind, or a caller
 * passes an existing tree straight to bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first one it cannot find. Only a fully found set of views is
 * ever wrapped in an instance.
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
 * bind is the sole caller of the private constructor, so every field below is known to be
 * non-null.
 */
public final class ListItemMyunlvTodosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView admfuncDescr;

    @NonNull
    public final TextView admfuncLabel;

    @NonNull
    public final TextView descriptionDescr;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView duedateDescr;

    @NonNull
    public final TextView duedateLabel;

    /**
     * This guideline is required, although bind only stores it.
     */
    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final TextView institutionDescr;

    @NonNull
    public final TextView institutionLabel;

    /**
     * Filled by casting the root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout linearLayout8;

    /**
     * This is the only ImageView. Its ID uses underscores, list_item_myunlv_todos_drawable, unlike
     * the camel-case text view IDs.
     */
    @NonNull
    public final ImageView listItemMyunlvTodosDrawable;

    @NonNull
    public final TextView statusDescr;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView todoItemDescr;

    /**
     * The constructor performs no checks, so the non-null guarantee comes from bind alone.
     */
    private ListItemMyunlvTodosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admfuncDescr,
            @NonNull TextView admfuncLabel, @NonNull TextView descriptionDescr, @NonNull TextView descriptionLabel,
            @NonNull TextView duedateDescr, @NonNull TextView duedateLabel, @NonNull Guideline guideline15,
            @NonNull TextView institutionDescr, @NonNull TextView institutionLabel,
            @NonNull ConstraintLayout linearLayout8, @NonNull ImageView listItemMyunlvTodosDrawable,
            @NonNull TextView statusDescr, @NonNull TextView statusLabel, @NonNull TextView todoItemDescr) {
        this.rootView = rootView;
        this.admfuncDescr = admfuncDescr;
        this.admfuncLabel = admfuncLabel;
        this.descriptionDescr = descriptionDescr;
        this.descriptionLabel = descriptionLabel;
        this.duedateDescr = duedateDescr;
        this.duedateLabel = duedateLabel;
        this.guideline15 = guideline15;
        this.institutionDescr = institutionDescr;
        this.institutionLabel = institutionLabel;
        this.linearLayout8 = linearLayout8;
        this.listItemMyunlvTodosDrawable = listItemMyunlvTodosDrawable;
        this.statusDescr = statusDescr;
        this.statusLabel = statusLabel;
        this.todoItemDescr = todoItemDescr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the row unattached and without container layout
     * parameters. The caller adds getRoot() where it belongs.
     */
    @NonNull
    public static ListItemMyunlvTodosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyunlvTodosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the row rather than parent, so bind searches the row's own
        // tree.
        View root = inflater.inflate(R.layout.list_item_myunlv_todos, parent, false);
        // Passing true here requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after the attach, so a failed bind leaves the row already added to parent.
        return bind(root);
    }

    /**
     * Only the first missing view in field order is reported. If admfuncLabel and statusLabel were
     * both absent, the message would name admfuncLabel.
     */
    @NonNull
    public static ListItemMyunlvTodosBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is set before every lookup so that a break from this block leaves it naming the view
        // that failed.
        missingId: {
            id = R.id.admfuncDescr;
            TextView admfuncDescr = ViewBindings.findChildViewById(rootView, id);
            if (admfuncDescr == null) {
                break missingId;
            }

            id = R.id.admfuncLabel;
            TextView admfuncLabel = ViewBindings.findChildViewById(rootView, id);
            if (admfuncLabel == null) {
                break missingId;
            }

            id = R.id.descriptionDescr;
            TextView descriptionDescr = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDescr == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.duedateDescr;
            TextView duedateDescr = ViewBindings.findChildViewById(rootView, id);
            if (duedateDescr == null) {
                break missingId;
            }

            id = R.id.duedateLabel;
            TextView duedateLabel = ViewBindings.findChildViewById(rootView, id);
            if (duedateLabel == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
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

            // The root is cast in place of a lookup, after all earlier checks pass. A root of
            // another class throws ClassCastException here, ahead of the remaining checks.
            ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

            id = R.id.list_item_myunlv_todos_drawable;
            ImageView listItemMyunlvTodosDrawable = ViewBindings.findChildViewById(rootView, id);
            if (listItemMyunlvTodosDrawable == null) {
                break missingId;
            }

            id = R.id.statusDescr;
            TextView statusDescr = ViewBindings.findChildViewById(rootView, id);
            if (statusDescr == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.todoItemDescr;
            TextView todoItemDescr = ViewBindings.findChildViewById(rootView, id);
            if (todoItemDescr == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The repeated cast cannot fail,
            // because the same cast already succeeded above.
            return new ListItemMyunlvTodosBinding((ConstraintLayout) rootView, admfuncDescr, admfuncLabel,
                    descriptionDescr, descriptionLabel, duedateDescr, duedateLabel, guideline15, institutionDescr,
                    institutionLabel, linearLayout8, listItemMyunlvTodosDrawable, statusDescr, statusLabel,
                    todoItemDescr);
        }
        // id still holds the failed lookup. The name reads like
        // "edu.pribenor.ess.androidapp:id/statusLabel".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null result, so bind keeps its @NonNull contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
