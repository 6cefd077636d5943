/*
 * Declares the binding type for the place order layout. It exposes each view with an id as a final
 * field and holds six bindable values: the view model, tax, subtotal, estimated total, the
 * fundings response resource and the wallet. A concrete subclass supplies the setters, and the
 * getters return whatever was last stored. Callers get an instance through inflate or bind, which
 * tie it to R.layout.fragment_place_order and, in the non-deprecated overloads, to the default
 * binding component.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.placeorder.PlaceOrderViewModel;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

/**
 * The view fields are final and set once in the constructor, so they cannot be swapped after
 * creation; callers read them directly instead of calling findViewById.
 */
public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final MaterialButton buttonPlaceOrder;
    @NonNull
    public final View cardItemsDivider;
    @NonNull
    public final TextView cardItemsHeader;
    @NonNull
    public final ConstraintLayout cardviewSubtotal;
    @NonNull
    public final ConstraintLayout cardviewTax;
    @NonNull
    public final ConstraintLayout cardviewTotal;
    @NonNull
    public final ConstraintLayout constraintlayoutWallet;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final AppCompatTextView emptyTitle;
    @NonNull
    public final ImageView imageviewEmptyOrder;
    @NonNull
    public final AppCompatImageView imageviewWalletArrow;
    @NonNull
    public final AppCompatImageView imageviewWalletIcon;
    @NonNull
    public final TextInputLayout inputLayoutPickUpTime;
    @NonNull
    public final MaterialAutoCompleteTextView inputPickUpTime;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final NestedScrollView nestedscrollview;
    @NonNull
    public final View pickupTimeDivider;
    @NonNull
    public final TextView pickupTimeHeader;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final View stationDetailsDivider;
    @NonNull
    public final TextView stationDetailsHeader;
    @NonNull
    public final MaterialTextView textviewEstimatedTotal;
    @NonNull
    public final MaterialTextView textviewEstimatedTotalTitle;
    @NonNull
    public final MaterialTextView textviewStoreaddress;
    @NonNull
    public final MaterialTextView textviewSubtotal;
    @NonNull
    public final MaterialTextView textviewSubtotalTitle;
    @NonNull
    public final MaterialTextView textviewTax;
    @NonNull
    public final MaterialTextView textviewTaxTitle;
    @NonNull
    public final MaterialTextView textviewWalletSubtitle;
    @NonNull
    public final MaterialTextView textviewWalletTitle;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View transactionDetailsDivider;
    @NonNull
    public final TextView transactionDetailsHeader;
    @NonNull
    public final View walletDivider;
    @NonNull
    public final TextView walletHeader;
    @Bindable
    protected PlaceOrderViewModel mViewModel;
    /**
     * The three amounts are primitive doubles, so they read 0.0 until their setters run and can
     * never be null.
     */
    @Bindable
    protected double mTax;
    @Bindable
    protected double mSubtotal;
    @Bindable
    protected double mEstimatedTotal;
    @Bindable
    protected Resource<SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;
    @Bindable
    protected Wallet mWallet;

    /**
     * The parameter order must match the argument order in the subclass constructor call, since
     * views are passed by position. _localFieldCount is the number of observable slots the
     * subclass tracks.
     */
    protected FragmentPlaceOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonPlaceOrder,
            View cardItemsDivider, TextView cardItemsHeader, ConstraintLayout cardviewSubtotal,
            ConstraintLayout cardviewTax, ConstraintLayout cardviewTotal,
            ConstraintLayout constraintlayoutWallet, CoordinatorLayout container,
            AppCompatTextView emptyTitle, ImageView imageviewEmptyOrder,
            AppCompatImageView imageviewWalletArrow, AppCompatImageView imageviewWalletIcon,
            TextInputLayout inputLayoutPickUpTime,
            MaterialAutoCompleteTextView inputPickUpTime, ImageView ivLogo, NestedScrollView nestedscrollview, View pickupTimeDivider,
            TextView pickupTimeHeader, RecyclerView recyclerview, FrameLayout snackbarContainer,
            View stationDetailsDivider, TextView stationDetailsHeader,
            MaterialTextView textviewEstimatedTotal, MaterialTextView textviewEstimatedTotalTitle,
            MaterialTextView textviewStoreaddress, MaterialTextView textviewSubtotal,
            MaterialTextView textviewSubtotalTitle, MaterialTextView textviewTax,
            MaterialTextView textviewTaxTitle, MaterialTextView textviewWalletSubtitle,
            MaterialTextView textviewWalletTitle, MaterialToolbar toolbar,
            View transactionDetailsDivider, TextView transactionDetailsHeader, View walletDivider,
            TextView walletHeader) {
        // The base class has to be initialised before any view is stored; the assignments after it
        // copy each view in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonPlaceOrder = buttonPlaceOrder;
        this.cardItemsDivider = cardItemsDivider;
        this.cardItemsHeader = cardItemsHeader;
        this.cardviewSubtotal = cardviewSubtotal;
        this.cardviewTax = cardviewTax;
        this.cardviewTotal = cardviewTotal;
        this.constraintlayoutWallet = constraintlayoutWallet;
        this.container = container;
        this.emptyTitle = emptyTitle;
        this.imageviewEmptyOrder = imageviewEmptyOrder;
        this.imageviewWalletArrow = imageviewWalletArrow;
        this.imageviewWalletIcon = imageviewWalletIcon;
        this.inputLayoutPickUpTime = inputLayoutPickUpTime;
        this.inputPickUpTime = inputPickUpTime;
        this.ivLogo = ivLogo;
        this.nestedscrollview = nestedscrollview;
        this.pickupTimeDivider = pickupTimeDivider;
        this.pickupTimeHeader = pickupTimeHeader;
        this.recyclerview = recyclerview;
        this.snackbarContainer = snackbarContainer;
        this.stationDetailsDivider = stationDetailsDivider;
        this.stationDetailsHeader = stationDetailsHeader;
        this.textviewEstimatedTotal = textviewEstimatedTotal;
        this.textviewEstimatedTotalTitle = textviewEstimatedTotalTitle;
        this.textviewStoreaddress = textviewStoreaddress;
        this.textviewSubtotal = textviewSubtotal;
        this.textviewSubtotalTitle = textviewSubtotalTitle;
        this.textviewTax = textviewTax;
        this.textviewTaxTitle = textviewTaxTitle;
        this.textviewWalletSubtitle = textviewWalletSubtitle;
        this.textviewWalletTitle = textviewWalletTitle;
        this.toolbar = toolbar;
        this.transactionDetailsDivider = transactionDetailsDivider;
        this.transactionDetailsHeader = transactionDetailsHeader;
        this.walletDivider = walletDivider;
        this.walletHeader = walletHeader;
    }

    /**
     * Each abstract setter is implemented by the subclass, which stores the value in the matching
     * m-field and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PlaceOrderViewModel ViewModel);

    @Nullable
    public PlaceOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes a primitive, so a caller holding a boxed null Double must unbox it before calling.
     */
    public abstract void setTax(double Tax);

    public double getTax() {
        return mTax;
    }

    public abstract void setSubtotal(double Subtotal);

    public double getSubtotal() {
        return mSubtotal;
    }

    public abstract void setEstimatedTotal(double EstimatedTotal);

    public double getEstimatedTotal() {
        return mEstimatedTotal;
    }

    /**
     * Accepts null, which clears the stored resource for later reads through the getter.
     */
    public abstract void setSupportedFundingsWithTenantExtensionsResponseResource(
            @Nullable Resource<SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource);

    @Nullable
    public Resource<SupportedFundingsWithTenantExtensionsResponse> getSupportedFundingsWithTenantExtensionsResponseResource() {
        return mSupportedFundingsWithTenantExtensionsResponseResource;
    }

    /**
     * Accepts null, so getWallet can return null both before and after this is called.
     */
    public abstract void setWallet(@Nullable Wallet Wallet);

    @Nullable
    public Wallet getWallet() {
        return mWallet;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root; the
     * binding is returned either way.
     */
    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept an explicit component object instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_place_order and returns the binding for it,
        // typed as this class by the explicit type argument.
        return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is not attached anywhere, and no
        // parent layout parameters are applied to it.
        return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, null, false, component);
    }

    @NonNull
    public static FragmentPlaceOrderBinding bind(@NonNull View view) {
        // For a view that is already inflated, this reuses it rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from R.layout.fragment_place_order, since the layout
        // id picks which binding class is produced.
        return (FragmentPlaceOrderBinding)bind(component, view, R.layout.fragment_place_order);
    }
}
