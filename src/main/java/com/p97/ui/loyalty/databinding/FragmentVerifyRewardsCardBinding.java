/*
 * Gives typed access to the views of the fragment_verify_rewards_card layout, including last-name
 * and PIN inputs, a next button and a progress bar. It also carries two bindable variables: the
 * VerifyRewardsCardFragment as view and its VerifyRewardsCardViewModel. Callers obtain it through
 * the static inflate and bind overloads, each resolving to ViewDataBinding.inflateInternal or bind
 * with that layout id and using DataBindingUtil.getDefaultComponent() when no component is passed.
 * Both variables change only through the abstract setters a concrete subclass implements; the
 * getters return whatever was last set, or null.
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
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment;
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel;

public abstract class FragmentVerifyRewardsCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  /**
   * inputLastName and inputPin are the editable fields; inputLayoutLastName and inputLayoutPin are
   * their TextInputLayout containers.
   */
  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Named progressBar here but progressbar in the reward card details binding, so code shared
   * between the two screens cannot rely on one field name.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewLastName;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Backing field for the view variable, typed as the fragment rather than as a View and read back
   * through getView.
   */
  @Bindable
  protected VerifyRewardsCardFragment mView;

  @Bindable
  protected VerifyRewardsCardViewModel mViewModel;

  /**
   * Receives views already cast by the concrete subclass; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentVerifyRewardsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputLastName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutPin,
      TextInputEditText inputPin, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, FrameLayout snackbarContainer,
      MaterialTextView textviewLastName, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.textviewLastName = textviewLastName;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable VerifyRewardsCardFragment view);

  /**
   * Returns the bound fragment, not a View; the root view comes from getRoot instead.
   */
  @Nullable
  public VerifyRewardsCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable VerifyRewardsCardViewModel viewModel);

  @Nullable
  public VerifyRewardsCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this class and its layout; both inflate paths and
    // bind use R.layout.fragment_verify_rewards_card.
    return ViewDataBinding.<FragmentVerifyRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one, using the default component like the
   * non-deprecated inflate overloads.
   */
  public static FragmentVerifyRewardsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyRewardsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVerifyRewardsCardBinding)bind(component, view, R.layout.fragment_verify_rewards_card);
  }
}
