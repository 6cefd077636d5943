/*
 * Holds typed references to the five views of the fragment_transaction_raw layout, and offers
 * static factories that either inflate that layout or bind an existing view tree built from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * twin. That twin calls into ViewDataBinding with the layout id and gets back the concrete
 * subclass, whose constructor fills these final fields. Callers then reach the toolbar, the
 * scrolling area and its text view through the fields instead of looking them up by id.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.uitransactiondetails.R;

public abstract class FragmentTransactionRawBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView contentRoot;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textViewContent;

  /**
   * Receives views that the subclass has already resolved; the first three arguments go straight
   * to ViewDataBinding, and the int is the count of observed fields, which the subclass passes as
   * 0.
   */
  protected FragmentTransactionRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, HorizontalScrollView contentRoot,
      MaterialToolbar materialtoolbar, TextView textViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.contentRoot = contentRoot;
    this.materialtoolbar = materialtoolbar;
    this.textViewContent = textViewContent;
  }

  @NonNull
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the inflate methods of the other layouts here, root is nullable, and a null parent is
    // handed on to the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the fragment_transaction_raw layout id to inflate the views and build
    // the binding object that matches them.
    return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(inflater, R.layout.fragment_transaction_raw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(inflater, R.layout.fragment_transaction_raw, null, false, component);
  }

  public static FragmentTransactionRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_transaction_raw; bind
    // receives that layout id so the view can be matched against it.
    return (FragmentTransactionRawBinding)bind(component, view, R.layout.fragment_transaction_raw);
  }
}
