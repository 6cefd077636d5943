package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment;
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel;

public abstract class FragmentZiplineAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForegotPin;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextInputEditText textinputedittextAccount;

  @NonNull
  public final TextInputEditText textinputedittextPin;

  @NonNull
  public final TextInputLayout textinputlayoutAccount;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  @Bindable
  protected ZiplineAuthorizeFragment mView;

  @Bindable
  protected ZiplineAuthorizeViewModel mViewModel;

  /**
   * Subclasses pass the number of observed fields; the generated one passes 1, for the loading
   * value.
   */
  protected FragmentZiplineAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForegotPin, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview,
      ContentLoadingProgressBar progressbar, MaterialButton signIn,
      TextInputEditText textinputedittextAccount, TextInputEditText textinputedittextPin,
      TextInputLayout textinputlayoutAccount, TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForegotPin = buttonForegotPin;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.progressbar = progressbar;
    this.signIn = signIn;
    this.textinputedittextAccount = textinputedittextAccount;
    this.textinputedittextPin = textinputedittextPin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  /**
   * Implemented in the generated subclass, where setting the view triggers no rebind.
   */
  public abstract void setView(@Nullable ZiplineAuthorizeFragment view);

  @Nullable
  public ZiplineAuthorizeFragment getView() {
    return mView;
  }

  /**
   * Implemented in the generated subclass, which re-reads the loading value and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ZiplineAuthorizeViewModel viewModel);

  @Nullable
  public ZiplineAuthorizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which suits all cases unless a custom component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the authorize layout; with attachToRoot true the result is added to root at once.
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params of the root element are not applied until the view is
    // attached.
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, null, false, component);
  }

  @NonNull
  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from the authorize layout or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the authorize layout.
    return (FragmentZiplineAuthorizeBinding)bind(component, view, R.layout.fragment_zipline_authorize);
  }
}
