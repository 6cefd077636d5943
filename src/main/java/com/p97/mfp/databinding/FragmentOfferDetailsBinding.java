/*
 * Declares the view fields and bindable variables for the offer-details layout, plus the static
 * factories that produce a binding for it. inflate creates the views from
 * R.layout.fragment_offer_details, and bind attaches to an already inflated view. Both return the
 * concrete subclass the data-binding runtime has registered for that layout, and that subclass
 * fills these fields through the protected constructor. The setters are abstract, so the subclass
 * decides how a new fragment or view model triggers a rebind.
 */
package com.p97.mfp.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment;
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel;

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonCta1;

  @NonNull
  public final MaterialButton buttonCta2;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCouponTitle;

  @Bindable
  protected OfferDetailsFragment mView;

  @Bindable
  protected OfferDetailsViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, AppBarLayout appbarlayout, MaterialButton buttonCta1,
      MaterialButton buttonCta2, CoordinatorLayout container, RelativeLayout couponContainer,
      TextView description, View divider3, AppCompatImageView image,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer, TextView subtitle,
      TextView title, MaterialToolbar toolbar, TextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.container = container;
    this.couponContainer = couponContainer;
    this.description = description;
    this.divider3 = divider3;
    this.image = image;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCouponTitle = tvCouponTitle;
  }

  public abstract void setView(@Nullable OfferDetailsFragment view);

  /**
   * Both getters return the stored reference, which stays null until the matching setter has run.
   */
  @Nullable
  public OfferDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable OfferDetailsViewModel viewModel);

  @Nullable
  public OfferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; the deprecated overloads that take a component do the
   * actual inflation.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the matching subclass for view, which is expected to be
    // the root of this layout.
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
