/*
 * Holds typed references to the edit-phone layout's views and to an EditPhoneViewModel, and offers
 * static ways to obtain an instance. inflate overloads without a component pass DataBindingUtil's
 * default component to a variant that inflates R.layout.fragment_edit_phone, and bind wraps a view
 * already inflated from that layout. Subclasses supply setViewModel, which decides how a new model
 * reaches the views.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel;

public abstract class FragmentEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RelativeLayout countryPickerContainer;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView textviewPickupCountry;

  /**
   * Bindable, so a change can be announced under the viewModel property id; the subclass setter
   * writes it.
   */
  @Bindable
  protected EditPhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views come from the
   * subclass's mapped bindings array and are kept as given.
   */
  protected FragmentEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
      RelativeLayout countryPickerContainer, TextInputLayout inputLayoutPhoneNumber,
      TextInputEditText inputPhoneNumber, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, MaterialTextView textviewPickupCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.countryPickerContainer = countryPickerContainer;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textviewPickupCountry = textviewPickupCountry;
  }

  /**
   * Null is accepted; the subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditPhoneViewModel viewModel);

  @Nullable
  public EditPhoneViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel.
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, null, false, component);
  }

  public static FragmentEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id on the given view; the result is cast to
    // this type.
    return (FragmentEditPhoneBinding)bind(component, view, R.layout.fragment_edit_phone);
  }
}
