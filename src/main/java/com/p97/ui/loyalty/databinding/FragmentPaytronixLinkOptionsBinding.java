/*
 * Declares the typed view fields and static factories for the link-options layout: an app bar, a
 * toolbar, a title, a subtitle and two action buttons, plus one bindable variable, a
 * PaytronixLinkingOptionsFragment stored in mView. Every inflate and bind overload resolves to the
 * same layout resource, and the forms without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies the views to the constructor and implements setView, and
 * getView reads the value back.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

public abstract class FragmentPaytronixLinkOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAddAccount;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonEnrollAccount;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;
    /**
     * Marked Bindable so a change to the view variable can be announced to observers; it is set
     * through setView.
     */
    @Bindable
    protected com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment mView;
    protected FragmentPaytronixLinkOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout,
        com.google.android.material.button.MaterialButton buttonAddAccount,
        com.google.android.material.button.MaterialButton buttonEnrollAccount,
        com.google.android.material.appbar.MaterialToolbar materialtoolbar,
        com.google.android.material.textview.MaterialTextView textviewSubtitle,
        com.google.android.material.textview.MaterialTextView textviewTitle) {
        // The subclass passes the number of observable fields it watches; each view field below is
        // final and assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonAddAccount = buttonAddAccount;
        this.buttonEnrollAccount = buttonEnrollAccount;
        this.materialtoolbar = materialtoolbar;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }
    /**
     * Implemented by the concrete binding; accepts null.
     */
    public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment View);
    @Nullable
    public com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaytronixLinkOptionsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_link_options, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentPaytronixLinkOptionsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_link_options, null, false, component);
    }
    @NonNull
    public static FragmentPaytronixLinkOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaytronixLinkOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (FragmentPaytronixLinkOptionsBinding)bind(component, view, R.layout.fragment_paytronix_link_options);
    }
}
