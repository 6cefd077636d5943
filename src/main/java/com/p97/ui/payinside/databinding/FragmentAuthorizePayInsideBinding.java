/*
 * Abstract binding for the fragment_authorize_pay_inside layout. It holds final references to 18
 * views and six bindable variables: the view model, the fragment, the location, the station, a
 * funding resource and the wallet. Each variable has a plain getter, while its setter is abstract
 * and left to a subclass. For this layout, DataBinderMapperImpl builds
 * FragmentAuthorizePayInsideBindingImpl. Callers obtain an instance through the static inflate
 * overloads, or through bind on a view that already exists.
 */
package com.p97.ui.payinside.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment;
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

public abstract class FragmentAuthorizePayInsideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final NestedScrollView offers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView textviewNearestStoreAddressTitle;

  @NonNull
  public final MaterialTextView textviewWalletSubtitle;

  @NonNull
  public final TextView textviewWalletTitle;

  @NonNull
  public final MaterialTextView textviewWalletTitle1;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNearestStoreAddress;

  @NonNull
  public final TextView tvNearestStoreTitle;

  @NonNull
  public final MaterialTextView tvQrDescription;

  /**
   * The bindable fields are protected so that the subclass setters can store into them. Each
   * getter returns its field directly and is null until the matching setter runs.
   */
  @Bindable
  protected AuthorizePayInsideViewModel mViewModel;

  @Bindable
  protected AuthorizePayInsideFragment mView;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Resource<SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;

  @Bindable
  protected Wallet mWallet;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentAuthorizePayInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue,
      ConstraintLayout constraintlayoutWallet, View divider, View dividerAddress, ImageView iVLogo,
      NestedScrollView offers, ContentLoadingProgressBar progressBar, ImageView qrCodeView,
      FrameLayout snackbarContainer, TextView textviewNearestStoreAddressTitle,
      MaterialTextView textviewWalletSubtitle, TextView textviewWalletTitle,
      MaterialTextView textviewWalletTitle1, MaterialToolbar toolbar,
      TextView tvNearestStoreAddress, TextView tvNearestStoreTitle,
      MaterialTextView tvQrDescription) {
    // The super call must run before the view fields are assigned, which Java requires of every
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider = divider;
    this.dividerAddress = dividerAddress;
    this.iVLogo = iVLogo;
    this.offers = offers;
    this.progressBar = progressBar;
    this.qrCodeView = qrCodeView;
    this.snackbarContainer = snackbarContainer;
    this.textviewNearestStoreAddressTitle = textviewNearestStoreAddressTitle;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.textviewWalletTitle1 = textviewWalletTitle1;
    this.toolbar = toolbar;
    this.tvNearestStoreAddress = tvNearestStoreAddress;
    this.tvNearestStoreTitle = tvNearestStoreTitle;
    this.tvQrDescription = tvQrDescription;
  }

  /**
   * Abstract: storing the new view model and refreshing the views are left to the subclass;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable AuthorizePayInsideViewModel viewModel);

  @Nullable
  public AuthorizePayInsideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getView returns the fragment stored by the subclass's setView.
   */
  public abstract void setView(@Nullable AuthorizePayInsideFragment view);

  @Nullable
  public AuthorizePayInsideFragment getView() {
    return mView;
  }

  /**
   * The location is an android.location.Location; getLocation returns whatever setLocation last
   * stored, or null.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * The funding response is wrapped in a Resource, so the whole wrapper is bound as one variable.
   */
  public abstract void setSupportedFundingsWithTenantExtensionsResponseResource(
      @Nullable Resource<SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource);

  @Nullable
  public Resource<SupportedFundingsWithTenantExtensionsResponse> getSupportedFundingsWithTenantExtensionsResponseResource(
      ) {
    return mSupportedFundingsWithTenantExtensionsResponseResource;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_authorize_pay_inside under root. When attachToRoot is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and no layout
    // params come from a parent.
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, null, false, component);
  }

  @NonNull
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the binding mappers. A root whose tag is not
    // "layout/fragment_authorize_pay_inside_0" makes getDataBinder throw IllegalArgumentException,
    // and a root with no tag makes it throw RuntimeException.
    return (FragmentAuthorizePayInsideBinding)bind(component, view, R.layout.fragment_authorize_pay_inside);
  }
}
