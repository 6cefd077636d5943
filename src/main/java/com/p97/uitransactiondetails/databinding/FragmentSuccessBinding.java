/*
 * Gives typed access to the views of the fragment_success layout and feeds a SuccessFragmentArgs
 * value into that layout's expressions. Five final fields hold the app bar, toolbar, scroll
 * container, message text and next button, and one bindable variable carries the arguments. An
 * instance comes from inflate, which builds new views from R.layout.fragment_success, or from
 * bind, which attaches to a view already built from that layout. Both paths return the concrete
 * subclass, which fills the fields and writes the args into the views.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.SuccessFragmentArgs;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * Arguments last passed to setArgs. The field is null until then, and the toolbar title and
   * message text are read from it on each rebind.
   */
  @Bindable
  protected SuccessFragmentArgs mArgs;

  protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
      MaterialToolbar materialtoolbar, MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.tvMsg = tvMsg;
  }

  /**
   * Abstract so the concrete class can both store the value and schedule a rebind. Passing null
   * sets the toolbar title and message to null on the next pass.
   */
  public abstract void setArgs(@Nullable SuccessFragmentArgs args);

  @Nullable
  public SuccessFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root view receives no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, null, false, component);
  }

  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_success.
   */
  @Deprecated
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
