/*
 * Declares the typed view holder for the layout fragment_enroll_rewards_card_step4. It exposes
 * final fields for the app bar, next button, scroll container, email input and its layout,
 * toolbar, snackbar container and step label, plus a bindable view model. Instances come from
 * inflate, which inflates that layout, or bind, which wraps a view already inflated from it. Both
 * go through ViewDataBinding, and the shorter overloads pass the default component from
 * DataBindingUtil. A concrete subclass supplies setViewModel.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel;

public abstract class FragmentEnrollRewardsCardStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected EnrollRewardsCardStep4ViewModel mViewModel;

  protected FragmentEnrollRewardsCardStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputEmail, TextInputLayout inputLayoutEmail,
      MaterialToolbar materialtoolbar, FrameLayout snackbarContainer, MaterialTextView tvStep) {
    // The subclass passes views already cast from its bindings array; _localFieldCount tells the
    // base class how many observables it may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  public abstract void setViewModel(@Nullable EnrollRewardsCardStep4ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep4ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to one layout. With attachToRoot false, the parent only
    // supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_enroll_rewards_card_step4, which bind uses
    // to pick the binding class.
    return (FragmentEnrollRewardsCardStep4Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step4);
  }
}
