/*
 * Declares the view fields and the view-model slot of the products screen's binding, plus static
 * factories that inflate or bind the fragment_qsr_products layout. A concrete subclass supplies
 * setViewModel and the binding logic; this class only stores the views handed to its constructor.
 * The overloads without a component use DataBindingUtil's default component. Every route ends in
 * inflateInternal or bind with the same layout id.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.menu.QSRProductsViewModel;

/**
 * @noinspection ALL
 */
public abstract class FragmentQsrProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageviewEmptyIcon;

  @NonNull
  public final AppCompatImageView imageviewLoadErrorIcon;

  @NonNull
  public final AppCompatImageView imageviewShoppingCart;

  @NonNull
  public final AppCompatTextView loadErrorTitle;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final MaterialTextView textviewCounter;

  @NonNull
  public final AppCompatTextView textviewEmptyText;

  @NonNull
  public final AppCompatTextView textviewEmptyTitle;

  @NonNull
  public final AppCompatTextView textviewLoadErrorIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as-is.
   */
  @Bindable
  protected QSRProductsViewModel mViewModel;

  /**
   * _localFieldCount is passed up to ViewDataBinding as the number of observed fields the subclass
   * tracks. Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentQsrProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, AppCompatImageView imageviewEmptyIcon,
      AppCompatImageView imageviewLoadErrorIcon, AppCompatImageView imageviewShoppingCart,
      AppCompatTextView loadErrorTitle, RecyclerView recyclerviewMenu, FrameLayout snackbarContainer,
      SwipeRefreshLayout swiperefreshlayout, MaterialTextView textviewCounter,
      AppCompatTextView textviewEmptyText, AppCompatTextView textviewEmptyTitle,
      AppCompatTextView textviewLoadErrorIcon, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.imageviewEmptyIcon = imageviewEmptyIcon;
    this.imageviewLoadErrorIcon = imageviewLoadErrorIcon;
    this.imageviewShoppingCart = imageviewShoppingCart;
    this.loadErrorTitle = loadErrorTitle;
    this.recyclerviewMenu = recyclerviewMenu;
    this.snackbarContainer = snackbarContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.textviewCounter = textviewCounter;
    this.textviewEmptyText = textviewEmptyText;
    this.textviewEmptyTitle = textviewEmptyTitle;
    this.textviewLoadErrorIcon = textviewLoadErrorIcon;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also records the change so the views rebind.
   */
  public abstract void setViewModel(@Nullable QSRProductsViewModel viewModel);

  @Nullable
  public QSRProductsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQsrProductsBinding>inflateInternal(inflater, R.layout.fragment_qsr_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root view has no parent.
   */
  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQsrProductsBinding>inflateInternal(inflater, R.layout.fragment_qsr_products, null, false, component);
  }

  /**
   * For a view already inflated from fragment_qsr_products; the result is cast to this type.
   */
  @NonNull
  public static FragmentQsrProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentQsrProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQsrProductsBinding)bind(component, view, R.layout.fragment_qsr_products);
  }
}
