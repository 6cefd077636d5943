/*
 * Exposes typed references to the web flow screen's app bar, toolbar, root container, progress bar
 * and WebView, plus the shared view model bound to them. Each inflate and bind factory goes
 * through the data binding library with the fragment_bim_web_flow layout. The result is a concrete
 * subclass such as FragmentBimWebFlowBindingImpl, which fills these fields and implements
 * setViewModel. Callers set the view model after inflating, and getViewModel returns null until
 * then.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimWebFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * The container is also the layout's root view; the subclass fills it from slot 0 of the located
   * views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Unlike the other four views, the WebView is found by id rather than by a binding tag, and the
   * subclass's bindings never touch it.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The subclass passes a count of 1, for the loading LiveData it observes.
   */
  protected FragmentBimWebFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, null, false, component);
  }

  @NonNull
  public static FragmentBimWebFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_bim_web_flow.
    return (FragmentBimWebFlowBinding)bind(component, view, R.layout.fragment_bim_web_flow);
  }
}
