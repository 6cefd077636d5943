/*
 * Declares the view fields and the loyaltyCardId variable shared by the rewards-card completion
 * layout's binding, and its static entry points. The inflate overloads inflate
 * R.layout.fragment_enroll_rewards_card_complete through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already-inflated view of that layout. Both paths yield the concrete subclass,
 * which sets the fields through the protected constructor. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;

public abstract class FragmentEnrollRewardsCardCompleteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final MaterialToolbar materialtoolbar;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final MaterialTextView textviewMessage;
    @Bindable
    protected String mLoyaltyCardId;
    /**
     * The subclass supplies the views already cast to these types and the number of observed
     * fields for the base class.
     */
    protected FragmentEnrollRewardsCardCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container
        , MaterialToolbar materialtoolbar, FrameLayout snackbarContainer, MaterialTextView textviewMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
        this.textviewMessage = textviewMessage;
    }
    /**
     * Implemented by the concrete binding, which only stores the value.
     */
    public abstract void setLoyaltyCardId(@Nullable java.lang.String LoyaltyCardId);
    @Nullable
    public java.lang.String getLoyaltyCardId() {
        return mLoyaltyCardId;
    }
    @NonNull
    public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_complete, null, false, component);
    }
    public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout and casts it to this
        // type.
        return (FragmentEnrollRewardsCardCompleteBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_complete);
    }
}
