/*
 * Gives typed access to the five views of the fragment_zipline_success layout, among them an OK
 * button inside a scrolling coordinator container, and holds the bindable ZiplineSuccessFragment
 * and ZiplineSuccessViewModel. inflate builds a new tree from the layout, and bind wraps one
 * already inflated. Both end in ViewDataBinding with R.layout.fragment_zipline_success, using
 * DataBindingUtil's default component when none is given. A concrete subclass passes the views
 * into the protected constructor and implements the two setters.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment;
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel;

public abstract class FragmentZiplineSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Returned by getView; only the subclass's setView writes it, so it is null until that call.
   */
  @Bindable
  protected ZiplineSuccessFragment mView;

  @Bindable
  protected ZiplineSuccessViewModel mViewModel;

  /**
   * The five views arrive already cast in this order and become final fields that never change.
   * The local field count is passed on to size ViewDataBinding's table of observed fields.
   */
  protected FragmentZiplineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonOk, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonOk = buttonOk;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
  }

  /**
   * Implementations store into mView; getView reports the last stored value, or null before any
   * call.
   */
  public abstract void setView(@Nullable ZiplineSuccessFragment view);

  @Nullable
  public ZiplineSuccessFragment getView() {
    return mView;
  }

  /**
   * Implementations store into mViewModel; getViewModel reports it, or null before any call.
   */
  public abstract void setViewModel(@Nullable ZiplineSuccessViewModel viewModel);

  @Nullable
  public ZiplineSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new tree to root. With false, root only supplies layout parameters,
   * and null with false gives a detached tree.
   */
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates, so the type argument must match
    // this layout.
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_zipline_success, since the result
   * is cast to this binding type.
   */
  @NonNull
  public static FragmentZiplineSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This path wraps views that already exist instead of creating new ones.
    return (FragmentZiplineSuccessBinding)bind(component, view, R.layout.fragment_zipline_success);
  }
}
