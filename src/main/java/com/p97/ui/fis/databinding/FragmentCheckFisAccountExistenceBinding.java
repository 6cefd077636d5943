/*
 * Declares a typed holder for the account-existence layout. It exposes five views with IDs as
 * final fields, plus two bindable variables: the hosting CheckFisAccountExistenceFragment and its
 * view model. The static inflate overloads build the tree from
 * R.layout.fragment_check_fis_account_existence, and bind wraps an existing root. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.ui.fis.R;
import com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceFragment;
import com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceViewModel;

public abstract class FragmentCheckFisAccountExistenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final MaterialButton buttonEnroll;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * The fragment the concrete subclass calls back when either button is clicked, read at click
   * time.
   */
  @Bindable
  protected CheckFisAccountExistenceFragment mView;

  @Bindable
  protected CheckFisAccountExistenceViewModel mViewModel;

  /**
   * The subclass passes its observed-field count and the views it resolved, stored here unchanged.
   */
  protected FragmentCheckFisAccountExistenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonAddCard,
      MaterialButton buttonEnroll, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddCard = buttonAddCard;
    this.buttonEnroll = buttonEnroll;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Implementations store the fragment so later clicks reach it. Null is accepted.
   */
  public abstract void setView(@Nullable CheckFisAccountExistenceFragment view);

  /**
   * Returns the bound fragment variable, not a widget. The layout's root view comes from
   * getRoot().
   */
  @Nullable
  public CheckFisAccountExistenceFragment getView() {
    return mView;
  }

  /**
   * Implementations store the model. Null is accepted.
   */
  public abstract void setViewModel(
      @Nullable CheckFisAccountExistenceViewModel viewModel);

  @Nullable
  public CheckFisAccountExistenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckFisAccountExistenceBinding>inflateInternal(inflater, R.layout.fragment_check_fis_account_existence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached.
   */
  @NonNull
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckFisAccountExistenceBinding>inflateInternal(inflater, R.layout.fragment_check_fis_account_existence, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_check_fis_account_existence.
   */
  @NonNull
  public static FragmentCheckFisAccountExistenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentCheckFisAccountExistenceBinding)bind(component, view, R.layout.fragment_check_fis_account_existence);
  }
}
