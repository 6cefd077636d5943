/*
 * Declares the sign-up completion screen's binding: six final non-null view fields filled by the
 * subclass constructor, and static helpers that inflate or bind the fragment_fis_sign_up_complete
 * layout. It holds no variables and no observables. The subclass passes a local field count of 0,
 * so the views change only through the pass that invalidateAll starts.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.fis.R;

public abstract class FragmentFisSignUpCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Located by id rather than by a binding tag, and the Impl applies no adapter to it.
   */
  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewMessage;

  protected FragmentFisSignUpCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView textviewMessage) {
    // The count sizes the base class's observer slots; 0 means no observable can trigger a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.textviewMessage = textviewMessage;
  }

  @NonNull
  public static FragmentFisSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root still takes layout parameters from the given parent; with
    // true it is also added to that parent.
    return ViewDataBinding.<FragmentFisSignUpCompleteBinding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is placed in a container.
    return ViewDataBinding.<FragmentFisSignUpCompleteBinding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_complete, null, false, component);
  }

  public static FragmentFisSignUpCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignUpCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from this layout; the result is cast to this binding
    // type.
    return (FragmentFisSignUpCompleteBinding)bind(component, view, R.layout.fragment_fis_sign_up_complete);
  }
}
