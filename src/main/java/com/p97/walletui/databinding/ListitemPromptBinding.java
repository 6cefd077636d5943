package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.p97.loyalty.data.network.response.RewardPrompt;
import com.p97.walletui.R;

/** Base binding for listitem_prompt: one reward prompt, checked when the user takes it. */
public abstract class ListitemPromptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxPrompt;

  @Bindable
  protected RewardPrompt mPrompt;

  protected ListitemPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPrompt = checkboxPrompt;
  }

  public abstract void setPrompt(@Nullable RewardPrompt prompt);

  @Nullable
  public RewardPrompt getPrompt() {
    return mPrompt;
  }

  @NonNull
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPromptBinding>inflateInternal(inflater, R.layout.listitem_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemPromptBinding)bind(component, view, R.layout.listitem_prompt);
  }
}
