/*
 * Declares the binding API for the redeem-promo-code screen: public final references to nine views
 * of the layout, the two bindable variables (the fragment and its view model), and static
 * factories that inflate or bind fragment_redeem_promo_code. Subclasses supply setView and
 * setViewModel; DataBinderMapperImpl builds FragmentRedeemPromoCodeBindingImpl when a view tagged
 * for this layout is bound. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.p97.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.promocode.RedeemPromoCodeFragment;
import com.p97.ui.promocode.RedeemPromoCodeViewModel;

public abstract class FragmentRedeemPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Filled by the subclass's setView; getView returns it unchanged.
   */
  @Bindable
  protected RedeemPromoCodeFragment mView;

  /**
   * Filled by the subclass's setViewModel; executeBindings reads the loading and codeInputError
   * LiveData from it.
   */
  @Bindable
  protected RedeemPromoCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the shown impl passes 2, one for loading
   * and one for codeInputError.
   */
  protected FragmentRedeemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
      TextInputEditText inputCode, TextInputLayout inputLayoutCode, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, FrameLayout snackbarContainer,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable RedeemPromoCodeFragment View);

  @Nullable
  public RedeemPromoCodeFragment getView() {
    // Returns the bound fragment, not an Android View, and is null until setView has been called.
    return mView;
  }

  public abstract void setViewModel(@Nullable RedeemPromoCodeViewModel ViewModel);

  @Nullable
  public RedeemPromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the inflated layout is not
    // added to it.
    return ViewDataBinding.<FragmentRedeemPromoCodeBinding>inflateInternal(inflater, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<FragmentRedeemPromoCodeBinding>inflateInternal(inflater, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code, null, false, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; if its tag does not match this layout, DataBinderMapperImpl
    // throws IllegalArgumentException instead of returning the wrong binding.
    return (FragmentRedeemPromoCodeBinding)bind(component, view, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code);
  }
}
