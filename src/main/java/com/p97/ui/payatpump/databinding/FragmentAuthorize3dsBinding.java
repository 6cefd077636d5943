/*
 * Declares the typed view fields and bindable variables for the 3DS authorization layout: an app
 * bar, toolbar, progress bar and WebView inside a ConstraintLayout. It also declares static
 * factories that inflate that layout or bind an existing view of it. The setters are abstract, and
 * FragmentAuthorize3dsBindingImpl implements them and turns variable changes into rebinding. The
 * getters return whatever was last set, possibly null.
 */
package com.p97.ui.payatpump.databinding;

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
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.threeds.Authorize3DSFragment;
import com.p97.ui.payatpump.authorize.threeds.Authorize3DSViewModel;

public abstract class FragmentAuthorize3dsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * The fragment as a binding variable. In the implementation, setView stores it without marking
   * anything dirty or scheduling a rebind.
   */
  @Bindable
  protected Authorize3DSFragment mView;

  /**
   * Supplies the loading LiveData that the implementation observes to show or hide progressBar.
   */
  @Bindable
  protected Authorize3DSViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The implementation passes
   * 1, for viewModel.loading.
   */
  protected FragmentAuthorize3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setView(@Nullable Authorize3DSFragment view);

  @Nullable
  public Authorize3DSFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable Authorize3DSViewModel viewModel);

  @Nullable
  public Authorize3DSViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component. The deprecated
   * overloads let the caller pass one explicitly.
   */
  @NonNull
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_authorize_3ds and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentAuthorize3dsBinding>inflateInternal(inflater, R.layout.fragment_authorize_3ds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorize3dsBinding>inflateInternal(inflater, R.layout.fragment_authorize_3ds, null, false, component);
  }

  @NonNull
  public static FragmentAuthorize3dsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorize3dsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for a view of fragment_authorize_3ds,
    // whose root tag DataBinderMapperImpl checks.
    return (FragmentAuthorize3dsBinding)bind(component, view, R.layout.fragment_authorize_3ds);
  }
}
