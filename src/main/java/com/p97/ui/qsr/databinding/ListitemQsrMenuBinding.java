/*
 * Declares the abstract binding for the listitem_qsr_menu layout, which holds five view references
 * fixed once in the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view that was already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The layout declares no
 * variables, so this class exposes only views, no setters.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.qsr.R;

public abstract class ListitemQsrMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageviewArrow;

  @NonNull
  public final ShapeableImageView imageviewIcon;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   * The views arrive already resolved from the subclass's bindings array.
   */
  protected ListitemQsrMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imageviewArrow,
      ShapeableImageView imageviewIcon, MaterialTextView textviewTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageviewArrow = imageviewArrow;
    this.imageviewIcon = imageviewIcon;
    this.textviewTitle = textviewTitle;
    this.view = view;
  }

  @NonNull
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is untyped and passed straight through to inflateInternal together
    // with the fixed layout id.
    return ViewDataBinding.<ListitemQsrMenuBinding>inflateInternal(inflater, R.layout.listitem_qsr_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemQsrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container
    // and the caller must add the view itself.
    return ViewDataBinding.<ListitemQsrMenuBinding>inflateInternal(inflater, R.layout.listitem_qsr_menu, null, false, component);
  }

  public static ListitemQsrMenuBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemQsrMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy inflated from listitem_qsr_menu and casts the result to
    // this binding type.
    return (ListitemQsrMenuBinding)bind(component, view, R.layout.listitem_qsr_menu);
  }
}
