package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;

public abstract class FragmentBimCallSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentBimCallSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue, CoordinatorLayout container,
      RelativeLayout rlCall, RelativeLayout rlMail, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, null, false, component);
  }

  public static FragmentBimCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCallSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimCallSupportBinding)bind(component, view, R.layout.fragment_bim_call_support);
  }
}
