/*
 * Declares the typed handle for the Zipline welcome layout: six public views, including a header
 * image and a nested scroll view, and two bindable variables, the welcome fragment and its view
 * model. A subclass passes the already-cast views into the constructor and implements the setters,
 * while the getters return the last stored value. Callers get an instance through the static
 * inflate or bind methods. All of them target R.layout.fragment_zipline_welcome and fall back to
 * DataBindingUtil's default component when no component is passed.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Each view field is final and non-null, and is assigned once in the constructor.
 */
public abstract class FragmentZiplineWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonConnectAccount;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedscrollview;
    /**
     * Read by binding expressions and returned by getView. It is null until the subclass setter
     * runs.
     */
    @Bindable
    protected com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment mView;
    @Bindable
    protected com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will watch.
     */
    protected FragmentZiplineWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonConnectAccount
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.ImageView headerImage
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.NestedScrollView nestedscrollview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonConnectAccount = buttonConnectAccount;
        this.container = container;
        this.headerImage = headerImage;
        this.materialtoolbar = materialtoolbar;
        this.nestedscrollview = nestedscrollview;
    }
    public abstract void setView(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment View);
    @Nullable
    public com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel ViewModel);
    @Nullable
    public com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the welcome layout against root, attaches it only when attachToRoot is true,
        // and returns the binding that inflateInternal creates.
        return androidx.databinding.ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the root view gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, null, false, component);
    }
    @NonNull
    public static FragmentZiplineWelcomeBinding bind(@NonNull View view) {
        // Binds a view that already exists and is expected to come from fragment_zipline_welcome.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from this layout.
        return (FragmentZiplineWelcomeBinding)bind(component, view, R.layout.fragment_zipline_welcome);
    }
}
