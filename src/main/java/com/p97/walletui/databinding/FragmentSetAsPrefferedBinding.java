/*
 * Declares the views and bindable variables of the set-as-preferred screen, plus static factories
 * that inflate fragment_set_as_preffered or bind to an existing view of that layout. The
 * constructor stores the six views it is handed in public final fields. A concrete subclass must
 * pass those views in parameter order and implement setView and setViewModel. The getters return
 * the last stored mView and mViewModel, which are null before anything is set.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel;

public abstract class FragmentSetAsPrefferedBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final MaterialButton buttonUseAsDefault;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @Bindable
  protected SetAsPrefferedFragment mView;

  @Bindable
  protected SetAsPrefferedViewModel mViewModel;

  protected FragmentSetAsPrefferedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNotNow,
      MaterialButton buttonUseAsDefault, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNotNow = buttonNotNow;
    this.buttonUseAsDefault = buttonUseAsDefault;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
  }

  public abstract void setView(@Nullable SetAsPrefferedFragment view);

  public abstract void setViewModel(@Nullable SetAsPrefferedViewModel viewModel);

  @Nullable
  public SetAsPrefferedFragment getView() {
    return mView;
  }

  @Nullable
  public SetAsPrefferedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // adds the view itself.
    return ViewDataBinding.<FragmentSetAsPrefferedBinding>inflateInternal(inflater, R.layout.fragment_set_as_preffered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSetAsPrefferedBinding>inflateInternal(inflater, R.layout.fragment_set_as_preffered, null, false, component);
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_set_as_preffered for the cast to this binding type to hold.
    return (FragmentSetAsPrefferedBinding)bind(component, view, R.layout.fragment_set_as_preffered);
  }
}
