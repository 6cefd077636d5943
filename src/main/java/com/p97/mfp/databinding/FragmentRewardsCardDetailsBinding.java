/*
 * Exposes the views of the fragment_rewards_card_details layout, along with one bindable
 * RewardsCardDetailsViewModel. The views include two card images, the card number and its title, a
 * progress bar and a snackbar container. An instance comes from an inflate overload, which creates
 * the view tree, or from bind, which wraps a view already inflated from that layout. Both paths
 * end in ViewDataBinding helpers given R.layout.fragment_rewards_card_details. The model goes in
 * through the abstract setViewModel and comes back out through getViewModel.
 */
package com.p97.mfp.databinding;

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
import com.p97.mfp.R;
import com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel;

public abstract class FragmentRewardsCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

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
   * Holds the last model passed to setViewModel. It is null before the first call, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected RewardsCardDetailsViewModel mViewModel;

  /**
   * Each of the ten view references is set once here and never reassigned. _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  protected FragmentRewardsCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, NestedScrollView container,
      Guideline guideline, AppCompatImageView ivCardBackground, AppCompatImageView ivCardImage,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer, MaterialTextView tvCardNumber,
      MaterialTextView tvCardNumberTitle) {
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

  /**
   * Abstract so that the concrete subclass decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable RewardsCardDetailsViewModel viewModel);

  @Nullable
  public RewardsCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. The deprecated four-argument form takes
    // an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // binding's root view to a container itself.
    return ViewDataBinding.<FragmentRewardsCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_details, null, false, component);
  }

  public static FragmentRewardsCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here. The cast assumes the view was inflated from this layout.
    return (FragmentRewardsCardDetailsBinding)bind(component, view, R.layout.fragment_rewards_card_details);
  }
}
