/*
 * Typed handle for the fragment_loyalty_card_details layout: it exposes twenty-seven inflated
 * views as final fields and holds two bindable variables, a LoyaltyCardDetailsViewModel and a
 * LoyaltyCardDetailsFragment. Every inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_loyalty_card_details. The setters are abstract,
 * so the getters return only what a subclass stored, and null before that.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment;
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel;

public abstract class FragmentLoyaltyCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialCardView cardDetailsContainer;

  @NonNull
  public final RelativeLayout clubsContainer;

  /**
   * Typed as a plain View, so only generic View calls, such as changing visibility, apply to it.
   */
  @NonNull
  public final View clubsDivider;

  @NonNull
  public final AppCompatImageView clubsImageview;

  @NonNull
  public final TextView clubsTitle;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RelativeLayout gamesContainer;

  @NonNull
  public final View gamesDivider;

  @NonNull
  public final AppCompatImageView gamesImageview;

  @NonNull
  public final TextView gamesTitle;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ImageView menuRefresh;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls delay the appearance and keep a minimum
   * shown time instead of switching visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final LinearLayout statusDetailsContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabitemCard;

  @NonNull
  public final TabItem tabitemStatus;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final MaterialTextView tvCardNumberTitle;

  @NonNull
  public final MaterialTextView tvNeedValidation;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvPointsTitle;

  /**
   * Backing field for getViewModel; null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected LoyaltyCardDetailsViewModel mViewModel;

  /**
   * Backing field for getView; null until the subclass's setView stores the fragment.
   */
  @Bindable
  protected LoyaltyCardDetailsFragment mView;

  /**
   * Parameters are ordered by field name, with uppercase letters before lowercase (tabLayout
   * precedes tabitemCard), not by position in the layout. Many parameters share a type, so passing
   * views out of this order would still compile but wire the wrong views.
   */
  protected FragmentLoyaltyCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialCardView cardDetailsContainer,
      RelativeLayout clubsContainer, View clubsDivider, AppCompatImageView clubsImageview,
      TextView clubsTitle, NestedScrollView container, RelativeLayout gamesContainer,
      View gamesDivider, AppCompatImageView gamesImageview, TextView gamesTitle,
      ShapeableImageView ivCardBackground, AppCompatImageView ivCardImage,
      MaterialCardView materialCardView, MaterialToolbar materialtoolbar, ImageView menuRefresh,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer,
      LinearLayout statusDetailsContainer, TabLayout tabLayout, TabItem tabitemCard,
      TabItem tabitemStatus, MaterialTextView tvCardNumber, MaterialTextView tvCardNumberTitle,
      MaterialTextView tvNeedValidation, MaterialTextView tvPoints,
      MaterialTextView tvPointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.cardDetailsContainer = cardDetailsContainer;
    this.clubsContainer = clubsContainer;
    this.clubsDivider = clubsDivider;
    this.clubsImageview = clubsImageview;
    this.clubsTitle = clubsTitle;
    this.container = container;
    this.gamesContainer = gamesContainer;
    this.gamesDivider = gamesDivider;
    this.gamesImageview = gamesImageview;
    this.gamesTitle = gamesTitle;
    this.ivCardBackground = ivCardBackground;
    this.ivCardImage = ivCardImage;
    this.materialCardView = materialCardView;
    this.materialtoolbar = materialtoolbar;
    this.menuRefresh = menuRefresh;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.statusDetailsContainer = statusDetailsContainer;
    this.tabLayout = tabLayout;
    this.tabitemCard = tabitemCard;
    this.tabitemStatus = tabitemStatus;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvNeedValidation = tvNeedValidation;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LoyaltyCardDetailsViewModel viewModel);

  @Nullable
  public LoyaltyCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; this class only declares it and reads mView back.
   */
  public abstract void setView(@Nullable LoyaltyCardDetailsFragment view);

  @Nullable
  public LoyaltyCardDetailsFragment getView() {
    return mView;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; with attachToRoot true the inflated tree is added to root, otherwise root
   * only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_loyalty_card_details, using the default
   * component.
   */
  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is created for view, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_loyalty_card_details);
  }
}
