/*
 * Declares the binding type for the fragment_pay_inside layout. It exposes the layout's views as
 * final fields and keeps six bindable variables (view model, fragment, funding resource, wallet,
 * bimWarning flag, location) behind getters. The setters are abstract, so the concrete binding
 * decides how each one marks state and schedules view updates. Static inflate and bind methods
 * create or attach an instance through the layout resource, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.p97.ui.payinside.R;

public abstract class FragmentPayInsideBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.ImageView iVLogo;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedscrollview;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationDetailInfoContainer;
    @NonNull
    public final android.widget.TextView textviewStoreaddress;
    @NonNull
    public final android.widget.TextView textviewStoretitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvBimWarning;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View walletDivider;
    @NonNull
    public final com.p97.components.WalletView walletView;
    @Bindable
    protected com.p97.ui.payinside.PayInsideViewModel mViewModel;
    @Bindable
    protected com.p97.ui.payinside.PayInsideFragment mView;
    @Bindable
    protected com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;
    @Bindable
    protected com.p97.wallets.data.response.Wallet mWallet;
    /**
     * A nullable Boolean, so besides true and false it can hold "not set".
     */
    @Bindable
    protected java.lang.Boolean mBimWarning;
    @Bindable
    protected android.location.Location mLocation;

    /**
     * Receives views already located in the inflated layout and stores them in the public fields.
     * _localFieldCount is the number of observable slots passed on to ViewDataBinding.
     */
    protected FragmentPayInsideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonContinue
        , android.view.View divider2
        , android.widget.ImageView iVLogo
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.NestedScrollView nestedscrollview
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.FrameLayout snackbarContainer
        , androidx.constraintlayout.widget.ConstraintLayout stationDetailInfoContainer
        , android.widget.TextView textviewStoreaddress
        , android.widget.TextView textviewStoretitle
        , com.google.android.material.textview.MaterialTextView tvBimWarning
        , android.widget.TextView tvDistance
        , android.view.View view2
        , android.view.View walletDivider
        , com.p97.components.WalletView walletView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonContinue = buttonContinue;
        this.divider2 = divider2;
        this.iVLogo = iVLogo;
        this.materialtoolbar = materialtoolbar;
        this.nestedscrollview = nestedscrollview;
        this.progressBar = progressBar;
        this.snackbarContainer = snackbarContainer;
        this.stationDetailInfoContainer = stationDetailInfoContainer;
        this.textviewStoreaddress = textviewStoreaddress;
        this.textviewStoretitle = textviewStoretitle;
        this.tvBimWarning = tvBimWarning;
        this.tvDistance = tvDistance;
        this.view2 = view2;
        this.walletDivider = walletDivider;
        this.walletView = walletView;
    }
    /**
     * Each abstract setter is paired with a getter that reads the protected field. An
     * implementation must store into that field for the getter to see the value.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.payinside.PayInsideViewModel ViewModel);
    @Nullable
    public com.p97.ui.payinside.PayInsideViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable com.p97.ui.payinside.PayInsideFragment View);
    @Nullable
    public com.p97.ui.payinside.PayInsideFragment getView() {
        return mView;
    }
    public abstract void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource);
    @Nullable
    public com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> getSupportedFundingsWithTenantExtensionsResponseResource() {
        return mSupportedFundingsWithTenantExtensionsResponseResource;
    }
    public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet);
    @Nullable
    public com.p97.wallets.data.response.Wallet getWallet() {
        return mWallet;
    }
    public abstract void setBimWarning(@Nullable java.lang.Boolean BimWarning);
    @Nullable
    public java.lang.Boolean getBimWarning() {
        return mBimWarning;
    }
    public abstract void setLocation(@Nullable android.location.Location Location);
    @Nullable
    public android.location.Location getLocation() {
        return mLocation;
    }
    /**
     * Passes DataBindingUtil's default component to the component-taking overload, which inflates
     * fragment_pay_inside under root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPayInsideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentPayInsideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_inside, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentPayInsideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return ((FragmentPayInsideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_inside, null, false, component));
    }
    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
     * component.
     */
    public static FragmentPayInsideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayInsideBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Checks against the fragment_pay_inside layout id, so the view given should be the root
        // of that layout.
        return (FragmentPayInsideBinding)bind(component, view, R.layout.fragment_pay_inside);
    }
}
