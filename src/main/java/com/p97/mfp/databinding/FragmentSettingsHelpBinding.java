/*
 * Declares typed view fields and inflate and bind factories for the settings help layout, with one
 * bindable SettingsHelpViewModel variable. The constructor stores views already located by the
 * caller into public final fields, so each view is reached by field rather than by lookup. Each
 * factory either inflates R.layout.fragment_settings_help or binds an existing view of it. When no
 * component is given, the default binding component is used. setViewModel is left to a concrete
 * subclass.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.help.SettingsHelpViewModel;

/**
 * Abstract: a subclass supplies setViewModel and the binding logic, while this class holds the
 * view references and the model field.
 */
public abstract class FragmentSettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final MaterialButton buttonLog;

  @NonNull
  public final View callDivider;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View customerSupportDivider;

  @NonNull
  public final AppCompatImageView customerSupportImageview;

  @NonNull
  public final ConstraintLayout customerSupportLayout;

  @NonNull
  public final TextView customerSupportTitle;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout supportEmailLayout;

  @NonNull
  public final AppCompatImageView supportEmailLayoutImageview;

  @NonNull
  public final TextView supportEmailTitle;

  @NonNull
  public final AppCompatImageView supportFaqImageview;

  @NonNull
  public final TextView supportFaqTitle;

  @NonNull
  public final ConstraintLayout supportPhoneLayout;

  @NonNull
  public final AppCompatImageView supportPhoneLayoutImageview;

  @NonNull
  public final TextView supportPhoneTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so a subclass can store the model; getViewModel returns it, and it stays null until
   * one is assigned.
   */
  @Bindable
  protected SettingsHelpViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in field order and are
   * stored as given, so each argument must already be the view of that role.
   */
  protected FragmentSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonClear, MaterialButton buttonLog,
      View callDivider, CoordinatorLayout container, View customerSupportDivider,
      AppCompatImageView customerSupportImageview, ConstraintLayout customerSupportLayout,
      TextView customerSupportTitle, View emailDivider, View faqDivider,
      ConstraintLayout faqLayout, FrameLayout snackbarContainer, ConstraintLayout supportEmailLayout,
      AppCompatImageView supportEmailLayoutImageview, TextView supportEmailTitle,
      AppCompatImageView supportFaqImageview, TextView supportFaqTitle,
      ConstraintLayout supportPhoneLayout, AppCompatImageView supportPhoneLayoutImageview,
      TextView supportPhoneTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonClear = buttonClear;
    this.buttonLog = buttonLog;
    this.callDivider = callDivider;
    this.container = container;
    this.customerSupportDivider = customerSupportDivider;
    this.customerSupportImageview = customerSupportImageview;
    this.customerSupportLayout = customerSupportLayout;
    this.customerSupportTitle = customerSupportTitle;
    this.emailDivider = emailDivider;
    this.faqDivider = faqDivider;
    this.faqLayout = faqLayout;
    this.snackbarContainer = snackbarContainer;
    this.supportEmailLayout = supportEmailLayout;
    this.supportEmailLayoutImageview = supportEmailLayoutImageview;
    this.supportEmailTitle = supportEmailTitle;
    this.supportFaqImageview = supportFaqImageview;
    this.supportFaqTitle = supportFaqTitle;
    this.supportPhoneLayout = supportPhoneLayout;
    this.supportPhoneLayoutImageview = supportPhoneLayoutImageview;
    this.supportPhoneTitle = supportPhoneTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsHelpViewModel viewModel);

  @Nullable
  public SettingsHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root and attaches it only when attachToRoot is true, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false for attachToRoot,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, null, false, component);
  }

  public static FragmentSettingsHelpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings_help, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout this binding
    // describes.
    return (FragmentSettingsHelpBinding)bind(component, view, R.layout.fragment_settings_help);
  }
}
