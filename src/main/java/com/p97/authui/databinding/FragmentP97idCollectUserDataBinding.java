/*
 * Declares the public face of the collect-user-data layout binding: six non-null view references,
 * the fragment and view-model variables, and static factories. Factories that take no component
 * use DataBindingUtil's default component and inflate fragment_p97id_collect_user_data. bind
 * attaches to a view already inflated from that layout. The subclass implements the abstract
 * setters, and its rebind logic decides which views react to variable changes.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel;

public abstract class FragmentP97idCollectUserDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout linearlayoutFields;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Exposed through getView. It changes only through setView, which is implemented by the
   * subclass.
   */
  @Bindable
  protected CollectUserDataFragment mView;

  /**
   * Exposed through getViewModel. The subclass setter also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  protected CollectUserDataViewModel mViewModel;

  /**
   * The views are fixed for the binding's lifetime, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentP97idCollectUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      NestedScrollView container, LinearLayout linearlayoutFields, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearlayoutFields = linearlayoutFields;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setView(@Nullable CollectUserDataFragment view);

  @Nullable
  public CollectUserDataFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CollectUserDataViewModel viewModel);

  @Nullable
  public CollectUserDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only contributes
    // layout parameters.
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, null, false, component);
  }

  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result. The view must come from the collect-user-data layout or the
    // cast fails.
    return (FragmentP97idCollectUserDataBinding)bind(component, view, R.layout.fragment_p97id_collect_user_data);
  }
}
