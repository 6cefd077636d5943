/*
 * Declares the views and the station variable of the order-success layout, along with the static
 * methods that inflate or bind it. The inflate and bind methods pass the layout id
 * fragment_place_order_success to the data binding library, which returns the concrete binding.
 * setStation is left abstract for that subclass to implement.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.qsr.R;

public abstract class FragmentPlaceOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected Station mStation;

  /**
   * Stores the views already located by the subclass. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentPlaceOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ImageView imageview, MaterialToolbar toolbar,
      MaterialTextView tvSubTitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.imageview = imageview;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_place_order_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_place_order_success, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentPlaceOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceOrderSuccessBinding)bind(component, view, R.layout.fragment_place_order_success);
  }
}
