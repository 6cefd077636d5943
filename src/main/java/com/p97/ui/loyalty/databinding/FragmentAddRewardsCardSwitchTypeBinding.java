/*
 * Holds the views and the bindable fragment and view-model slots for the screen where the user
 * picks how to add a rewards card, by card number or by mobile number. It also provides static
 * factories that inflate or bind that layout. A subclass receives the views already resolved
 * through the protected constructor, and it decides how setView and setViewModel react. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand R.layout.fragment_add_rewards_card_switch_type to
 * ViewDataBinding, which returns the matching binding instance.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel;

/**
 * The public final fields give callers direct access to each view and are assigned once, in the
 * constructor.
 */
public abstract class FragmentAddRewardsCardSwitchTypeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final ConstraintLayout constraintlayoutCardNumber;
    @NonNull
    public final ConstraintLayout constraintlayoutPhoneNumber;
    @NonNull
    public final MaterialToolbar materialtoolbar;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final MaterialTextView textviewCardNumberSubtitle;
    @NonNull
    public final MaterialTextView textviewCardNumberTitle;
    @NonNull
    public final MaterialTextView textviewMobileNumberSubtitle;
    @NonNull
    public final MaterialTextView textviewMobileNumberTitle;
    /**
     * These fields are protected so that subclass setters can write them, and the getters below
     * return them as stored.
     */
    @Bindable
    protected AddRewardsCardSwitchTypeFragment mView;
    @Bindable
    protected AddRewardsCardSwitchTypeViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable values the subclass can watch. The view arguments
     * come in the order the subclass casts them from its bindings array.
     */
    protected FragmentAddRewardsCardSwitchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarlayout, ConstraintLayout constraintlayoutCardNumber,
        ConstraintLayout constraintlayoutPhoneNumber, MaterialToolbar materialtoolbar,
        FrameLayout snackbarContainer, MaterialTextView textviewCardNumberSubtitle,
        MaterialTextView textviewCardNumberTitle, MaterialTextView textviewMobileNumberSubtitle,
        MaterialTextView textviewMobileNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.constraintlayoutCardNumber = constraintlayoutCardNumber;
        this.constraintlayoutPhoneNumber = constraintlayoutPhoneNumber;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
        this.textviewCardNumberSubtitle = textviewCardNumberSubtitle;
        this.textviewCardNumberTitle = textviewCardNumberTitle;
        this.textviewMobileNumberSubtitle = textviewMobileNumberSubtitle;
        this.textviewMobileNumberTitle = textviewMobileNumberTitle;
    }

    /**
     * Abstract, because whether storing the fragment triggers a rebind is left to the subclass.
     */
    public abstract void setView(@Nullable AddRewardsCardSwitchTypeFragment view);

    public abstract void setViewModel(@Nullable AddRewardsCardSwitchTypeViewModel viewModel);

    @Nullable
    public AddRewardsCardSwitchTypeFragment getView() {
        return mView;
    }

    @Nullable
    public AddRewardsCardSwitchTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call rather than cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns the binding. attachToRoot decides whether the
        // inflated view is added to root.
        return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater,
                R.layout.fragment_add_rewards_card_switch_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached and must be added to a
        // container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false together mean the layout parameters of a parent are not
        // applied during inflation.
        return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater,
                R.layout.fragment_add_rewards_card_switch_type, null, false, component);
    }

    @NonNull
    public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_add_rewards_card_switch_type.
        return (FragmentAddRewardsCardSwitchTypeBinding)bind(component, view, R.layout.fragment_add_rewards_card_switch_type);
    }
}
