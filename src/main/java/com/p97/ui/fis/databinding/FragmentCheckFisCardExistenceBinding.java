/*
 * Declares a typed holder for the card-existence layout. It exposes six views with IDs as final
 * fields, including a progress bar and a snackbar container, plus two bindable variables: the
 * hosting CheckFisCardExistenceFragment and its view model. The static inflate overloads build the
 * tree from R.layout.fragment_check_fis_card_existence, and bind wraps a root that is already
 * inflated. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Binding the variables to views is left to a concrete subclass.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.ui.fis.R;
import com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceFragment;
import com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceViewModel;

public abstract class FragmentCheckFisCardExistenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final MaterialButton buttonEnroll;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @Bindable
  protected CheckFisCardExistenceFragment mView;

  @Bindable
  protected CheckFisCardExistenceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as the
   * subclass resolved them.
   */
  protected FragmentCheckFisCardExistenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonAddCard,
      MaterialButton buttonEnroll, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddCard = buttonAddCard;
    this.buttonEnroll = buttonEnroll;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Implementations store the fragment. A null value is accepted.
   */
  public abstract void setView(@Nullable CheckFisCardExistenceFragment view);

  /**
   * Returns the bound fragment variable, not a widget. The layout's root view comes from
   * getRoot().
   */
  @Nullable
  public CheckFisCardExistenceFragment getView() {
    return mView;
  }

  /**
   * Implementations store the model. A null value is accepted.
   */
  public abstract void setViewModel(@Nullable CheckFisCardExistenceViewModel viewModel);

  @Nullable
  public CheckFisCardExistenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCheckFisCardExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisCardExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckFisCardExistenceBinding>inflateInternal(inflater, R.layout.fragment_check_fis_card_existence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentCheckFisCardExistenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisCardExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckFisCardExistenceBinding>inflateInternal(inflater, R.layout.fragment_check_fis_card_existence, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_check_fis_card_existence, because
   * the lookup is keyed by that layout id.
   */
  @NonNull
  public static FragmentCheckFisCardExistenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisCardExistenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentCheckFisCardExistenceBinding)bind(component, view, R.layout.fragment_check_fis_card_existence);
  }
}
