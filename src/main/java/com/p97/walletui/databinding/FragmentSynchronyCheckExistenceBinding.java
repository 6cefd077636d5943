/*
 * Holds typed references to the views of the existence-check screen (app bar, toolbar, scroll
 * container, the enroll, learn-more and prequalify buttons, title, subtitle and description texts,
 * and a progress bar) along with the bound view model. Its static inflate and bind methods all
 * resolve to the same layout resource, and each non-deprecated overload delegates to a deprecated
 * one that takes an explicit component. Binding logic and setViewModel come from a concrete
 * subclass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.p97.walletui.R;
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel;

public abstract class FragmentSynchronyCheckExistenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialButton enrollBtn;

  @NonNull
  public final MaterialButton learnMoreBtn;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialButton prequalifyBtn;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel; it is null until a model is set, and getViewModel
   * returns it as-is.
   */
  @Bindable
  protected SynchronyCheckExistenceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the views are stored in
   * the order the subclass supplies them.
   */
  protected FragmentSynchronyCheckExistenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, NestedScrollView container,
      MaterialButton enrollBtn, MaterialButton learnMoreBtn, MaterialToolbar materialtoolbar,
      MaterialButton prequalifyBtn, ContentLoadingProgressBar progressbar, TextView tvDescription,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.enrollBtn = enrollBtn;
    this.learnMoreBtn = learnMoreBtn;
    this.materialtoolbar = materialtoolbar;
    this.prequalifyBtn = prequalifyBtn;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SynchronyCheckExistenceViewModel viewModel);

  @Nullable
  public SynchronyCheckExistenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, also receives the inflated view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, null, false, component);
  }

  /**
   * For a view already inflated from this layout; binds it with the default component rather than
   * inflating again.
   */
  public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the base bind, looked up by layout id, to this type.
    return (FragmentSynchronyCheckExistenceBinding)bind(component, view, R.layout.fragment_synchrony_check_existence);
  }
}
