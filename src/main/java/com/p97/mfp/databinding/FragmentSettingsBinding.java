package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout developerContainer;

  @NonNull
  public final android.view.View developerDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView developerImageview;

  @NonNull
  public final android.widget.TextView developerTitle;

  @NonNull
  public final android.widget.RelativeLayout langContainer;

  @NonNull
  public final android.view.View langDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView langImageview;

  @NonNull
  public final android.widget.TextView langSubtitle;

  @NonNull
  public final android.widget.TextView langTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.RelativeLayout nightmodeContainer;

  @NonNull
  public final android.view.View nightmodeDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nightmodeImageview;

  @NonNull
  public final android.widget.TextView nightmodeSubTitle;

  @NonNull
  public final android.widget.TextView nightmodeTitle;

  @NonNull
  public final android.widget.RelativeLayout notificationsContainer;

  @NonNull
  public final android.view.View notificationsDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView notificationsImageview;

  @NonNull
  public final android.widget.TextView notificationsTitle;

  @NonNull
  public final android.widget.RelativeLayout securityContainer;

  @NonNull
  public final android.view.View securityDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView securityImageview;

  @NonNull
  public final android.widget.TextView securityTitle;

  @NonNull
  public final android.widget.RelativeLayout signOutContainer;

  @NonNull
  public final android.view.View signOutDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView signOutImageview;

  @NonNull
  public final android.widget.TextView signOutTitle;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.p97.mfp.ui.more.settings.SettingsFragment mView;

  @Bindable
  protected com.p97.mfp.ui.more.settings.SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout developerContainer,
      android.view.View developerDivider,
      androidx.appcompat.widget.AppCompatImageView developerImageview,
      android.widget.TextView developerTitle,
      android.widget.RelativeLayout langContainer,
      android.view.View langDivider,
      androidx.appcompat.widget.AppCompatImageView langImageview,
      android.widget.TextView langSubtitle,
      android.widget.TextView langTitle,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.RelativeLayout nightmodeContainer,
      android.view.View nightmodeDivider,
      androidx.appcompat.widget.AppCompatImageView nightmodeImageview,
      android.widget.TextView nightmodeSubTitle,
      android.widget.TextView nightmodeTitle,
      android.widget.RelativeLayout notificationsContainer,
      android.view.View notificationsDivider,
      androidx.appcompat.widget.AppCompatImageView notificationsImageview,
      android.widget.TextView notificationsTitle,
      android.widget.RelativeLayout securityContainer,
      android.view.View securityDivider,
      androidx.appcompat.widget.AppCompatImageView securityImageview,
      android.widget.TextView securityTitle,
      android.widget.RelativeLayout signOutContainer,
      android.view.View signOutDivider,
      androidx.appcompat.widget.AppCompatImageView signOutImageview,
      android.widget.TextView signOutTitle,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.developerContainer = developerContainer;
    this.developerDivider = developerDivider;
    this.developerImageview = developerImageview;
    this.developerTitle = developerTitle;
    this.langContainer = langContainer;
    this.langDivider = langDivider;
    this.langImageview = langImageview;
    this.langSubtitle = langSubtitle;
    this.langTitle = langTitle;
    this.nestedScrollView = nestedScrollView;
    this.nightmodeContainer = nightmodeContainer;
    this.nightmodeDivider = nightmodeDivider;
    this.nightmodeImageview = nightmodeImageview;
    this.nightmodeSubTitle = nightmodeSubTitle;
    this.nightmodeTitle = nightmodeTitle;
    this.notificationsContainer = notificationsContainer;
    this.notificationsDivider = notificationsDivider;
    this.notificationsImageview = notificationsImageview;
    this.notificationsTitle = notificationsTitle;
    this.securityContainer = securityContainer;
    this.securityDivider = securityDivider;
    this.securityImageview = securityImageview;
    this.securityTitle = securityTitle;
    this.signOutContainer = signOutContainer;
    this.signOutDivider = signOutDivider;
    this.signOutImageview = signOutImageview;
    this.signOutTitle = signOutTitle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.more.settings.SettingsFragment view);

  @Nullable
  public com.p97.mfp.ui.more.settings.SettingsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.settings.SettingsViewModel viewModel);

  @Nullable
  public com.p97.mfp.ui.more.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
