/*
 * Declares the typed binding for the enroll layout: an app bar, a constraint layout, a coordinator
 * container, a toolbar, a progress bar and a web view, held as final fields. The only bindable
 * variable is the view model, whose setter is left to a subclass. The static inflate and bind
 * methods turn a layout inflater or an existing view into this binding. Variants without a
 * component pass the default binding component.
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

public abstract class FragmentApplyAndBuyEnrollBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel mViewModel;

    protected FragmentApplyAndBuyEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintlayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.webkit.WebView webview
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.constraintlayout = constraintlayout;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.webview = webview;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel ViewModel);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_apply_and_buy_enroll into root; the layout's root must be bound to
        // this binding type.
        return ViewDataBinding.<FragmentApplyAndBuyEnrollBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<FragmentApplyAndBuyEnrollBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll, null, false, component);
    }
    public static FragmentApplyAndBuyEnrollBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApplyAndBuyEnrollBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_apply_and_buy_enroll instead of inflating a
        // new one.
        return (FragmentApplyAndBuyEnrollBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll);
    }

}
