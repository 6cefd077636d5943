/*
 * Declares the view references and the loyaltyCardId variable of the enroll-failure layout, and
 * offers static entry points that inflate or bind that layout and return the concrete binding. The
 * overloads that take no component fall through to DataBindingUtil's default component. Every
 * inflate and bind path names R.layout.fragment_apply_and_buy_enroll_failure.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentApplyAndBuyEnrollFailureBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, by the constructor, from the views the subclass found in the
   * inflated tree.
   */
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
  public final MaterialTextView textviewMessage;

  /**
   * The subclass setter writes this value; getLoyaltyCardId returns null until a value is set.
   */
  @Bindable
  protected String mLoyaltyCardId;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views that follow are stored in the order they are passed.
   */
  protected FragmentApplyAndBuyEnrollFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.textviewMessage = textviewMessage;
  }

  /**
   * Abstract, so the concrete binding decides whether a new id changes anything on screen.
   */
  public abstract void setLoyaltyCardId(@Nullable String loyaltyCardId);

  @Nullable
  public String getLoyaltyCardId() {
    return mLoyaltyCardId;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, and the result is not attached
    // to any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, null, false, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's result to this binding type.
    return (FragmentApplyAndBuyEnrollFailureBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_failure);
  }
}
