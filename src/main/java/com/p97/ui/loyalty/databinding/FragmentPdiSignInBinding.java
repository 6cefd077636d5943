/*
 * Declares the typed view references and bindable view model for the fragment_pdi_sign_in layout,
 * with static helpers that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind narrows the base bind result to
 * this type. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel to store the view model and react to it.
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
import com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel;

public abstract class FragmentPdiSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * A second button alongside buttonNext; it is exposed here with the rest of the views.
   */
  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  /**
   * The email layout field is named inputLayoutEmail and the progress bar progressBar, unlike the
   * other screens' textinputlayout and progressbar names, so code that uses these screens together
   * must use each name as it stands.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it and gives null until one
   * is set.
   */
  @Bindable
  protected PDISignInViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and sets how many observed fields the subclass may
   * register. The ten views come from the subclass's mapped bindings array.
   */
  protected FragmentPdiSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, MaterialButton buttonResend,
      NestedScrollView container, TextInputEditText edittextEmail, TextInputEditText edittextPassword,
      TextInputLayout inputLayoutEmail, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, TextInputLayout textinputlayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.textinputlayoutPassword = textinputlayoutPassword;
  }

  public abstract void setViewModel(@Nullable PDISignInViewModel viewModel);

  @Nullable
  public PDISignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; the component is only passed through.
    return ViewDataBinding.<FragmentPdiSignInBinding>inflateInternal(inflater, R.layout.fragment_pdi_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiSignInBinding>inflateInternal(inflater, R.layout.fragment_pdi_sign_in, null, false, component);
  }

  public static FragmentPdiSignInBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component and this layout's id to the base bind and casts the result to this
    // binding type.
    return (FragmentPdiSignInBinding)bind(component, view, R.layout.fragment_pdi_sign_in);
  }
}
