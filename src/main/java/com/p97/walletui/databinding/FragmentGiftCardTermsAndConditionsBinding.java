/*
 * Holds typed references to the app bar, toolbar and terms text view of the gift card terms
 * layout, and creates or attaches the binding for that layout. Each inflate or bind overload
 * without a component delegates to its component-taking version with DataBindingUtil's default
 * component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentGiftCardTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewTc;

  protected FragmentGiftCardTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
      MaterialTextView textviewTc) {
    // The local field count comes from the subclass, which decides how many observables it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.textviewTc = textviewTc;
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so binding adapters are looked up there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terms layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, null, false, component);
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the terms layout, since the lookup is keyed by that layout
    // id.
    return (FragmentGiftCardTermsAndConditionsBinding)bind(component, view, R.layout.fragment_gift_card_terms_and_conditions);
  }
}
