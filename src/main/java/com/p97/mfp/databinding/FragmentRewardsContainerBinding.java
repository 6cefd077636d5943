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

public abstract class FragmentRewardsContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostRewards;

  @Bindable
  protected com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment mView;

  @Bindable
  protected com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel mViewModel;

  protected FragmentRewardsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.fragment.app.FragmentContainerView navHostRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostRewards = navHostRewards;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment view);

  @Nullable
  public com.p97.mfp.ui.rewardscontainer.RewardsContainerFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel viewModel);

  @Nullable
  public com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsContainerBinding>inflateInternal(inflater, R.layout.fragment_rewards_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsContainerBinding>inflateInternal(inflater, R.layout.fragment_rewards_container, null, false, component);
  }

  public static FragmentRewardsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsContainerBinding)bind(component, view, R.layout.fragment_rewards_container);
  }
}
