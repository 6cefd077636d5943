/*
 * Declares the typed view fields and the bindable view-model and fragment references for the
 * pay-inside result layout, along with static factories that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_pay_inside_result, and bind goes through the base-class bind. Subclasses
 * supply the two setters.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.result.PayInsideResultFragment;
import com.p97.ui.payinside.result.PayInsideResultViewModel;

public abstract class FragmentPayInsideResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Read by getViewModel and written only through the abstract setViewModel.
   */
  @Bindable
  protected PayInsideResultViewModel mViewModel;

  @Bindable
  protected PayInsideResultFragment mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already located by the subclass.
   */
  protected FragmentPayInsideResultBinding(Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, @NonNull AppBarLayout appbarlayout, @NonNull ImageView qrCodeView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.qrCodeView = qrCodeView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;

  }

  public abstract void setViewModel(@Nullable PayInsideResultViewModel viewModel);

  @Nullable
  public PayInsideResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PayInsideResultFragment view);

  @Nullable
  public PayInsideResultFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the data binding library maps this layout to a subclass of this type.
    return (FragmentPayInsideResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_inside_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPayInsideResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_inside_result, null, false, bindingComponent);
  }

  public static FragmentPayInsideResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayInsideResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view hierarchy that was already inflated from this layout instead of inflating a new
    // one.
    return (FragmentPayInsideResultBinding)bind(bindingComponent, view, R.layout.fragment_pay_inside_result);
  }
}
