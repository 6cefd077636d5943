/*
 * Declares the typed binding for the station details layout. It has one final field for each view
 * with an id, plus four bindable variables: station, location, the fragment and its view model.
 * Their setters are left to the subclass. Every static inflate and bind method goes through
 * ViewDataBinding, which passes creation to the module's mapper, so the layout root must carry the
 * tag layout/fragment_station_details_0. Callers first obtain the binding from inflate or bind,
 * then set the variables. The getters only read the protected m fields, which stay null until a
 * setter stores a value.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;

/**
 * Abstract because the four variable setters are implemented by FragmentStationDetailsBindingImpl,
 * the class the package's mapper instantiates for this layout.
 */
public abstract class FragmentStationDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the inflated layout, so it
   * never changes for the life of the binding.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final MaterialTextView addressLabel;

  @Bindable
  protected Station mStation;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final CardView cardviewOrderAhead;

  @NonNull
  public final CardView cardviewPayAtPump;

  @NonNull
  public final CardView cardviewPayInside;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton floatingactionbuttonOrderAhead;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final View fuelDivider;

  /**
   * fuelGl, hoursGl and servicesGl are typed as GridLayout, so code that adds views to them can
   * use grid methods without a cast.
   */
  @NonNull
  public final GridLayout fuelGl;

  @NonNull
  public final MaterialTextView fuelLabel;

  @NonNull
  public final MaterialTextView hoursButton;

  @NonNull
  public final View hoursDivider;

  @NonNull
  public final GridLayout hoursGl;

  @NonNull
  public final MaterialTextView hoursLabel;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView imageviewMobilePay;

  @NonNull
  public final ImageView imageviewOrder;

  @NonNull
  public final ImageView imageviewPayInside;

  /**
   * Current location variable, read by getLocation; it stays null until setLocation is called.
   */
  @Bindable
  protected Location mLocation;

  @NonNull
  public final FloatingActionButton payButton;

  /**
   * payContainer is typed as MotionLayout, so its transitions can be driven directly through this
   * field.
   */
  @NonNull
  public final MotionLayout payContainer;

  /**
   * Holds the fragment itself as a variable, so layout expressions can call its methods.
   */
  @Bindable
  protected StationDetailsFragment mView;

  @NonNull
  public final FloatingActionButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  /**
   * rootView is the CoordinatorLayout with that id, held like any other view field. getRoot,
   * inherited from ViewDataBinding, is the separate accessor for the binding's root view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * View model variable, read by getViewModel and set only through the subclass's setViewModel.
   */
  @Bindable
  protected StationDetailsViewModel mViewModel;

  @NonNull
  public final View servicesDivider;

  @NonNull
  public final GridLayout servicesGl;

  @NonNull
  public final MaterialTextView servicesLabel;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout stationDetatilsContainer;

  @NonNull
  public final MaterialTextView storeNameTv;

  @NonNull
  public final MaterialTextView textviewHoursDescription;

  @NonNull
  public final TextView textviewOrderAhead;

  @NonNull
  public final TextView textviewPayAtPump;

  @NonNull
  public final TextView textviewPayInside;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvDistance;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * remaining arguments are the views found in the layout, sorted by field name, and each is
   * stored unchanged.
   */
  protected FragmentStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDivider, MaterialTextView addressLabel, MaterialTextView addressTv,
      AppBarLayout appBarLayout, MaterialButton btnCall, MaterialButton btnDirections,
      MaterialButton btnFavorite, CardView cardviewOrderAhead, CardView cardviewPayAtPump,
      CardView cardviewPayInside, ConstraintLayout clButtons, ConstraintLayout container,
      FloatingActionButton floatingactionbuttonOrderAhead,
      FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, View fuelDivider, GridLayout fuelGl,
      MaterialTextView fuelLabel, MaterialTextView hoursButton, View hoursDivider,
      GridLayout hoursGl, MaterialTextView hoursLabel, ImageView iVLogo,
      ImageView imageviewMobilePay, ImageView imageviewOrder, ImageView imageviewPayInside,
      FloatingActionButton payButton, MotionLayout payContainer,
      FloatingActionButton paymentsOfflineButton, ConstraintLayout paymentsOfflineContainer,
      CoordinatorLayout rootView, View servicesDivider, GridLayout servicesGl,
      MaterialTextView servicesLabel, FrameLayout snackbarContainer,
      ConstraintLayout stationDetatilsContainer, MaterialTextView storeNameTv,
      MaterialTextView textviewHoursDescription, TextView textviewOrderAhead,
      TextView textviewPayAtPump, TextView textviewPayInside, TextView textviewStoretitle,
      MaterialToolbar toolbar, View transparentView, TextView tvDistance) {
    // The superclass must be set up first, because it stores the component and root and allocates
    // the observers for the local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDivider = addressDivider;
    this.addressLabel = addressLabel;
    this.addressTv = addressTv;
    this.appBarLayout = appBarLayout;
    this.btnCall = btnCall;
    this.btnDirections = btnDirections;
    this.btnFavorite = btnFavorite;
    this.cardviewOrderAhead = cardviewOrderAhead;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.clButtons = clButtons;
    this.container = container;
    this.floatingactionbuttonOrderAhead = floatingactionbuttonOrderAhead;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.fuelDivider = fuelDivider;
    this.fuelGl = fuelGl;
    this.fuelLabel = fuelLabel;
    this.hoursButton = hoursButton;
    this.hoursDivider = hoursDivider;
    this.hoursGl = hoursGl;
    this.hoursLabel = hoursLabel;
    this.iVLogo = iVLogo;
    this.imageviewMobilePay = imageviewMobilePay;
    this.imageviewOrder = imageviewOrder;
    this.imageviewPayInside = imageviewPayInside;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.rootView = rootView;
    this.servicesDivider = servicesDivider;
    this.servicesGl = servicesGl;
    this.servicesLabel = servicesLabel;
    this.snackbarContainer = snackbarContainer;
    this.stationDetatilsContainer = stationDetatilsContainer;
    this.storeNameTv = storeNameTv;
    this.textviewHoursDescription = textviewHoursDescription;
    this.textviewOrderAhead = textviewOrderAhead;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
  }

  /**
   * Implemented by the subclass; null is an accepted value. Each setter pairs with a getter that
   * reads the matching protected field.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setView(@Nullable StationDetailsFragment view);

  /**
   * getView returns the bound StationDetailsFragment variable, not a View, even though its name
   * matches Fragment.getView.
   */
  @Nullable
  public StationDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable StationDetailsViewModel viewModel);

  @Nullable
  public StationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the non-deprecated overloads
   * forward here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent is given and attaching is off, so the root of the returned binding is detached and
    // has no parent layout params.
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, null, false, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding still wraps the
    // layout's own root view rather than root.
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View view, Object component) {
    // The view goes through the mapper for R.layout.fragment_station_details. It throws
    // RuntimeException when the view has no tag and IllegalArgumentException when the tag is not
    // layout/fragment_station_details_0. For this layout the mapper builds
    // FragmentStationDetailsBindingImpl, which is what the cast expects.
    return (FragmentStationDetailsBinding)bind(component, view, R.layout.fragment_station_details);
  }
}
