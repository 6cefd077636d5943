package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentBimCdwNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvNoticeMessage;

  protected FragmentBimCdwNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, AppCompatImageView ivCall,
      AppCompatImageView ivMail, NestedScrollView nestedScrollView, RelativeLayout rlCall,
      RelativeLayout rlMail, MaterialToolbar toolbar, MaterialTextView tvNoticeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.ivCall = ivCall;
    this.ivMail = ivMail;
    this.nestedScrollView = nestedScrollView;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.toolbar = toolbar;
    this.tvNoticeMessage = tvNoticeMessage;
  }

  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, null, false, component);
  }

  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimCdwNoticeMessageBinding)bind(component, view, R.layout.fragment_bim_cdw_notice_message);
  }
}
