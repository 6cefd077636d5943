/*
 * Public type for the pay-at-pump fragment layout's binding. It exposes the layout's views as
 * final fields, holds three bindable variables with getters, and offers static factories that
 * inflate or bind R.layout.fragment_pay_at_pump. A concrete subclass supplies the three setters
 * and decides how each new value reaches the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind, passing either the caller's component or
 * DataBindingUtil's default component. The view fields are filled once, in the constructor, from
 * views the subclass has already located, so the subclass must pass its views in the same order as
 * the parameters.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.R;

public abstract class FragmentPayAtPumpBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout carWashContainer;
    @NonNull
    public final android.view.View carWashDivider;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFuelAmount;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPumpNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fuelAmountInputLayout;
    @NonNull
    public final android.widget.ImageView iVLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageviewCarWashAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRewardArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRewardSelect;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pumpNumberInputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rewardsContainer;
    @NonNull
    public final android.view.View rewardsDivider;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationDetailInfoContainer;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchFillUp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewCarPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewCarWashTitle;
    @NonNull
    public final android.widget.TextView textviewStoreaddress;
    @NonNull
    public final android.widget.TextView textviewStoretitle;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRewardsSelected;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRewardsTitle;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View walletDivider;
    @NonNull
    public final com.p97.components.WalletView walletView;
    /**
     * Bindable variable read by getView. It holds whatever a subclass setter last stored, and null
     * before any value is set.
     */
    @Bindable
    protected com.p97.ui.payatpump.PayAtPumpFragment mView;
    @Bindable
    protected com.p97.ui.payatpump.PayAtPumpViewModel mViewModel;
    /**
     * Boxed Boolean, so null (not yet set) stays distinct from false.
     */
    @Bindable
    protected Boolean mBimWarning;

    /**
     * The first three arguments go to ViewDataBinding. Each remaining argument is stored in the
     * field of the same name, so swapping two arguments of the same type would silently bind the
     * wrong view.
     */
    protected FragmentPayAtPumpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonContinue
        , androidx.constraintlayout.widget.ConstraintLayout carWashContainer
        , android.view.View carWashDivider
        , com.google.android.material.textfield.TextInputEditText etFuelAmount
        , com.google.android.material.textfield.TextInputEditText etPumpNumber
        , com.google.android.material.textfield.TextInputLayout fuelAmountInputLayout
        , android.widget.ImageView iVLogo
        , androidx.appcompat.widget.AppCompatImageView imageviewCarWashAdd
        , androidx.appcompat.widget.AppCompatImageView ivRewardArrow
        , androidx.appcompat.widget.AppCompatImageView ivRewardSelect
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , com.google.android.material.textfield.TextInputLayout pumpNumberInputLayout
        , androidx.constraintlayout.widget.ConstraintLayout rewardsContainer
        , android.view.View rewardsDivider
        , android.widget.FrameLayout snackbarContainer
        , androidx.constraintlayout.widget.ConstraintLayout stationDetailInfoContainer
        , com.google.android.material.switchmaterial.SwitchMaterial switchFillUp
        , com.google.android.material.textview.MaterialTextView textviewCarPrice
        , com.google.android.material.textview.MaterialTextView textviewCarWashTitle
        , android.widget.TextView textviewStoreaddress
        , android.widget.TextView textviewStoretitle
        , android.widget.TextView tvDistance
        , com.google.android.material.textview.MaterialTextView tvRewardsSelected
        , com.google.android.material.textview.MaterialTextView tvRewardsTitle
        , android.view.View view2
        , android.view.View walletDivider
        , com.p97.components.WalletView walletView
    ) {
        // super must come first. After it, each final view field must be assigned exactly once
        // before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonContinue = buttonContinue;
        this.carWashContainer = carWashContainer;
        this.carWashDivider = carWashDivider;
        this.etFuelAmount = etFuelAmount;
        this.etPumpNumber = etPumpNumber;
        this.fuelAmountInputLayout = fuelAmountInputLayout;
        this.iVLogo = iVLogo;
        this.imageviewCarWashAdd = imageviewCarWashAdd;
        this.ivRewardArrow = ivRewardArrow;
        this.ivRewardSelect = ivRewardSelect;
        this.materialtoolbar = materialtoolbar;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.pumpNumberInputLayout = pumpNumberInputLayout;
        this.rewardsContainer = rewardsContainer;
        this.rewardsDivider = rewardsDivider;
        this.snackbarContainer = snackbarContainer;
        this.stationDetailInfoContainer = stationDetailInfoContainer;
        this.switchFillUp = switchFillUp;
        this.textviewCarPrice = textviewCarPrice;
        this.textviewCarWashTitle = textviewCarWashTitle;
        this.textviewStoreaddress = textviewStoreaddress;
        this.textviewStoretitle = textviewStoretitle;
        this.tvDistance = tvDistance;
        this.tvRewardsSelected = tvRewardsSelected;
        this.tvRewardsTitle = tvRewardsTitle;
        this.view2 = view2;
        this.walletDivider = walletDivider;
        this.walletView = walletView;
    }

    /**
     * Abstract, so how a new fragment reference is stored and applied to the views is left to the
     * subclass. getView only returns the stored field.
     */
    public abstract void setView(@Nullable com.p97.ui.payatpump.PayAtPumpFragment View);
    @Nullable
    public com.p97.ui.payatpump.PayAtPumpFragment getView() {
        return mView;
    }
    /**
     * Abstract setter for the view model. getViewModel returns mViewModel as the subclass left it.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel);
    @Nullable
    public com.p97.ui.payatpump.PayAtPumpViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract setter for the warning flag. getBimWarning returns null until a value is stored.
     */
    public abstract void setBimWarning(@Nullable Boolean BimWarning);
    @Nullable
    public Boolean getBimWarning() {
        return mBimWarning;
    }

    @NonNull
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null. That is why the
        // four-argument overload accepts a nullable component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always a binding for fragment_pay_at_pump.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and without attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached. The caller
        // must add it to a parent itself.
        return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one. The view must be the
     * root of fragment_pay_at_pump.
     */
    public static FragmentPayAtPumpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayAtPumpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding. It holds only
        // when the view was inflated from fragment_pay_at_pump.
        return (FragmentPayAtPumpBinding)bind(component, view, R.layout.fragment_pay_at_pump);
    }
}
