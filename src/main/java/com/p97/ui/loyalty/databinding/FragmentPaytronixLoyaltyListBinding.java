/*
 * Declares the typed handle for the loyalty list layout: public final references to its sixteen
 * id-carrying views and one bindable variable, the list view model. The constructor only stores
 * views that a subclass has already located, and setViewModel is abstract for the subclass to
 * implement. The static inflate and bind methods all pass this layout's resource id to
 * ViewDataBinding, using the default binding component unless one is supplied.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel;

/**
 * Unlike the card details binding, no fragment variable is declared, so the only data this binding
 * takes in is the view model.
 */
public abstract class FragmentPaytronixLoyaltyListBinding extends ViewDataBinding {
  @NonNull
  public final View anchorview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Null until setViewModel is called. getViewModel returns whatever value was last set, including
   * null.
   */
  @Bindable
  protected LoyaltyListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Every view argument is stored
   * without checks, so the caller must pass views from this layout in declaration order.
   */
  protected FragmentPaytronixLoyaltyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorview, AppBarLayout appBarLayout,
      FloatingActionButton buttonAdd, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout container, CoordinatorLayout coordinatorlayout,
      ConstraintLayout emptyLayout, ConstraintLayout frameLayout, ImageView imageview,
      ImageView imageviewIcon, ContentLoadingProgressBar loadingView, MaterialToolbar materialtoolbar,
      RecyclerView recyclerview, TextView sectionHeader, TextView textviewSubtitle,
      TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorview = anchorview;
    this.appBarLayout = appBarLayout;
    this.buttonAdd = buttonAdd;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.coordinatorlayout = coordinatorlayout;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.imageview = imageview;
    this.imageviewIcon = imageviewIcon;
    this.loadingView = loadingView;
    this.materialtoolbar = materialtoolbar;
    this.recyclerview = recyclerview;
    this.sectionHeader = sectionHeader;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable LoyaltyListViewModel viewModel);

  @Nullable
  public LoyaltyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id, so ViewDataBinding builds the
    // binding that matches it.
    return ViewDataBinding.<FragmentPaytronixLoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated instance of this layout. The two-argument form
   * casts the base class's result to this type.
   */
  public static FragmentPaytronixLoyaltyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaytronixLoyaltyListBinding)bind(component, view, R.layout.fragment_paytronix_loyalty_list);
  }
}
