package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel;
import com.p97.ui.loyalty.R;

public abstract class FragmentAddRewardsCardStep1CardNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected AddRewardsCardStep1CardNumberFragment mView;

  @Bindable
  protected AddRewardsCardStep1CardNumberViewModel mViewModel;

  protected FragmentAddRewardsCardStep1CardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      MaterialButton btnNext,
      NestedScrollView container,
      TextInputEditText inputCardNumber,
      TextInputLayout inputLayoutCardNumber,
      MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer,
      MaterialTextView tvStep,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable AddRewardsCardStep1CardNumberFragment view);

  @Nullable
  public AddRewardsCardStep1CardNumberFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddRewardsCardStep1CardNumberViewModel viewModel);

  @Nullable
  public AddRewardsCardStep1CardNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, null, false, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRewardsCardStep1CardNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_card_number);
  }
}
