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

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.LinearLayout emptyContainer;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView messageCenterFragment;

  @NonNull
  public final com.google.android.material.button.MaterialButton signUpButton;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected java.lang.Boolean mHasMessages;

  @Bindable
  protected com.p97.mfp.ui.more.uamessagecenter.InboxFragment mView;

  @Bindable
  protected com.p97.mfp.ui.more.uamessagecenter.InboxViewModel mViewModel;

  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.LinearLayout emptyContainer,
      android.widget.TextView emptyTitle,
      com.google.android.material.button.MaterialButton loginButton,
      androidx.fragment.app.FragmentContainerView messageCenterFragment,
      com.google.android.material.button.MaterialButton signUpButton,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.emptyTitle = emptyTitle;
    this.loginButton = loginButton;
    this.messageCenterFragment = messageCenterFragment;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  public abstract void setHasMessages(@Nullable java.lang.Boolean hasMessages);

  @Nullable
  public java.lang.Boolean getHasMessages() {
    return mHasMessages;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxFragment view);

  @Nullable
  public com.p97.mfp.ui.more.uamessagecenter.InboxFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxViewModel viewModel);

  @Nullable
  public com.p97.mfp.ui.more.uamessagecenter.InboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
