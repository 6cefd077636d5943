/*
 * Declares the gift-card entry screen's binding: final references to its views, a bindable
 * view-model field, and static factories tied to the fragment_add_gift_card layout. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. Both return the concrete subclass typed as this class. Subclasses supply
 * setViewModel and the work that pushes view-model values into these views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel;

public abstract class FragmentAddGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputLayout securityCodeInputLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * view model is set.
   */
  @Bindable
  protected AddGiftCardViewModel mViewModel;

  protected FragmentAddGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, AppBarLayout appbarlayout, TextInputLayout cardNumberInputLayout,
      TextInputEditText etCardNumber, TextInputEditText etSecurityCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      TextInputLayout securityCodeInputLayout, MaterialTextView tvTitle) {
    // The local field count sizes the observer slots that the subclass uses for LiveData values it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.etCardNumber = etCardNumber;
    this.etSecurityCode = etSecurityCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.securityCodeInputLayout = securityCodeInputLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddGiftCardViewModel viewModel);

  @Nullable
  public AddGiftCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the full overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view's layout parameters are not resolved against a container, and
    // nothing is attached.
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, null, false, component);
  }

  public static FragmentAddGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_gift_card; a view from another
    // layout does not yield this binding.
    return (FragmentAddGiftCardBinding)bind(component, view, R.layout.fragment_add_gift_card);
  }
}
