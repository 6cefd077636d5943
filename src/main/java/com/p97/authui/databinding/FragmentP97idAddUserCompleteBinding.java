/*
 * Typed access to the fragment_p97id_add_user_complete layout. It exposes no views and no
 * variables, only the static inflate and bind overloads. Each overload ends in the library's
 * inflateInternal or bind with this layout id, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

public abstract class FragmentP97idAddUserCompleteBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and slot count to the
   * superclass.
   */
  protected FragmentP97idAddUserCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root with attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, null, false, component);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view, Object component) {
    // The layout id selects the binding built for an existing view; the result is cast to this
    // class.
    return (FragmentP97idAddUserCompleteBinding)bind(component, view, R.layout.fragment_p97id_add_user_complete);
  }
}
