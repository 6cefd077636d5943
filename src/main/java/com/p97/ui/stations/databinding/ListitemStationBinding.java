/*
 * Declares the station list row binding for listitem_station, with nine view references fixed at
 * construction and four bindable inputs: an auth state LiveData, a location LiveData, a Station
 * and a show-price flag. The setters are abstract, so a subclass decides how each input reaches
 * the views. The getters here return the stored fields, which are null until set. The static
 * inflate and bind methods build an instance for this layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.p97.common.StateData;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.R;

public abstract class ListitemStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView imageviewMobilePayStatus;

  @NonNull
  public final ImageView imageviewOrderStatus;

  @NonNull
  public final ImageView imageviewScanStatus;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoreprice;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final TextView tvDistance;

  @Bindable
  protected LiveData<StateData<Boolean>> mAuthState;

  @Bindable
  protected LiveData<Location> mCurrentLocation;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Boolean mShowFuelPrice;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the row implementation
   * passes 2, one for each LiveData input.
   */
  protected ListitemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iVLogo, ImageView imageviewMobilePayStatus,
      ImageView imageviewOrderStatus, ImageView imageviewScanStatus, TextView textviewStoreaddress,
      TextView textviewStoreprice, TextView textviewStoretitle, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iVLogo = iVLogo;
    this.imageviewMobilePayStatus = imageviewMobilePayStatus;
    this.imageviewOrderStatus = imageviewOrderStatus;
    this.imageviewScanStatus = imageviewScanStatus;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoreprice = textviewStoreprice;
    this.textviewStoretitle = textviewStoretitle;
    this.tvDistance = tvDistance;
  }

  public abstract void setAuthState(@Nullable LiveData<StateData<Boolean>> authState);

  public abstract void setCurrentLocation(@Nullable LiveData<Location> currentLocation);

  public LiveData<StateData<Boolean>> getAuthState() {
    return mAuthState;
  }

  public LiveData<Location> getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setStation(@Nullable Station station);

  public Station getStation() {
    return mStation;
  }

  public abstract void setShowFuelPrice(@Nullable Boolean showFuelPrice);

  public Boolean getShowFuelPrice() {
    return mShowFuelPrice;
  }

  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the row's layout attributes take effect, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates listitem_station and returns its binding; the deprecated overloads
    // take the component as a plain Object.
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to a container
    // later.
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, null, false, component);
  }

  public static ListitemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated listitem_station layout; the result is cast to this
    // type.
    return (ListitemStationBinding)bind(component, view, R.layout.listitem_station);
  }
}
