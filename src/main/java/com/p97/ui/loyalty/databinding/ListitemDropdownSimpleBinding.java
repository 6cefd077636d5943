/*
 * Gives typed access to a dropdown list item whose whole layout is a single TextView. The inflate
 * overloads build the view and hand it to bind, which wraps it.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.ui.loyalty.R;

public final class ListitemDropdownSimpleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ListitemDropdownSimpleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemDropdownSimpleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemDropdownSimpleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches, so the root still gets the parent's layout params, and it is
        // then added by hand. Passing attachToParent true with a null parent throws a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.listitem_dropdown_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemDropdownSimpleBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new ListitemDropdownSimpleBinding((TextView) rootView);
    }
}
