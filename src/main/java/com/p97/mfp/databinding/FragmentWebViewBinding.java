/*
 * Declares the binding for the web-view fragment layout. It exposes the app bar, retry button,
 * toolbar, progress bar and WebView as final fields and holds the WebViewViewModel variable. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_web_view, using the default component when none is passed.
 * FragmentWebViewBindingImpl supplies setViewModel and the view updates.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;
import com.p97.mfp.ui.base.WebViewViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonRetry;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final ContentLoadingProgressBar progressbar;

    @NonNull
    public final WebView webView;

    /**
     * Written by the implementing setViewModel, which also raises a property change for it.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the implementation tracks; the views arrive
     * already cast from the mapped bindings array.
     */
    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout, MaterialButton buttonRetry, MaterialToolbar materialtoolbar,
            ContentLoadingProgressBar progressbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonRetry = buttonRetry;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so this overload differs from the
        // next only in that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root view.
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast relies on that view having come from
        // fragment_web_view.
        return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
    }
}
