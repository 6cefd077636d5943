/*
 * Holds typed references to the views of the developer-mode layout, including a checkbox row with
 * its title, subtitle and divider, and one bindable DevelopermodeViewModel variable. The inflate
 * and bind factories resolve the concrete binding through R.layout.fragment_developermode. The
 * overloads that take no component fill in DataBindingUtil's default. The view fields are final
 * and fixed at construction. Any update from the view model is left to the subclass that
 * implements setViewModel.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.developermode.DevelopermodeViewModel;

public abstract class FragmentDevelopermodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout developerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final AppCompatCheckBox stringsDevModeCheckbox;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View stringsDevModeDivider;

  @NonNull
  public final TextView stringsDevModeSubtitle;

  @NonNull
  public final TextView stringsDevModeTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only through the abstract setViewModel and read back through getViewModel.
   */
  @Bindable
  protected DevelopermodeViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged and tells the base class how many observable slots the
   * subclass will use. The eleven views arrive already located and cast.
   */
  protected FragmentDevelopermodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, RelativeLayout developerContainer,
      NestedScrollView nestedScrollView, ContentLoadingProgressBar progress,
      FrameLayout snackbarContainer, AppCompatCheckBox stringsDevModeCheckbox,
      View stringsDevModeDivider, TextView stringsDevModeSubtitle, TextView stringsDevModeTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.developerContainer = developerContainer;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.stringsDevModeCheckbox = stringsDevModeCheckbox;
    this.stringsDevModeDivider = stringsDevModeDivider;
    this.stringsDevModeSubtitle = stringsDevModeSubtitle;
    this.stringsDevModeTitle = stringsDevModeTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DevelopermodeViewModel viewModel);

  @Nullable
  public DevelopermodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot true adds the inflated tree to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the developer-mode layout and returns the binding tied to that
    // layout id.
    return ViewDataBinding.<FragmentDevelopermodeBinding>inflateInternal(inflater, R.layout.fragment_developermode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy with no layout params from a container.
    return ViewDataBinding.<FragmentDevelopermodeBinding>inflateInternal(inflater, R.layout.fragment_developermode, null, false, component);
  }

  @NonNull
  public static FragmentDevelopermodeBinding bind(@NonNull View view) {
    // For a view that is already inflated, this delegates to the overload that takes a component,
    // passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopermodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the developer-mode layout id and the result is cast down to this
    // type.
    return (FragmentDevelopermodeBinding)bind(component, view, R.layout.fragment_developermode);
  }
}
