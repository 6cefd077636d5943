/*
 * Declares the typed view fields and the two bindable variables for the fragment_privacy_and_terms
 * layout. Static inflate and bind factories return the binding for that layout. A subclass passes
 * the layout's views to the constructor, which stores each one in a final field, and implements
 * the two setters. The getters return whatever those setters last stored. The overloads without a
 * component use DataBindingUtil's default component, and those without a parent inflate detached.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.mfp.BuildConfig;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel;

public abstract class FragmentPrivacyAndTermsBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned. Which view lands in which
   * field depends on the order of the subclass's constructor arguments.
   */
  @NonNull
  public final View aboutDivider;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout archiveContainer;

  @NonNull
  public final View archiveDivider;

  @NonNull
  public final AppCompatImageView archiveImageview;

  @NonNull
  public final TextView archiveTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout deleteAccountContainer;

  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final AppCompatImageView deleteAccountImageview;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageviewPrivacy;

  @NonNull
  public final AppCompatImageView imageviewTerms;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout privacyPolicyContainer;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RelativeLayout termsContainer;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final TextView textviewPrivacyTitle;

  @NonNull
  public final TextView textviewTermsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout withdrawContainer;

  @NonNull
  public final View withdrawDivider;

  @NonNull
  public final AppCompatImageView withdrawImageview;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected PrivacyAndTermsViewModel mViewModel;

  /**
   * Written by the subclass's setBuildConfig and read by getBuildConfig; null until set.
   */
  @Bindable
  protected BuildConfig mBuildConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes to
   * ViewDataBinding together with the component and root.
   */
  protected FragmentPrivacyAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutDivider, AppBarLayout appbarlayout, RelativeLayout archiveContainer,
      View archiveDivider, AppCompatImageView archiveImageview, TextView archiveTitle,
      CoordinatorLayout container, RelativeLayout deleteAccountContainer, View deleteAccountDivider,
      AppCompatImageView deleteAccountImageview, TextView deleteAccountTitle, View divider,
      AppCompatImageView imageviewPrivacy, AppCompatImageView imageviewTerms,
      NestedScrollView nestedScrollView, RelativeLayout privacyPolicyContainer,
      FrameLayout snackbarContainer, RelativeLayout termsContainer, View termsDivider,
      TextView textviewPrivacyTitle, TextView textviewTermsTitle, MaterialToolbar toolbar,
      RelativeLayout withdrawContainer, View withdrawDivider, AppCompatImageView withdrawImageview,
      TextView withdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDivider = aboutDivider;
    this.appbarlayout = appbarlayout;
    this.archiveContainer = archiveContainer;
    this.archiveDivider = archiveDivider;
    this.archiveImageview = archiveImageview;
    this.archiveTitle = archiveTitle;
    this.container = container;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountDivider = deleteAccountDivider;
    this.deleteAccountImageview = deleteAccountImageview;
    this.deleteAccountTitle = deleteAccountTitle;
    this.divider = divider;
    this.imageviewPrivacy = imageviewPrivacy;
    this.imageviewTerms = imageviewTerms;
    this.nestedScrollView = nestedScrollView;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.snackbarContainer = snackbarContainer;
    this.termsContainer = termsContainer;
    this.termsDivider = termsDivider;
    this.textviewPrivacyTitle = textviewPrivacyTitle;
    this.textviewTermsTitle = textviewTermsTitle;
    this.toolbar = toolbar;
    this.withdrawContainer = withdrawContainer;
    this.withdrawDivider = withdrawDivider;
    this.withdrawImageview = withdrawImageview;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * Implemented by the subclass, which also decides whether setting a value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PrivacyAndTermsViewModel viewModel);

  @Nullable
  public PrivacyAndTermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Counterpart of setViewModel for the build configuration variable; whether it rebinds is left
   * to the subclass.
   */
  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_privacy_and_terms, using
   * the default component.
   */
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyAndTermsBinding)bind(component, view, R.layout.fragment_privacy_and_terms);
  }
}
