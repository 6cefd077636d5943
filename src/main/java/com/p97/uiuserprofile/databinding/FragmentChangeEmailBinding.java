/*
 * Declares the typed binding for fragment_change_email: the layout's views as final fields, the
 * ChangeEmailViewModel variable, and static inflate and bind factories. Each public factory passes
 * DataBindingUtil.getDefaultComponent() to a deprecated Object-typed overload, which asks
 * ViewDataBinding to inflate or bind R.layout.fragment_change_email; DataBinderMapperImpl then
 * supplies FragmentChangeEmailBindingImpl as the concrete object. Setting the view model is left
 * to that subclass, which also drives the view updates.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null is
   * accepted, and FragmentChangeEmailBindingImpl then shows the progress bar as invisible and
   * passes null as the input error.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentChangeEmailBindingImpl passes 2. The views arrive already located and cast from the
   * array built by mapBindings.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, NestedScrollView container,
      TextInputEditText edittextEmail, TextInputEditText edittextEmailConfirm,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      LinearLayout regContentContainer, TextInputLayout textinputlayoutEmail,
      TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  /**
   * FragmentChangeEmailBindingImpl stores the model, sets its dirty bit, notifies BR.viewModel and
   * requests a rebind; views change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_change_email; when the mapper builds the binding,
    // a root tag other than "layout/fragment_change_email_0" makes it throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
