/*
 * Declares the typed binding for the sixth enrollment step's layout. It has public final fields
 * for each named view, a bindable model of type EnrollRewardsCardStep6ViewModel, and static
 * inflate and bind factories that all resolve to the layout fragment_enroll_rewards_card_step6. A
 * subclass supplies the view instances through the protected constructor and implements
 * setViewModel. The factories return that subclass's object through ViewDataBinding.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel;

public abstract class FragmentEnrollRewardsCardStep6Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final TextInputEditText inputAnswer1;

    @NonNull
    public final TextInputEditText inputAnswer2;

    @NonNull
    public final TextInputLayout inputLayoutAnswer1;

    @NonNull
    public final TextInputLayout inputLayoutAnswer2;

    @NonNull
    public final TextInputLayout inputLayoutQuestion1;

    @NonNull
    public final TextInputLayout inputLayoutQuestion2;

    @NonNull
    public final MaterialAutoCompleteTextView inputQuestion1;

    @NonNull
    public final MaterialAutoCompleteTextView inputQuestion2;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ContentLoadingProgressBar progressbar;

    @NonNull
    public final FrameLayout snackbarContainer;

    @NonNull
    public final MaterialTextView tvStep;

    @Bindable
    protected EnrollRewardsCardStep6ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track;
     * FragmentEnrollRewardsCardStep6BindingImpl passes 5. Each view argument is stored as given.
     */
    protected FragmentEnrollRewardsCardStep6Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
        TextInputEditText inputAnswer1, TextInputEditText inputAnswer2,
        TextInputLayout inputLayoutAnswer1, TextInputLayout inputLayoutAnswer2,
        TextInputLayout inputLayoutQuestion1, TextInputLayout inputLayoutQuestion2,
        MaterialAutoCompleteTextView inputQuestion1, MaterialAutoCompleteTextView inputQuestion2,
        MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
        ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer,
        MaterialTextView tvStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.inputAnswer1 = inputAnswer1;
        this.inputAnswer2 = inputAnswer2;
        this.inputLayoutAnswer1 = inputLayoutAnswer1;
        this.inputLayoutAnswer2 = inputLayoutAnswer2;
        this.inputLayoutQuestion1 = inputLayoutQuestion1;
        this.inputLayoutQuestion2 = inputLayoutQuestion2;
        this.inputQuestion1 = inputQuestion1;
        this.inputQuestion2 = inputQuestion2;
        this.materialtoolbar = materialtoolbar;
        this.nestedScrollView = nestedScrollView;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
        this.tvStep = tvStep;
    }

    /**
     * In FragmentEnrollRewardsCardStep6BindingImpl this stores the model, sets the model dirty
     * bit, notifies BR.viewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable EnrollRewardsCardStep6ViewModel viewModel);

    @Nullable
    public EnrollRewardsCardStep6ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot has its LayoutInflater meaning, so
     * true adds the inflated tree to root.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep6Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep6Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates this layout and returns the binding created for it, typed as this class.
        return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(
            inflater, R.layout.fragment_enroll_rewards_card_step6, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout parameters are
     * not resolved against a parent.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep6Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep6Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(
            inflater, R.layout.fragment_enroll_rewards_card_step6, null, false, component);
    }

    /**
     * Binds an already inflated view tree of this layout, using the default component.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class; the cast assumes the view tree came from this
        // layout.
        return (FragmentEnrollRewardsCardStep6Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step6);
    }
}
