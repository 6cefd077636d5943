/*
 * Declares typed view references for the fragment_rewards layout, plus two bindable values: a
 * LoyaltyCardsViewModel and a BaseRepository.State. A fragment creates the binding through inflate
 * or bind, then supplies the model and the state through the abstract setters. The concrete
 * subclass stores each value in the protected fields below, marks it dirty and schedules a rebind.
 * The getters here just return whatever was last set. Every view field is assigned once in the
 * constructor and never reassigned.
 */
package com.p97.mfp.databinding;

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
import com.p97.mfp.R;
import com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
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
   * Read by getViewModel. It is null until the first setViewModel, and the subclass setter marks
   * it dirty whenever it writes it.
   */
  @Bindable
  protected LoyaltyCardsViewModel mViewModel;

  /**
   * The subclass shows the empty-state layout only when this equals BaseRepository.State.EMPTY.
   * Null or any other value hides it.
   */
  @Bindable
  protected BaseRepository.State mState;

  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
      AppCompatImageView emptyIcon, ConstraintLayout emptyStateLayout,
      MaterialTextView emptySubtitle, MaterialTextView emptyTitle, MaterialToolbar materialtoolbar,
      SwipeRefreshLayout refreshLayout, RecyclerView rvContent, FrameLayout snackbarContainer) {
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
   * Abstract so that the concrete binding can flag the new model as dirty and request a rebind as
   * well as storing it.
   */
  public abstract void setViewModel(@Nullable LoyaltyCardsViewModel viewModel);

  @Nullable
  public LoyaltyCardsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, a new state reruns only the empty-state visibility step of the binding.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Both pass
    // R.layout.fragment_rewards to inflateInternal, so the layout is fixed for this class.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_rewards; no new views are created.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
