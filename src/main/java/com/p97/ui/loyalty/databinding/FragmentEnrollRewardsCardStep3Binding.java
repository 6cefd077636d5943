/*
 * Binds the third enroll-rewards-card step layout, an address form with first and second address
 * lines, city, a state dropdown and a zip code. It exposes each input together with its
 * TextInputLayout, along with the app bar, toolbar, scroll container, next button, snackbar host
 * and step label. It also holds a bindable step-3 view model. The static inflate and bind
 * factories route through ViewDataBinding with this layout resource, and setViewModel is left
 * abstract for the runtime-supplied subclass.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel;

/**
 * The fields are final and set once in the constructor, so a different view hierarchy needs a new
 * binding instance.
 */
public abstract class FragmentEnrollRewardsCardStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  /**
   * The state field is a MaterialAutoCompleteTextView rather than a TextInputEditText, so it takes
   * adapter-backed choices as well as typed text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * Read by the subclass when binding; it is null until setViewModel is called.
   */
  @Bindable
  protected EnrollRewardsCardStep3ViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; the parameter order must match the subclass's
   * super call, or same-typed views such as the five TextInputLayouts would be stored in the wrong
   * fields.
   */
  protected FragmentEnrollRewardsCardStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputAddress, TextInputEditText inputAddress2,
      TextInputEditText inputCity, TextInputLayout inputLayoutAddress,
      TextInputLayout inputLayoutAddress2, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutState, TextInputLayout inputLayoutZipCode,
      MaterialAutoCompleteTextView inputState, TextInputEditText inputZipCode,
      MaterialToolbar materialtoolbar, FrameLayout snackbarContainer, MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind so the form reflects the
   * new view model.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardStep3ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep3ViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet attached.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout parameters and no attachment.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this step-3 layout for the cast to hold.
    return (FragmentEnrollRewardsCardStep3Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step3);
  }
}
