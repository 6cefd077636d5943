/*
 * Abstract binding for the error-screen layout. It exposes the continue button, icon, text, title
 * and toolbar, plus a bindable BimSharedViewModel reference. Subclasses implement setViewModel,
 * and getViewModel returns the stored value, or null before one is set. Static factories inflate
 * or bind R.layout.fragment_bim_error_screen. Overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimErrorScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected BimSharedViewModel mViewModel;
    /**
     * Receives views already cast by the subclass. _localFieldCount is forwarded to
     * ViewDataBinding to size its observed-field table.
     */
    protected FragmentBimErrorScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton buttonContinue,
        androidx.appcompat.widget.AppCompatImageView emptyIcon,
        androidx.appcompat.widget.AppCompatTextView emptyText,
        androidx.appcompat.widget.AppCompatTextView emptyTitle,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
        this.toolbar = toolbar;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind; null is allowed by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);
    @Nullable
    public BimSharedViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }
    @NonNull
    public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the returned root for the caller to attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so no parent layout parameters reach the new root.
        return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, null, false, component);
    }
    public static FragmentBimErrorScreenBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentBimErrorScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes fragment_bim_error_screen resolves to a subclass of this type.
        return (FragmentBimErrorScreenBinding)bind(component, view, R.layout.fragment_bim_error_screen);
    }
}
