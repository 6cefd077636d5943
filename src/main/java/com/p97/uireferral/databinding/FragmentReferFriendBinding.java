/*
 * Declares the views and variables of the fragment_refer_friend layout for data binding. Each view
 * with an id is exposed as a public final field. The viewModel and view variables live in
 * @Bindable fields that a concrete subclass sets and uses to run the layout's binding expressions.
 * Every inflate and bind overload goes through ViewDataBinding, which resolves the layout id
 * through the registered mapper. The object returned is therefore the subclass the mapper builds,
 * cast to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.p97.uireferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uireferral.R;
import com.p97.uireferral.referfriend.ReferFriendFragment;
import com.p97.uireferral.referfriend.ReferFriendViewModel;

/**
 * Abstract because setViewModel and setView, which push new values into the layout expressions,
 * are implemented by the concrete subclass.
 */
public abstract class FragmentReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutDiscounts;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerGallons;

  @NonNull
  public final View dividerTransactions;

  @NonNull
  public final ConstraintLayout galNumberLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ConstraintLayout mobTransactionsLayout;

  @NonNull
  public final ProgressBar progressBarDiscounts;

  @NonNull
  public final ProgressBar progressBarGallons;

  @NonNull
  public final ProgressBar progressBarTransactions;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewReload;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDiscountsSubtitle;

  @NonNull
  public final TextView tvDiscountsTitle;

  @NonNull
  public final TextView tvGallonsNumberSubtitle;

  @NonNull
  public final TextView tvGallonsNumberTitle;

  @NonNull
  public final TextView tvGallonsProgressValue;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRequirementsTitle;

  @NonNull
  public final TextView tvTransactionsProgressValue;

  @NonNull
  public final TextView tvTransactionsSubtitle;

  @NonNull
  public final TextView tvTransactionsTitle;

  /**
   * Holds the last value passed to setViewModel and stays null until that call. getViewModel only
   * reads it back.
   */
  @Bindable
  protected ReferFriendViewModel mViewModel;

  /**
   * The fragment given to setView and made available to layout expressions. It is null until set.
   */
  @Bindable
  protected ReferFriendFragment mView;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable values that ViewDataBinding must track listeners for.
   */
  protected FragmentReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonReload, MaterialButton buttonShare,
      LinearLayout codeContainer, ConstraintLayout constraintLayoutDiscounts,
      CoordinatorLayout container, View divider, View dividerGallons, View dividerTransactions,
      ConstraintLayout galNumberLayout, ImageView imageView, MaterialToolbar materialtoolbar,
      ConstraintLayout mobTransactionsLayout, ProgressBar progressBarDiscounts,
      ProgressBar progressBarGallons, ProgressBar progressBarTransactions,
      ContentLoadingProgressBar progressbar, NestedScrollView scrollviewContent,
      FrameLayout snackbarContainer, MaterialTextView textviewReload, TextView textviewSubtitle,
      TextView textviewTitle, TextView tvCodeTitle, TextView tvCodeValue, TextView tvDiscountsSubtitle,
      TextView tvDiscountsTitle, TextView tvGallonsNumberSubtitle, TextView tvGallonsNumberTitle,
      TextView tvGallonsProgressValue, TextView tvProgressValue, TextView tvRequirementsTitle,
      TextView tvTransactionsProgressValue, TextView tvTransactionsSubtitle,
      TextView tvTransactionsTitle) {
    // The base constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonReload = buttonReload;
    this.buttonShare = buttonShare;
    this.codeContainer = codeContainer;
    this.constraintLayoutDiscounts = constraintLayoutDiscounts;
    this.container = container;
    this.divider = divider;
    this.dividerGallons = dividerGallons;
    this.dividerTransactions = dividerTransactions;
    this.galNumberLayout = galNumberLayout;
    this.imageView = imageView;
    this.materialtoolbar = materialtoolbar;
    this.mobTransactionsLayout = mobTransactionsLayout;
    this.progressBarDiscounts = progressBarDiscounts;
    this.progressBarGallons = progressBarGallons;
    this.progressBarTransactions = progressBarTransactions;
    this.progressbar = progressbar;
    this.scrollviewContent = scrollviewContent;
    this.snackbarContainer = snackbarContainer;
    this.textviewReload = textviewReload;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeValue = tvCodeValue;
    this.tvDiscountsSubtitle = tvDiscountsSubtitle;
    this.tvDiscountsTitle = tvDiscountsTitle;
    this.tvGallonsNumberSubtitle = tvGallonsNumberSubtitle;
    this.tvGallonsNumberTitle = tvGallonsNumberTitle;
    this.tvGallonsProgressValue = tvGallonsProgressValue;
    this.tvProgressValue = tvProgressValue;
    this.tvRequirementsTitle = tvRequirementsTitle;
    this.tvTransactionsProgressValue = tvTransactionsProgressValue;
    this.tvTransactionsSubtitle = tvTransactionsSubtitle;
    this.tvTransactionsTitle = tvTransactionsTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel and applies it to the bound
   * views.
   */
  public abstract void setViewModel(@Nullable ReferFriendViewModel viewModel);

  @Nullable
  public ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ReferFriendFragment view);

  /**
   * Returns the fragment variable, not a view of the layout; use getRoot to get the root view.
   */
  @Nullable
  public ReferFriendFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and then asks the mapper for the binding. A
    // root tag that does not match makes the mapper throw instead of returning a binding.
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is never attached. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_friend, null, false, component);
  }

  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentReferFriendBindingImpl for this layout id. A
    // view whose root tag is not this layout's causes an exception in the mapper rather than a
    // failed cast.
    return (FragmentReferFriendBinding)bind(component, view, R.layout.fragment_refer_friend);
  }
}
