/*
 * Exposes the bottom navigation view, the nested fragment container and the snackbar container of
 * the bottom-nav layout, together with two bindable variables: the hosting
 * BottomNavContainerFragment and its BottomNavContainerViewModel. The static factories either
 * inflate R.layout.fragment_bottom_nav_container or bind an existing view of that layout. The
 * overloads that take no component use DataBindingUtil's default component. The setters are
 * abstract, so whether a variable change refreshes any view is decided by the subclass.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.p97.mfp.R;
import com.p97.mfp.ui.bottomnav.BottomNavContainerFragment;
import com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel;

public abstract class FragmentBottomNavContainerBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navHostBottom;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Holds the fragment passed as a layout variable, not a view of the layout.
   */
  @Bindable
  protected BottomNavContainerFragment mView;

  @Bindable
  protected BottomNavContainerViewModel mViewModel;

  protected FragmentBottomNavContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavView, FragmentContainerView navHostBottom,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.navHostBottom = navHostBottom;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract, so the subclass decides whether setting the fragment marks anything dirty.
   */
  public abstract void setView(@Nullable BottomNavContainerFragment view);

  @Nullable
  public BottomNavContainerFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BottomNavContainerViewModel viewModel);

  @Nullable
  public BottomNavContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to this layout id.
    return ViewDataBinding.<FragmentBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return ViewDataBinding.<FragmentBottomNavContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_container, null, false, component);
  }

  @NonNull
  public static FragmentBottomNavContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the bottom-nav layout id and the result is cast down to this type.
    return (FragmentBottomNavContainerBinding)bind(component, view, R.layout.fragment_bottom_nav_container);
  }
}
