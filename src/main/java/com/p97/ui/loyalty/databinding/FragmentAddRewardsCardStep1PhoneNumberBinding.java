/*
 * Declares the typed handle for the step-one phone-number screen of adding a rewards card. It
 * keeps one final reference per named view in the inflated layout, plus a bindable view model
 * slot. All the static inflate and bind methods end in the data binding library, which builds the
 * concrete subclass for the fixed layout resource. That subclass supplies the view model setter
 * that drives rebinding. Callers inflate or bind first, then set the view model so that loading
 * state and input errors can reach the views.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel;

/**
 * Abstract so that the subclass owns dirty tracking and binding logic; this level only exposes the
 * views and the current view model to the fragment.
 */
public abstract class FragmentAddRewardsCardStep1PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Written only through setViewModel in the subclass; it stays null until a view model is
   * assigned, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AddRewardsCardStep1PhoneNumberViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the subclass watches, passed straight on to ViewDataBinding.
   */
  protected FragmentAddRewardsCardStep1PhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputLastName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutPhoneNumber,
      TextInputLayout inputLayoutPin, TextInputEditText inputPhoneNumber, TextInputEditText inputPin,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(
      @Nullable AddRewardsCardStep1PhoneNumberViewModel viewModel);

  @Nullable
  public AddRewardsCardStep1PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot has the usual LayoutInflater
   * meaning, so true adds the inflated root view to root.
   */
  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding object for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAddRewardsCardStep1PhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no layout params from a container are applied.
   */
  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep1PhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_phone_number, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can pick the matching binding; the cast relies on the
    // view coming from this layout.
    return (FragmentAddRewardsCardStep1PhoneNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_phone_number);
  }
}
