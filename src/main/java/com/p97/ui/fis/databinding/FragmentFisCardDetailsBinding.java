/*
 * Declares the typed view references and the bindable view model for the card details layout,
 * leaving setViewModel to a concrete subclass. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_fis_card_details. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.p97.ui.fis.R;
import com.p97.ui.fis.card.details.FisCardDetailsViewModel;

/**
 * Every view field is final and assigned once in the constructor from views a subclass has already
 * located and cast.
 */
public abstract class FragmentFisCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView cardBalanceTitle;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RelativeLayout containerCardBalance;

  @NonNull
  public final RelativeLayout containerCardNumber;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView tvBarCodeText;

  @NonNull
  public final MaterialTextView tvCardBalance;

  @NonNull
  public final MaterialTextView tvCardNumber;

  /**
   * Returned by getViewModel; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  protected FisCardDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentFisCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TextView cardBalanceTitle, TextView cardNumberTitle,
      NestedScrollView container, RelativeLayout containerCardBalance,
      RelativeLayout containerCardNumber, View divider1, View divider2, Guideline guideline,
      ImageView ivBarCode, AppCompatImageView ivCardBackground, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer, TextView tvBarCodeText,
      MaterialTextView tvCardBalance, MaterialTextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.cardBalanceTitle = cardBalanceTitle;
    this.cardNumberTitle = cardNumberTitle;
    this.container = container;
    this.containerCardBalance = containerCardBalance;
    this.containerCardNumber = containerCardNumber;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.ivBarCode = ivBarCode;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvBarCodeText = tvBarCodeText;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable FisCardDetailsViewModel viewModel);

  @Nullable
  public FisCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentFisCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_fis_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_fis_card_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFisCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_fis_card_details.
    return (FragmentFisCardDetailsBinding)bind(component, view, R.layout.fragment_fis_card_details);
  }
}
