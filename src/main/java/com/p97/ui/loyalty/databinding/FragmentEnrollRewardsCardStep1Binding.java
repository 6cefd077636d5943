/*
 * Declares the first enrollment step's binding: public final references to the layout's views, the
 * bindable view model slot, and static factories that inflate or bind
 * R.layout.fragment_enroll_rewards_card_step1 through ViewDataBinding. Each factory overload that
 * takes no component fills one in from DataBindingUtil.getDefaultComponent and forwards to the
 * overload that takes one. A concrete subclass supplies setViewModel and the view updates, and the
 * factories return it typed as this class.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

/**
 * Callers reach the views through these fields and never through findViewById; each is annotated
 * non-null because the subclass fills them from fixed binding slots.
 */
public abstract class FragmentEnrollRewardsCardStep1Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPrefix;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvStep;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a view model is set.
     */
    @Bindable
    protected com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already cast from the subclass's bindings array and are stored unchanged.
     */
    protected FragmentEnrollRewardsCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    com.google.android.material.appbar.AppBarLayout appbarlayout,
                                                    com.google.android.material.button.MaterialButton btnNext,
                                                    androidx.core.widget.NestedScrollView container,
                                                    com.google.android.material.textfield.TextInputEditText inputFirstName,
                                                    com.google.android.material.textfield.TextInputEditText inputLastName,
                                                    com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
                                                    com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
                                                    com.google.android.material.textfield.TextInputLayout inputLayoutPrefix,
                                                    com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix,
                                                    com.google.android.material.appbar.MaterialToolbar materialtoolbar,
                                                    androidx.core.widget.ContentLoadingProgressBar progressBar,
                                                    android.widget.FrameLayout snackbarContainer,
                                                    com.google.android.material.textview.MaterialTextView tvStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutPrefix = inputLayoutPrefix;
        this.inputPrefix = inputPrefix;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.snackbarContainer = snackbarContainer;
        this.tvStep = tvStep;
    }

    /**
     * Implementations store the view model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel viewModel);

    @Nullable
    public com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit component are marked deprecated; the overloads without one
     * pass the default component instead.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a container are applied and the
        // caller attaches the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, matching the one-argument overload
        // above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step1, null, false, component);
    }

    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view) {
        // For a view that is already inflated from this layout; it is bound in place, not inflated
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of fragment_enroll_rewards_card_step1.
        return (FragmentEnrollRewardsCardStep1Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step1);
    }
}
