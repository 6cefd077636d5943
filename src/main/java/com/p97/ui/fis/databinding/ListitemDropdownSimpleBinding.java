package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.ui.fis.R;

/**
 * A view binding object for the fis module's list item dropdown simple layout
 */
public final class ListitemDropdownSimpleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Instances come only from bind, which checks for null and casts, so rootView is a non-null
     * TextView.
     */
    private ListitemDropdownSimpleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new ListitemDropdownSimpleBinding by activating the layout R.layout.listitem_dropdown_simple.
     *
     * @param inflater A instance of LayoutInflater.
     *
     * @return A root view from a binding triggered by activating the layout R.layout.listitem_dropdown_simple..
     */
    @NonNull
    public static ListitemDropdownSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a container are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new ListitemDropdownSimpleBinding by activating the layout R.layout.listitem_dropdown_simple.
     *
     * @param inflater A instance of LayoutInflater.
     * @param parent The view group that the inflated view is added to with ViewGroup.addView()
     *               when attachToParent is true.
     * @param attachToParent If false, then the new instance of ViewBinding will not be attached to
     *                       the viewgroup instance.
     *
     * @return A root view from a binding triggered by activating the layout R.layout.listitem_dropdown_simple.
     */
    public static ListitemDropdownSimpleBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attachToParent false and adds the view manually afterwards. This
        // lets bind receive the item view itself rather than the parent.
        View view = inflater.inflate(R.layout.listitem_dropdown_simple, parent, false);

        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind a new ListitemDropdownSimpleBinding to a view
     *
     * @param rootView A View instance for binding to.
     *
     * @return A view root object binded for the given view instance.
     */
    public static ListitemDropdownSimpleBinding bind(@NonNull View rootView) {
        // An explicit check gives a named NullPointerException even though the parameter is
        // annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a TextView. Any other view type throws ClassCastException.
        return new ListitemDropdownSimpleBinding((TextView) rootView);
    }
}
