/*
 * Abstract binding for the completion layout. It exposes the button, icon, title and toolbar as
 * final fields. Static factories inflate or bind R.layout.fragment_bim_complete. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The library then creates the concrete subclass for that layout id.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

public abstract class FragmentBimCompleteBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields; the
     * concrete subclass passes 0.
     */
    protected FragmentBimCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonContinue,
        androidx.appcompat.widget.AppCompatImageView emptyIcon,
        androidx.appcompat.widget.AppCompatTextView emptyTitle,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied to
        // the new root.
        return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, null, false, component);
    }
    public static FragmentBimCompleteBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentBimCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for fragment_bim_complete and attaches it to the given
        // view; the cast assumes that layout id maps to a subclass of this type.
        return (FragmentBimCompleteBinding)bind(component, view, R.layout.fragment_bim_complete);
    }
}
