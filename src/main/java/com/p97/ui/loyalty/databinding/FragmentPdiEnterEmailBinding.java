/*
 * Declares the typed view references and the bindable view model for the fragment_pdi_enter_email
 * layout, plus static helpers that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of the base bind
 * call to this type. A concrete subclass fills the view fields through the protected constructor
 * and must implement setViewModel.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel;

public abstract class FragmentPdiEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it and gives null until one
   * is set.
   */
  @Bindable
  protected PDIEnterEmailViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and bounds how many observed fields the subclass can
   * register. The views arrive from the subclass's mapped bindings array.
   */
  protected FragmentPdiEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, NestedScrollView container,
      TextInputEditText edittextEmail, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, TextInputLayout textinputlayoutEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
  }

  public abstract void setViewModel(@Nullable PDIEnterEmailViewModel viewModel);

  @Nullable
  public PDIEnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; the layout id fixes which layout is
    // inflated, whatever the caller expected.
    return ViewDataBinding.<FragmentPdiEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_pdi_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_pdi_enter_email, null, false, component);
  }

  public static FragmentPdiEnterEmailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component and this layout's id to the base bind and narrows the result to this
    // binding type.
    return (FragmentPdiEnterEmailBinding)bind(component, view, R.layout.fragment_pdi_enter_email);
  }
}
