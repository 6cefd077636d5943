/*
 * Declares the typed handle for the authorize-order screen: public fields expose the retry button,
 * image, toolbar, title and subtitle views, and a bindable AuthorizeOrderViewModel drives them.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_authorize_order layout, which builds the concrete subclass. setViewModel is left
 * abstract for that subclass, while getViewModel only reads the stored field.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel;

public abstract class FragmentAuthorizeOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ImageView imageviewFeulingBegin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected AuthorizeOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * arrive already located in the inflated tree.
   */
  protected FragmentAuthorizeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRetry, ImageView imageviewFeulingBegin, MaterialToolbar materialtoolbar,
      TextView textviewSubtitle, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.imageviewFeulingBegin = imageviewFeulingBegin;
    this.materialtoolbar = materialtoolbar;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable AuthorizeOrderViewModel viewModel);

  @Nullable
  public AuthorizeOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.fragment_authorize_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.fragment_authorize_order, null, false, component);
  }

  @NonNull
  public static FragmentAuthorizeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, which is cast to this type; the view
    // must come from fragment_authorize_order.
    return (FragmentAuthorizeOrderBinding)bind(component, view, R.layout.fragment_authorize_order);
  }
}
