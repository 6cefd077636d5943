/*
 * Declares the binding API for the promo-code success screen: public final references to six views
 * and static factories that inflate or bind fragment_redeem_promo_code_success. It declares no
 * bindable variables, so callers get only view references and the fixed setup done by
 * FragmentRedeemPromoCodeSuccessBindingImpl. Each factory ends in either
 * ViewDataBinding.inflateInternal or bind with this layout id, and the deprecated overloads are
 * the ones taking an explicit component.
 */
package com.p97.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRedeemPromoCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * The shown impl passes 0 for _localFieldCount because this layout observes no data.
   */
  protected FragmentRedeemPromoCodeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the layout is not added to
    // it.
    return ViewDataBinding.<FragmentRedeemPromoCodeSuccessBinding>inflateInternal(inflater, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root are ignored.
    return ViewDataBinding.<FragmentRedeemPromoCodeSuccessBinding>inflateInternal(inflater, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success, null, false, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws IllegalArgumentException through DataBinderMapperImpl when the view's tag is not the
    // success layout's "_0" tag.
    return (FragmentRedeemPromoCodeSuccessBinding)bind(component, view, com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success);
  }
}
