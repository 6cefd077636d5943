/*
 * Gives typed access to the views of the fragment_reward_card_details layout and holds the
 * RewardCardDetailsViewModel bound to it. Callers get an instance through the static inflate and
 * bind overloads. Each overload resolves to ViewDataBinding.inflateInternal or bind with that same
 * layout id, and the ones without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once in the constructor. mViewModel changes only through the abstract
 * setViewModel, which FragmentRewardCardDetailsBindingImpl implements by marking the view model
 * dirty and scheduling a rebind.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel;

public abstract class FragmentRewardCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * container, guideline and snackbarContainer carry no bound expressions, so the Impl locates
   * them by id through sViewsWithIds rather than by binding tag.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final MaterialTextView tvCardNumberTitle;

  /**
   * Backing field for the viewModel variable, written only by setViewModel so that the dirty flag
   * and property notification stay in step with it; while it is null, every bound view receives
   * null or false values.
   */
  @Bindable
  protected RewardCardDetailsViewModel mViewModel;

  protected FragmentRewardCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, NestedScrollView container,
      Guideline guideline, AppCompatImageView ivCardBackground, AppCompatImageView ivCardImage,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer, MaterialTextView tvCardNumber,
      MaterialTextView tvCardNumberTitle) {
    // _localFieldCount sizes the base class table of observed fields; the Impl passes 1, for the
    // loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.guideline = guideline;
    this.ivCardBackground = ivCardBackground;
    this.ivCardImage = ivCardImage;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
  }

  public abstract void setViewModel(@Nullable RewardCardDetailsViewModel viewModel);

  @Nullable
  public RewardCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so binding adapters resolved through DataBindingUtil apply;
   * attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static FragmentRewardCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentRewardCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_card_details, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static FragmentRewardCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRewardCardDetailsBinding)bind(component, view, R.layout.fragment_reward_card_details);
  }
}
