/*
 * Declares the binding for the fragment_stations layout: final references to its views, the
 * bindable variables mView and mViewModel, and static factories that create it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_stations, and each bind
 * overload ends in ViewDataBinding.bind with the same id, then casts to this type. The setters are
 * abstract, so the concrete binding decides how a new fragment or view model reaches the fields
 * and the views.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.widgets.RoundCornerLayout;

public abstract class FragmentStationsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it stays the same object
   * for the life of the binding.
   */
  @NonNull
  public final MaterialButton buttonOrderAhead;

  @NonNull
  public final MaterialButton buttonPayAtPump;

  @NonNull
  public final MaterialButton buttonPayInside;

  @NonNull
  public final FrameLayout cardBackLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final MaterialCardView constraintlayoutEmpty;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView controlBar;

  @NonNull
  public final AppCompatImageView controlBarDisabled;

  @NonNull
  public final AppCompatImageView controlBarDisabled2;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final FloatingActionButton floatingactionbuttonOrderAhead;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final FloatingActionButton locationBtn;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final Chip more;

  @NonNull
  public final FloatingActionButton payButton;

  @NonNull
  public final MotionLayout payContainer;

  @NonNull
  public final FloatingActionButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  @NonNull
  public final MaterialCardView progress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final RoundCornerLayout storesListLayout;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final View transparentView;

  /**
   * Starts null; getView returns whatever the concrete binding last stored here.
   */
  @Bindable
  protected StationsFragment mView;

  @Bindable
  protected StationsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding before any field is set, since Java requires the
   * super call first; the view arguments arrive in the same order as the fields they fill.
   */
  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOrderAhead, MaterialButton buttonPayAtPump,
      MaterialButton buttonPayInside, FrameLayout cardBackLayout, LinearLayout cardLayout,
      MaterialCardView constraintlayoutEmpty, ConstraintLayout container,
      AppCompatImageView controlBar, AppCompatImageView controlBarDisabled,
      AppCompatImageView controlBarDisabled2, CoordinatorLayout coordinator,
      AppCompatImageView emptyIcon, AppCompatTextView emptyText, AppCompatTextView emptyTitle,
      FloatingActionButton floatingactionbuttonOrderAhead,
      FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, FloatingActionButton locationBtn,
      MaterialToolbar materialtoolbar, Chip more, FloatingActionButton payButton,
      MotionLayout payContainer, FloatingActionButton paymentsOfflineButton,
      ConstraintLayout paymentsOfflineContainer, MaterialCardView progress, SearchView searchView,
      FrameLayout snackbarContainer, RecyclerView storesList, RoundCornerLayout storesListLayout,
      MaterialCardView toolbarCard, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOrderAhead = buttonOrderAhead;
    this.buttonPayAtPump = buttonPayAtPump;
    this.buttonPayInside = buttonPayInside;
    this.cardBackLayout = cardBackLayout;
    this.cardLayout = cardLayout;
    this.constraintlayoutEmpty = constraintlayoutEmpty;
    this.container = container;
    this.controlBar = controlBar;
    this.controlBarDisabled = controlBarDisabled;
    this.controlBarDisabled2 = controlBarDisabled2;
    this.coordinator = coordinator;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.floatingactionbuttonOrderAhead = floatingactionbuttonOrderAhead;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.locationBtn = locationBtn;
    this.materialtoolbar = materialtoolbar;
    this.more = more;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.progress = progress;
    this.searchView = searchView;
    this.snackbarContainer = snackbarContainer;
    this.storesList = storesList;
    this.storesListLayout = storesListLayout;
    this.toolbarCard = toolbarCard;
    this.transparentView = transparentView;
  }

  public abstract void setView(@Nullable StationsFragment view);

  @Nullable
  public StationsFragment getView() {
    return mView;
  }

  /**
   * Same contract as setView, for the view model read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  @Nullable
  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated hierarchy is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the parent-aware overload ends in; the layout id is fixed, so
   * only parent, attach flag and component vary.
   */
  @Deprecated
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so per LayoutInflater the root element's
   * layout params are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from fragment_stations, using the default component.
   */
  @NonNull
  public static FragmentStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // When the lookup reaches this module's DataBinderMapperImpl, the view's tag must be
    // layout/fragment_stations_0, a null tag throws RuntimeException and any other tag throws
    // IllegalArgumentException.
    return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
  }
}
