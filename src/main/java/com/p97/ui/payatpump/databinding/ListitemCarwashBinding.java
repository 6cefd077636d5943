package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem;
import com.p97.ui.payatpump.R;

public abstract class ListitemCarwashBinding extends ViewDataBinding {
  @NonNull
  public final View carWashDivider;

  @NonNull
  public final MaterialTextView textviewPrice;

  @NonNull
  public final CheckedTextView textviewTitle;

  @Bindable
  protected CarWashItem mCarWash;

  protected ListitemCarwashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View carWashDivider, MaterialTextView textviewPrice, CheckedTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashDivider = carWashDivider;
    this.textviewPrice = textviewPrice;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setCarWash(@Nullable CarWashItem carWash);

  @Nullable
  public CarWashItem getCarWash() {
    return mCarWash;
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, null, false, component);
  }

  @NonNull
  public static ListitemCarwashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCarwashBinding)bind(component, view, R.layout.listitem_carwash);
  }
}
