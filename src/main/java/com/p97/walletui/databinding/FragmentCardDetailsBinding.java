/*
 * Declares the typed handle for the fragment_card_details layout. Its public non-null fields
 * expose the app bar, toolbar, scroll view, card image and number, the nickname, provider name and
 * preferred-payment rows with their dividers, the call and mail rows, a progress bar and sync
 * texts. Two bindable variables hold a Wallet and a CardDetailsViewModel. A concrete subclass
 * passes every view to the constructor and implements setWallet and setViewModel, while the static
 * inflate and bind methods produce that subclass through ViewDataBinding for
 * R.layout.fragment_card_details.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cardManagementContainer;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerBimSupport;

  @NonNull
  public final RelativeLayout containerCardNumber;

  @NonNull
  public final RelativeLayout containerNickname;

  @NonNull
  public final RelativeLayout containerPreferredPayment;

  @NonNull
  public final RelativeLayout containerProviderName;

  /**
   * Typed as plain View, like documentsDivider, nicknameDivider, providerNameDivider and view, so
   * only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View documentsDivider;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View nicknameDivider;

  @NonNull
  public final TextView preferredPaymentTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final View providerNameDivider;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  /**
   * Exposed as SwitchMaterial so callers can read or set its checked state directly.
   */
  @NonNull
  public final SwitchMaterial switchPreferredPayment;

  @NonNull
  public final TextView textviewAccountDetails;

  @NonNull
  public final MaterialTextView textviewDescription;

  @NonNull
  public final TextView textviewNickname;

  @NonNull
  public final TextView textviewProviderName;

  @NonNull
  public final MaterialTextView textviewSyncSubtitle;

  @NonNull
  public final MaterialTextView textviewSyncTitle;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final View view;

  /**
   * Wallet variable read back by getWallet and assigned through the subclass's setWallet.
   */
  @Bindable
  protected Wallet mWallet;

  /**
   * View model variable; setViewModel is abstract, so whether and how a new value triggers a
   * rebind is decided by the subclass.
   */
  @Bindable
  protected CardDetailsViewModel mViewModel;

  /**
   * Parameters follow the field order, alphabetical by name. Neighbouring parameters often share a
   * type, such as the four RelativeLayout rows from containerCardNumber to containerProviderName,
   * so a misordered call still compiles but points fields at the wrong views.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout cardManagementContainer, TextView cardNumberTitle,
      CoordinatorLayout container, LinearLayout containerBimSupport,
      RelativeLayout containerCardNumber, RelativeLayout containerNickname,
      RelativeLayout containerPreferredPayment, RelativeLayout containerProviderName, View divider1,
      View documentsDivider, AppCompatImageView imageviewWalletArrow, AppCompatImageView ivCall,
      ShapeableImageView ivCardBackground, AppCompatImageView ivMail,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView, View nicknameDivider,
      TextView preferredPaymentTitle, ContentLoadingProgressBar progressBar,
      View providerNameDivider, RelativeLayout rlCall, RelativeLayout rlMail,
      SwitchMaterial switchPreferredPayment, TextView textviewAccountDetails,
      MaterialTextView textviewDescription, TextView textviewNickname,
      TextView textviewProviderName, MaterialTextView textviewSyncSubtitle,
      MaterialTextView textviewSyncTitle, MaterialTextView tvCardNumber, View view) {
    // _localFieldCount is the number of observable fields the subclass will register; the base
    // class sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardManagementContainer = cardManagementContainer;
    this.cardNumberTitle = cardNumberTitle;
    this.container = container;
    this.containerBimSupport = containerBimSupport;
    this.containerCardNumber = containerCardNumber;
    this.containerNickname = containerNickname;
    this.containerPreferredPayment = containerPreferredPayment;
    this.containerProviderName = containerProviderName;
    this.divider1 = divider1;
    this.documentsDivider = documentsDivider;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.ivCall = ivCall;
    this.ivCardBackground = ivCardBackground;
    this.ivMail = ivMail;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nicknameDivider = nicknameDivider;
    this.preferredPaymentTitle = preferredPaymentTitle;
    this.progressBar = progressBar;
    this.providerNameDivider = providerNameDivider;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.switchPreferredPayment = switchPreferredPayment;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewDescription = textviewDescription;
    this.textviewNickname = textviewNickname;
    this.textviewProviderName = textviewProviderName;
    this.textviewSyncSubtitle = textviewSyncSubtitle;
    this.textviewSyncTitle = textviewSyncTitle;
    this.tvCardNumber = tvCardNumber;
    this.view = view;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  /**
   * Returns whatever mWallet holds, null before a wallet has been set.
   */
  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, and the binding for this layout is still what comes back.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_card_details, using the default component.
   */
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
