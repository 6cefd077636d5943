/*
 * Declares the typed binding for the enroll-complete layout. Its final fields cover an app bar,
 * next and retry buttons, a scroll container, a toolbar, a progress bar, a snackbar container and
 * a message text view. It holds two bindable variables, the fragment and its view model, whose
 * setters a subclass must supply. Static inflate and bind methods create the binding from an
 * inflater or an existing view, passing the default binding component when none is given.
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

public abstract class FragmentApplyAndBuyEnrollCompleteBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRetry;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewMessage;
    /**
     * The fragment variable; a subclass's setView stores it.
     */
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment mView;
    /**
     * The view model variable, returned by getViewModel after the subclass's setViewModel stores
     * it.
     */
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel mViewModel;

    protected FragmentApplyAndBuyEnrollCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton btnNext
        , com.google.android.material.button.MaterialButton btnRetry
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , android.widget.FrameLayout snackbarContainer
        , com.google.android.material.textview.MaterialTextView textviewMessage
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.btnRetry = btnRetry;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
        this.textviewMessage = textviewMessage;
    }
    /**
     * Subclasses store the fragment here and mark the binding dirty.
     */
    public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment View);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment getView() {
        return mView;
    }
    /**
     * Subclasses store the view model here and mark the binding dirty.
     */
    public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel ViewModel);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_apply_and_buy_enroll_complete into root; attachToRoot controls whether
        // it is added to root.
        return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // params.
        return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, null, false, component);
    }
    public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_apply_and_buy_enroll_complete; the cast
        // needs that layout's binding to be this type.
        return (FragmentApplyAndBuyEnrollCompleteBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_complete);
    }

}
