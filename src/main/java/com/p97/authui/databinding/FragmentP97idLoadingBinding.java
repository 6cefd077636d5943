/*
 * Declares the typed binding for the fragment_p97id_loading layout. It holds final references to
 * the app bar, progress bar and toolbar, plus two bindable variables: a LoadingFragment and a
 * LoadingViewModel. Callers get an instance from the static inflate or bind factories. Each
 * factory passes the layout id to ViewDataBinding and casts the result to this type, so the
 * concrete subclass supplies the view references and the abstract setters.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.authui.R;
import com.p97.authui.p97identity.loading.LoadingFragment;
import com.p97.authui.p97identity.loading.LoadingViewModel;

public abstract class FragmentP97idLoadingBinding extends ViewDataBinding {

  public final AppBarLayout appbarlayout;

  public final ContentLoadingProgressBar progressbar;

  public final MaterialToolbar toolbar;

  @Bindable
  protected LoadingFragment mView;

  @Bindable
  protected LoadingViewModel mViewModel;

  protected FragmentP97idLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ContentLoadingProgressBar progressbar,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides whether storing the fragment also marks bindings
   * dirty and requests a rebind.
   */
  public abstract void setView(LoadingFragment view);

  public LoadingFragment getView() {
    return mView;
  }

  public abstract void setViewModel(LoadingViewModel viewModel);

  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and keeps the caller's parent and attach choice, so the
   * parent's layout params apply to the inflated root.
   */
  public static FragmentP97idLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  public static FragmentP97idLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_loading instead of inflating a new one.
   */
  public static FragmentP97idLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoadingBinding bind(View view, Object component) {
    return (FragmentP97idLoadingBinding)bind(component, view, R.layout.fragment_p97id_loading);
  }
}
