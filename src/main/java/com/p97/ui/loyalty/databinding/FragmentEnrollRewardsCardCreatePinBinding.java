/*
 * Declares the view fields and view-model variable for the rewards-card PIN creation layout, plus
 * the static ways to obtain a binding. The inflate overloads inflate
 * R.layout.fragment_enroll_rewards_card_create_pin via ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view of that layout. The concrete subclass fills the final view
 * fields through the protected constructor and implements setViewModel. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel;

/**
 * The view fields are final and non-null once constructed, so callers can use them directly after
 * inflate or bind.
 */
public abstract class FragmentEnrollRewardsCardCreatePinBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final TextInputLayout inputLayoutPin;
    @NonNull
    public final TextInputEditText inputPin;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView tvTitle;
    @Bindable
    protected EnrollRewardsCardCreatePinViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    protected FragmentEnrollRewardsCardCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarlayout, MaterialButton btnNext, TextInputLayout inputLayoutPin
        , TextInputEditText inputPin, ContentLoadingProgressBar progressBar, FrameLayout snackbarContainer
        , MaterialToolbar toolbar, MaterialTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.inputLayoutPin = inputLayoutPin;
        this.inputPin = inputPin;
        this.progressBar = progressBar;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so the concrete binding can decide which dirty bits and rebind work follow a new
     * view model.
     */
    public abstract void setViewModel(@Nullable EnrollRewardsCardCreatePinViewModel ViewModel);
    @Nullable
    public EnrollRewardsCardCreatePinViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, so the returned binding always matches
        // these fields.
        return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, null, false, component);
    }
    public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view of this layout and casts it; the view should come from
        // fragment_enroll_rewards_card_create_pin.
        return (FragmentEnrollRewardsCardCreatePinBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_create_pin);
    }
}
