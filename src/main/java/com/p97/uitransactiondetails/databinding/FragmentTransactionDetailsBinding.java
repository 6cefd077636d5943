/*
 * Gives typed access to the views of the fragment_transaction_details layout and to two bindable
 * variables, the TransactionDetailsFragment and its TransactionDetailsViewModel. The views cover
 * the app bar and toolbar, a reload button with status texts, payment, discount, kickback, tax,
 * total and volume rows, nearest-store texts, a line-item RecyclerView, a progress bar and a
 * FrameLayout. Every static inflate and bind method passes R.layout.fragment_transaction_details
 * to ViewDataBinding, which produces the concrete subclass. That subclass hands the views to the
 * constructor and implements setView and setViewModel.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.details.TransactionDetailsFragment;
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final MaterialCardView cardviewPaymentType;

  /**
   * In this layout container is the CoordinatorLayout and the scrolling content is
   * scrollviewContent. In the success layout the same name is a NestedScrollView, so code shared
   * between both screens cannot assume one type for container.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout discountContainer;

  /**
   * The divider and margin fields are plain View, so only generic View properties such as
   * visibility or size apply to them.
   */
  @NonNull
  public final View dividerTransactionDetails;

  @NonNull
  public final View dividerTransactionSummary;

  @NonNull
  public final View marginView;

  @NonNull
  public final View marginViewSummary;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final MaterialTextView p97Discount;

  @NonNull
  public final MaterialTextView p97DiscountTitle;

  /**
   * A ContentLoadingProgressBar's show and hide apply that widget's minimum delay and minimum
   * display time, unlike setting visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * This class sets no adapter or layout manager on the line-item list, so it shows nothing until
   * its owner supplies them.
   */
  @NonNull
  public final RecyclerView recyclerviewLineitems;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewDiscountTitle;

  @NonNull
  public final MaterialTextView textviewDiscountValue;

  @NonNull
  public final MaterialTextView textviewKickbackTitle;

  @NonNull
  public final MaterialTextView textviewKickbackValue;

  /**
   * The two nearest-store fields are plain TextView, unlike the MaterialTextView rows around them,
   * so Material-only text methods need a cast here.
   */
  @NonNull
  public final TextView textviewNearestStoreAddress;

  @NonNull
  public final TextView textviewNearestStoreName;

  @NonNull
  public final MaterialTextView textviewPaymentDate;

  @NonNull
  public final MaterialTextView textviewPaymentType;

  @NonNull
  public final MaterialTextView textviewPaymentTypeTitle;

  @NonNull
  public final MaterialTextView textviewPremiumCard;

  @NonNull
  public final MaterialTextView textviewPremiumCardTitle;

  @NonNull
  public final MaterialTextView textviewReload;

  @NonNull
  public final MaterialTextView textviewReloadStatus;

  @NonNull
  public final MaterialTextView textviewReloadStatusTitle;

  @NonNull
  public final MaterialTextView textviewStationDiscount;

  @NonNull
  public final MaterialTextView textviewStationDiscountTitle;

  @NonNull
  public final MaterialTextView textviewTax;

  @NonNull
  public final MaterialTextView textviewTaxTitle;

  @NonNull
  public final MaterialTextView textviewTotal;

  @NonNull
  public final MaterialTextView textviewTotalVolume;

  @NonNull
  public final TextView textviewTransactionDetails;

  @NonNull
  public final TextView textviewTransactionSummary;

  /**
   * Fragment exposed to the layout's expressions. It stays null until a value is stored through
   * setView.
   */
  @Bindable
  protected TransactionDetailsFragment mView;

  /**
   * View model read by the layout's expressions. It stays null until a value is stored through
   * setViewModel.
   */
  @Bindable
  protected TransactionDetailsViewModel mViewModel;

  /**
   * The view arguments must come in exactly this order because the subclass passes them by
   * position. _localFieldCount tells the base class how many observable fields it tracks for
   * change callbacks.
   */
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonReload,
      MaterialCardView cardviewPaymentType, CoordinatorLayout container,
      LinearLayout discountContainer, View dividerTransactionDetails,
      View dividerTransactionSummary, View marginView, View marginViewSummary,
      MaterialToolbar materialtoolbar, LinearLayout offerContainer, MaterialTextView p97Discount,
      MaterialTextView p97DiscountTitle, ContentLoadingProgressBar progressbar,
      RecyclerView recyclerviewLineitems, NestedScrollView scrollviewContent,
      FrameLayout snackbarContainer, MaterialTextView textviewDiscountTitle,
      MaterialTextView textviewDiscountValue, MaterialTextView textviewKickbackTitle,
      MaterialTextView textviewKickbackValue, TextView textviewNearestStoreAddress,
      TextView textviewNearestStoreName, MaterialTextView textviewPaymentDate,
      MaterialTextView textviewPaymentType, MaterialTextView textviewPaymentTypeTitle,
      MaterialTextView textviewPremiumCard, MaterialTextView textviewPremiumCardTitle,
      MaterialTextView textviewReload, MaterialTextView textviewReloadStatus,
      MaterialTextView textviewReloadStatusTitle, MaterialTextView textviewStationDiscount,
      MaterialTextView textviewStationDiscountTitle, MaterialTextView textviewTax,
      MaterialTextView textviewTaxTitle, MaterialTextView textviewTotal,
      MaterialTextView textviewTotalVolume, TextView textviewTransactionDetails,
      TextView textviewTransactionSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonReload = buttonReload;
    this.cardviewPaymentType = cardviewPaymentType;
    this.container = container;
    this.discountContainer = discountContainer;
    this.dividerTransactionDetails = dividerTransactionDetails;
    this.dividerTransactionSummary = dividerTransactionSummary;
    this.marginView = marginView;
    this.marginViewSummary = marginViewSummary;
    this.materialtoolbar = materialtoolbar;
    this.offerContainer = offerContainer;
    this.p97Discount = p97Discount;
    this.p97DiscountTitle = p97DiscountTitle;
    this.progressbar = progressbar;
    this.recyclerviewLineitems = recyclerviewLineitems;
    this.scrollviewContent = scrollviewContent;
    this.snackbarContainer = snackbarContainer;
    this.textviewDiscountTitle = textviewDiscountTitle;
    this.textviewDiscountValue = textviewDiscountValue;
    this.textviewKickbackTitle = textviewKickbackTitle;
    this.textviewKickbackValue = textviewKickbackValue;
    this.textviewNearestStoreAddress = textviewNearestStoreAddress;
    this.textviewNearestStoreName = textviewNearestStoreName;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewPaymentType = textviewPaymentType;
    this.textviewPaymentTypeTitle = textviewPaymentTypeTitle;
    this.textviewPremiumCard = textviewPremiumCard;
    this.textviewPremiumCardTitle = textviewPremiumCardTitle;
    this.textviewReload = textviewReload;
    this.textviewReloadStatus = textviewReloadStatus;
    this.textviewReloadStatusTitle = textviewReloadStatusTitle;
    this.textviewStationDiscount = textviewStationDiscount;
    this.textviewStationDiscountTitle = textviewStationDiscountTitle;
    this.textviewTax = textviewTax;
    this.textviewTaxTitle = textviewTaxTitle;
    this.textviewTotal = textviewTotal;
    this.textviewTotalVolume = textviewTotalVolume;
    this.textviewTransactionDetails = textviewTransactionDetails;
    this.textviewTransactionSummary = textviewTransactionSummary;
  }

  /**
   * Abstract: the concrete binding decides how storing the fragment leads to a rebind.
   */
  public abstract void setView(@Nullable TransactionDetailsFragment view);

  /**
   * Returns the fragment variable, not the layout's root view; getRoot gives the view hierarchy.
   */
  @Nullable
  public TransactionDetailsFragment getView() {
    return mView;
  }

  /**
   * Abstract, like setView; the concrete binding stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the hierarchy is added to
   * root at once.
   */
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant. The fixed layout id lets
    // inflateInternal create the matching binding type.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root's XML layout params are not resolved against a
    // parent, and the caller must add the view.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_transaction_details.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
