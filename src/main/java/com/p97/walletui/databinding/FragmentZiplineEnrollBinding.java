package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Base binding for fragment_zipline_enroll: it holds the six views that the Impl maps and the two
 * bindable variables that layout expressions read.
 */
public abstract class FragmentZiplineEnrollBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRetry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * mView and mViewModel are set only through the setters that the Impl overrides; the getters
     * just return the stored value, which may be null.
     */
    @Bindable
    protected com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment mView;
    @Bindable
    protected com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it should track; the Impl
     * passes 1, for the loading LiveData.
     */
    protected FragmentZiplineEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonRetry
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonRetry = buttonRetry;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setView(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment View);
    @Nullable
    public com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel ViewModel);
    @Nullable
    public com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom binding adapters come from whatever
        // component is registered globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_zipline_enroll; if that layout stops being a
        // data binding layout, the cast to this type fails.
        return androidx.databinding.ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the root's layout params are not
        // resolved against any container.
        return androidx.databinding.ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, null, false, component);
    }
    @NonNull
    public static FragmentZiplineEnrollBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineEnrollBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works only on a view inflated from fragment_zipline_enroll; a view from any other
        // layout makes the cast fail.
        return (FragmentZiplineEnrollBinding)bind(component, view, R.layout.fragment_zipline_enroll);
    }
}
