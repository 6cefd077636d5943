/*
 * Holds typed references to the views of the fragment_qsr_menus layout and the QSRMenusViewModel
 * bound to it, and provides static factories that inflate that layout or attach to an already
 * inflated view. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_qsr_menus. The
 * abstract setViewModel and all binding logic live in the subclass, and this class only keeps the
 * views its constructor is given.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.menu.QSRMenusViewModel;

public abstract class FragmentQsrMenusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewShoppingCart;

  @NonNull
  public final AppCompatImageView loadErrorIcon;

  @NonNull
  public final AppCompatTextView loadErrorText;

  @NonNull
  public final AppCompatTextView loadErrorTitle;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView textviewCategoriesHeader;

  @NonNull
  public final MaterialTextView textviewCounter;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, it stays null until a
   * model is set.
   */
  @Bindable
  protected QSRMenusViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, which is 6
   * in FragmentQsrMenusBindingImpl. The view arguments are stored in the order they are passed, so
   * a subclass must supply them in exactly this parameter order.
   */
  protected FragmentQsrMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, AppCompatImageView emptyIcon, AppCompatTextView emptyText,
      AppCompatTextView emptyTitle, ImageView iVLogo, AppCompatImageView imageviewShoppingCart,
      AppCompatImageView loadErrorIcon, AppCompatTextView loadErrorText,
      AppCompatTextView loadErrorTitle, RecyclerView recyclerviewMenu, FrameLayout snackbarContainer,
      SwipeRefreshLayout swiperefreshlayout, TextView textviewCategoriesHeader,
      MaterialTextView textviewCounter, TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialToolbar toolbar, TextView tvDistance, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.iVLogo = iVLogo;
    this.imageviewShoppingCart = imageviewShoppingCart;
    this.loadErrorIcon = loadErrorIcon;
    this.loadErrorText = loadErrorText;
    this.loadErrorTitle = loadErrorTitle;
    this.recyclerviewMenu = recyclerviewMenu;
    this.snackbarContainer = snackbarContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.textviewCategoriesHeader = textviewCategoriesHeader;
    this.textviewCounter = textviewCounter;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.view2 = view2;
  }

  /**
   * The implementation stores the model, marks its dirty bit and schedules a rebind, so views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable QSRMenusViewModel viewModel);

  @Nullable
  public QSRMenusViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root is only used to size the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned is the one registered for R.layout.fragment_qsr_menus, so the
    // generic type is only correct for that layout id.
    return ViewDataBinding.<FragmentQsrMenusBinding>inflateInternal(inflater, R.layout.fragment_qsr_menus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentQsrMenusBinding>inflateInternal(inflater, R.layout.fragment_qsr_menus, null, false, component);
  }

  @NonNull
  public static FragmentQsrMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQsrMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind check the view against this layout, and the cast
    // depends on that id mapping to this binding class.
    return (FragmentQsrMenusBinding)bind(component, view, R.layout.fragment_qsr_menus);
  }
}
