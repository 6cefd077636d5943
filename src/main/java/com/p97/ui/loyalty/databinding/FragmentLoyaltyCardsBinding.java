/*
 * Declares the typed view fields and bindable variables for the fragment_loyalty_cards layout and
 * the static ways to obtain a binding for it. The constructor stores the views handed in by a
 * concrete subclass, and that subclass implements setState and setViewModel, which write mState
 * and mViewModel. The inflate overloads build the view tree from the layout resource, and bind
 * attaches to a view that already exists, all through ViewDataBinding with the default component
 * unless a component is given.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel;

/**
 * Each public view field is final and assigned once in the constructor from the views the subclass
 * located in the layout.
 */
public abstract class FragmentLoyaltyCardsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final MaterialTextView emptySubtitle;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Written by the subclass in setState and read back through getState; null is allowed.
   */
  @Bindable
  protected BaseRepository.State mState;

  /**
   * Written by the subclass in setViewModel and read back through getViewModel; null is allowed.
   */
  @Bindable
  protected LoyaltyCardsViewModel mViewModel;

  protected FragmentLoyaltyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
      AppCompatImageView emptyIcon, ConstraintLayout emptyStateLayout,
      MaterialTextView emptySubtitle, MaterialTextView emptyTitle,
      MaterialToolbar materialtoolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvContent,
      FrameLayout snackbarContainer) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract so the subclass can record the value and schedule its own rebind.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable LoyaltyCardsViewModel viewModel);

  @Nullable
  public LoyaltyCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so most callers need only this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentLoyaltyCardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, matching the parentless overload above.
    return ViewDataBinding.<FragmentLoyaltyCardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_cards, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind with this layout id to the abstract type; the
    // instance returned is a concrete subclass.
    return (FragmentLoyaltyCardsBinding)bind(component, view, R.layout.fragment_loyalty_cards);
  }
}
