/*
 * Gives typed access to the eight named child views of the loyalty list item layout, whose root is
 * a ConstraintLayout. inflate creates the layout and then calls bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is missing. When the lookup fails,
 * no binding is created and the exception names the resource that could not be found.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.ui.loyalty.R;

public final class ListitemLoyaltyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageviewCardBackground;

    @NonNull
    public final ImageView imageviewCardType;

    @NonNull
    public final ImageView imageviewDelete;

    @NonNull
    public final ImageView imageviewEdit;

    @NonNull
    public final TextView textviewAddCard;

    @NonNull
    public final TextView textviewMaindisplaytext;

    @NonNull
    public final TextView textviewSecondarydisplaytext;

    @NonNull
    public final View viewDivider;

    private ListitemLoyaltyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageviewCardBackground, @NonNull ImageView imageviewCardType,
            @NonNull ImageView imageviewDelete, @NonNull ImageView imageviewEdit,
            @NonNull TextView textviewAddCard, @NonNull TextView textviewMaindisplaytext,
            @NonNull TextView textviewSecondarydisplaytext, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageviewCardBackground = imageviewCardBackground;
        this.imageviewCardType = imageviewCardType;
        this.imageviewDelete = imageviewDelete;
        this.imageviewEdit = imageviewEdit;
        this.textviewAddCard = textviewAddCard;
        this.textviewMaindisplaytext = textviewMaindisplaytext;
        this.textviewSecondarydisplaytext = textviewSecondarydisplaytext;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLoyaltyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLoyaltyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches, so the root gets the parent's layout params; the root is then
        // added by hand if asked. A null parent with attachToParent true throws a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.listitem_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLoyaltyBinding bind(@NonNull final View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below. Only a full set
        // of views reaches the return inside it.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found and the message can name it.
            id = R.id.imageview_card_background;
            // The search covers the views below rootView, not rootView itself.
            final ImageView imageviewCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageviewCardBackground == null) {
                break missingId;
            }

            id = R.id.imageview_card_type;
            final ImageView imageviewCardType = ViewBindings.findChildViewById(rootView, id);
            if (imageviewCardType == null) {
                break missingId;
            }

            id = R.id.imageview_delete;
            final ImageView imageviewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDelete == null) {
                break missingId;
            }

            id = R.id.imageview_edit;
            final ImageView imageviewEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageviewEdit == null) {
                break missingId;
            }

            id = R.id.textview_add_card;
            final TextView textviewAddCard = ViewBindings.findChildViewById(rootView, id);
            if (textviewAddCard == null) {
                break missingId;
            }

            id = R.id.textview_maindisplaytext;
            final TextView textviewMaindisplaytext = ViewBindings.findChildViewById(rootView, id);
            if (textviewMaindisplaytext == null) {
                break missingId;
            }

            id = R.id.textview_secondarydisplaytext;
            final TextView textviewSecondarydisplaytext = ViewBindings.findChildViewById(rootView, id);
            if (textviewSecondarydisplaytext == null) {
                break missingId;
            }

            id = R.id.view_divider;
            final View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ListitemLoyaltyBinding((ConstraintLayout) rootView, imageviewCardBackground,
                    imageviewCardType, imageviewDelete, imageviewEdit, textviewAddCard,
                    textviewMaindisplaytext, textviewSecondarydisplaytext, viewDivider);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
