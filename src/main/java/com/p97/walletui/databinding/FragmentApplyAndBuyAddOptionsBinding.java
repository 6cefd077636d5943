/*
 * Declares the view handles and the bindable fragment and view model variables for the
 * apply-and-buy add-options layout. It also provides static inflate and bind helpers that produce
 * an instance for fragment_apply_and_buy_add_options. The setters are abstract, so a subclass
 * decides how a new fragment or view model reaches the views. Overloads without a component
 * argument pass the default DataBindingComponent to their deprecated twins, which call into
 * ViewDataBinding with this layout id.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentApplyAndBuyAddOptionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAddCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonEnroll;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment mView;
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register. The
     * views arrive already located and are stored unchanged.
     */
    protected FragmentApplyAndBuyAddOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonAddCard
        , com.google.android.material.button.MaterialButton buttonEnroll
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , android.widget.FrameLayout snackbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonAddCard = buttonAddCard;
        this.buttonEnroll = buttonEnroll;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
    }
    /**
     * Abstract, so the subclass decides whether a new fragment causes a rebind or is only stored.
     */
    public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment View);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel ViewModel);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated layout is added to
        // root, following LayoutInflater semantics.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, com.p97.walletui.R.layout.fragment_apply_and_buy_add_options, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, com.p97.walletui.R.layout.fragment_apply_and_buy_add_options, null, false, component);
    }
    @NonNull
    public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated rather than inflating a new one. The cast assumes
        // the view is the root of this layout.
        return (FragmentApplyAndBuyAddOptionsBinding)bind(component, view, com.p97.walletui.R.layout.fragment_apply_and_buy_add_options);
    }
}
