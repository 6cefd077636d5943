package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton authoriseButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSeeAll;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardStepper;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardviewOrderAhead;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardviewPayAtPump;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardviewPayInside;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View dividerLoyalty;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonOrderAhead;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final android.view.View headerDivider;

  @NonNull
  public final android.widget.ImageView iVLogo;

  @NonNull
  public final android.widget.ImageView imageviewOrder;

  @NonNull
  public final android.widget.ImageView imageviewPayInside;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageCenterArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout krsBalanceInfoContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final android.widget.LinearLayout main;

  @NonNull
  public final android.widget.ImageView mobilePayIv;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView mtvMessageCenterNotification;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersListRv;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton payButton;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout payContainer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton paymentsOfflineButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paymentsOfflineContainer;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressOffers;

  @NonNull
  public final android.widget.ImageView refIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout referralContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvailableSubscriptions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentTransactions;

  @NonNull
  public final com.google.android.material.card.MaterialCardView stationDetailInfoContainer;

  @NonNull
  public final com.p97.ui.qsr.stepper.StepperView stepper;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView textviewMaindisplaytext;

  @NonNull
  public final android.widget.TextView textviewOrderAhead;

  @NonNull
  public final android.widget.TextView textviewPayAtPump;

  @NonNull
  public final android.widget.TextView textviewPayInside;

  @NonNull
  public final android.widget.TextView textviewRefTitle;

  @NonNull
  public final android.widget.TextView textviewSecondarydisplaytext;

  @NonNull
  public final android.widget.TextView textviewStoreaddress;

  @NonNull
  public final android.view.View transparentView;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvFuelPrices;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvRecentTransactionsHeader;

  @NonNull
  public final android.widget.TextView tvSubscriptionsHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout unreadMessages;

  @Bindable
  protected com.p97.mfp.ui.home.HomeFragment mView;

  @Bindable
  protected com.p97.mfp.ui.home.HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addButton,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.constraintlayout.widget.ConstraintLayout authContainer,
      com.google.android.material.button.MaterialButton authoriseButton,
      com.google.android.material.button.MaterialButton buttonNext,
      com.google.android.material.button.MaterialButton buttonSeeAll,
      com.google.android.material.card.MaterialCardView cardStepper,
      com.google.android.material.card.MaterialCardView cardviewOrderAhead,
      com.google.android.material.card.MaterialCardView cardviewPayAtPump,
      com.google.android.material.card.MaterialCardView cardviewPayInside,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.view.View divider,
      android.view.View dividerLoyalty,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonOrderAhead,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonPayAtPump,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingactionbuttonPayInside,
      android.view.View headerDivider,
      android.widget.ImageView iVLogo,
      android.widget.ImageView imageviewOrder,
      android.widget.ImageView imageviewPayInside,
      android.widget.ImageView ivHeader,
      androidx.appcompat.widget.AppCompatImageView ivMessageCenterArrow,
      androidx.appcompat.widget.AppCompatImageView ivMessageIcon,
      androidx.constraintlayout.widget.ConstraintLayout krsBalanceInfoContainer,
      com.google.android.material.button.MaterialButton loginButton,
      android.widget.LinearLayout main,
      android.widget.ImageView mobilePayIv,
      com.google.android.material.textview.MaterialTextView mtvMessageCenterNotification,
      androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.recyclerview.widget.RecyclerView offersListRv,
      com.google.android.material.floatingactionbutton.FloatingActionButton payButton,
      androidx.constraintlayout.motion.widget.MotionLayout payContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton paymentsOfflineButton,
      androidx.constraintlayout.widget.ConstraintLayout paymentsOfflineContainer,
      androidx.core.widget.ContentLoadingProgressBar progress,
      androidx.core.widget.ContentLoadingProgressBar progressOffers,
      android.widget.ImageView refIcon,
      androidx.constraintlayout.widget.ConstraintLayout referralContainer,
      androidx.recyclerview.widget.RecyclerView rvAvailableSubscriptions,
      androidx.recyclerview.widget.RecyclerView rvRecentTransactions,
      com.google.android.material.card.MaterialCardView stationDetailInfoContainer,
      com.p97.ui.qsr.stepper.StepperView stepper,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView textviewMaindisplaytext,
      android.widget.TextView textviewOrderAhead,
      android.widget.TextView textviewPayAtPump,
      android.widget.TextView textviewPayInside,
      android.widget.TextView textviewRefTitle,
      android.widget.TextView textviewSecondarydisplaytext,
      android.widget.TextView textviewStoreaddress,
      android.view.View transparentView,
      android.widget.TextView tvDistance,
      android.widget.TextView tvFuelPrices,
      android.widget.TextView tvHeader,
      android.widget.TextView tvRecentTransactionsHeader,
      android.widget.TextView tvSubscriptionsHeader,
      androidx.constraintlayout.widget.ConstraintLayout unreadMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.authContainer = authContainer;
    this.authoriseButton = authoriseButton;
    this.buttonNext = buttonNext;
    this.buttonSeeAll = buttonSeeAll;
    this.cardStepper = cardStepper;
    this.cardviewOrderAhead = cardviewOrderAhead;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.divider = divider;
    this.dividerLoyalty = dividerLoyalty;
    this.floatingactionbuttonOrderAhead = floatingactionbuttonOrderAhead;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.headerDivider = headerDivider;
    this.iVLogo = iVLogo;
    this.imageviewOrder = imageviewOrder;
    this.imageviewPayInside = imageviewPayInside;
    this.ivHeader = ivHeader;
    this.ivMessageCenterArrow = ivMessageCenterArrow;
    this.ivMessageIcon = ivMessageIcon;
    this.krsBalanceInfoContainer = krsBalanceInfoContainer;
    this.loginButton = loginButton;
    this.main = main;
    this.mobilePayIv = mobilePayIv;
    this.mtvMessageCenterNotification = mtvMessageCenterNotification;
    this.nestedScrollView = nestedScrollView;
    this.offersListRv = offersListRv;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.progress = progress;
    this.progressOffers = progressOffers;
    this.refIcon = refIcon;
    this.referralContainer = referralContainer;
    this.rvAvailableSubscriptions = rvAvailableSubscriptions;
    this.rvRecentTransactions = rvRecentTransactions;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.stepper = stepper;
    this.swipeRefresh = swipeRefresh;
    this.textviewMaindisplaytext = textviewMaindisplaytext;
    this.textviewOrderAhead = textviewOrderAhead;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewRefTitle = textviewRefTitle;
    this.textviewSecondarydisplaytext = textviewSecondarydisplaytext;
    this.textviewStoreaddress = textviewStoreaddress;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
    this.tvFuelPrices = tvFuelPrices;
    this.tvHeader = tvHeader;
    this.tvRecentTransactionsHeader = tvRecentTransactionsHeader;
    this.tvSubscriptionsHeader = tvSubscriptionsHeader;
    this.unreadMessages = unreadMessages;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.home.HomeFragment view);

  @Nullable
  public com.p97.mfp.ui.home.HomeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.home.HomeViewModel viewModel);

  @Nullable
  public com.p97.mfp.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
