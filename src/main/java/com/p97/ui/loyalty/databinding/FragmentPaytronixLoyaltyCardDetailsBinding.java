/*
 * Declares the typed handle for the loyalty card details layout. It holds one public final
 * reference per view that has an id, plus two bindable variables: the view model and the fragment
 * that receives clicks. The constructor only stores views that a subclass has already located. The
 * setters for both variables are abstract, so the subclass decides which bindings to rerun.
 * Callers get an instance through the static inflate or bind methods, which all pass this layout's
 * resource id to ViewDataBinding and use the default binding component unless one is supplied.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment;
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel;

/**
 * Each view field is final and assigned once in the constructor, so a binding stays tied to the
 * hierarchy it was built from. A new hierarchy needs a new inflate or bind.
 */
public abstract class FragmentPaytronixLoyaltyCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInfoText;

  @NonNull
  public final ConstraintLayout addPaymentContainer;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonAddPayment;

  @NonNull
  public final Button buttonBarcode;

  @NonNull
  public final RelativeLayout buttonClubStatus;

  @NonNull
  public final RelativeLayout buttonGameStatus;

  @NonNull
  public final ConstraintLayout constraintName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout creditCardInfoContainer;

  @NonNull
  public final ShapeableImageView imageviewCardBackground;

  @NonNull
  public final ImageView imageviewClubStatusArrow;

  @NonNull
  public final ImageView imageviewClubStatusError;

  @NonNull
  public final ImageView imageviewDelete;

  @NonNull
  public final ImageView imageviewEdit;

  @NonNull
  public final ImageView imageviewGameStatusArrow;

  @NonNull
  public final ImageView imageviewGameStatusError;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewBalanceTitle;

  @NonNull
  public final TextView textviewCardNumber;

  @NonNull
  public final TextView textviewClubStatus;

  @NonNull
  public final TextView textviewDelete;

  @NonNull
  public final TextView textviewGameStatus;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewSecondarydisplaytext;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  /**
   * Holds the last view model passed to setViewModel and is null until then. The implementation
   * reads it during executeBindings to reach the loading LiveData.
   */
  @Bindable
  protected PaytronixLoyaltyCardDetailsViewModel mViewModel;

  /**
   * Holds the fragment that the click callbacks call into. While it is null, clicks on the bound
   * views do nothing.
   */
  @Bindable
  protected LoyaltyCardDetailsFragment mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * other argument arrives already resolved from the layout and is stored unchanged, so each view
   * must match its parameter's declared type.
   */
  protected FragmentPaytronixLoyaltyCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountInfoText, ConstraintLayout addPaymentContainer,
      AppBarLayout appbarlayout, Button buttonAddPayment, Button buttonBarcode,
      RelativeLayout buttonClubStatus, RelativeLayout buttonGameStatus,
      ConstraintLayout constraintName, ConstraintLayout container,
      ConstraintLayout creditCardInfoContainer, ShapeableImageView imageviewCardBackground,
      ImageView imageviewClubStatusArrow, ImageView imageviewClubStatusError,
      ImageView imageviewDelete, ImageView imageviewEdit, ImageView imageviewGameStatusArrow,
      ImageView imageviewGameStatusError, ImageView imageviewIcon, ImageView imageviewLogo,
      ContentLoadingProgressBar loadingIndicator, MaterialToolbar materialtoolbar,
      TextView textviewBalance, TextView textviewBalanceTitle, TextView textviewCardNumber,
      TextView textviewClubStatus, TextView textviewDelete, TextView textviewGameStatus,
      TextView textviewName, TextView textviewSecondarydisplaytext, TextView textviewSubtitle,
      TextView textviewTitle, View viewDivider, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoText = accountInfoText;
    this.addPaymentContainer = addPaymentContainer;
    this.appbarlayout = appbarlayout;
    this.buttonAddPayment = buttonAddPayment;
    this.buttonBarcode = buttonBarcode;
    this.buttonClubStatus = buttonClubStatus;
    this.buttonGameStatus = buttonGameStatus;
    this.constraintName = constraintName;
    this.container = container;
    this.creditCardInfoContainer = creditCardInfoContainer;
    this.imageviewCardBackground = imageviewCardBackground;
    this.imageviewClubStatusArrow = imageviewClubStatusArrow;
    this.imageviewClubStatusError = imageviewClubStatusError;
    this.imageviewDelete = imageviewDelete;
    this.imageviewEdit = imageviewEdit;
    this.imageviewGameStatusArrow = imageviewGameStatusArrow;
    this.imageviewGameStatusError = imageviewGameStatusError;
    this.imageviewIcon = imageviewIcon;
    this.imageviewLogo = imageviewLogo;
    this.loadingIndicator = loadingIndicator;
    this.materialtoolbar = materialtoolbar;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceTitle = textviewBalanceTitle;
    this.textviewCardNumber = textviewCardNumber;
    this.textviewClubStatus = textviewClubStatus;
    this.textviewDelete = textviewDelete;
    this.textviewGameStatus = textviewGameStatus;
    this.textviewName = textviewName;
    this.textviewSecondarydisplaytext = textviewSecondarydisplaytext;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * The implementation sets a dirty bit for the view model and requests a rebind, so the new value
   * reaches the views only on the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable PaytronixLoyaltyCardDetailsViewModel viewModel);

  @Nullable
  public PaytronixLoyaltyCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the fragment and requests a rebind, but it reruns no view binding.
   * The fragment is read only when a click arrives.
   */
  public abstract void setView(@Nullable LoyaltyCardDetailsFragment view);

  @Nullable
  public LoyaltyCardDetailsFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters. Both cases use DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's id so ViewDataBinding can create the
    // matching binding for it.
    return ViewDataBinding.<FragmentPaytronixLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_card_details, null, false, component);
  }

  /**
   * view must be the root of an already inflated instance of this layout. The two-argument form
   * casts the base class's result to this type.
   */
  public static FragmentPaytronixLoyaltyCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaytronixLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_paytronix_loyalty_card_details);
  }
}
