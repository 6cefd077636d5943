/*
 * Gives typed access to the filter bottom sheet's layout, bottomsheetdialogfragment_filter: each
 * view with an id becomes a final field, and two bindable variables hold the fragment and its
 * FilterViewModel. The static inflate and bind methods pass DataBindingUtil's default component on
 * to ViewDataBinding, which builds the binding for that layout id. The setters are abstract, so
 * the concrete binding decides which variable changes cause a rebind. Callers first inflate or
 * bind, and only then set variables, since binding expressions read them.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

/**
 * Abstract so that the layout-specific subclass can supply the setters and the binding logic while
 * this type stays the public handle.
 */
public abstract class BottomsheetdialogfragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final Chip chipSortByFavorite;

  @NonNull
  public final ChipGroup chipgroupFuels;

  @NonNull
  public final ChipGroup chipgroupServices;

  @NonNull
  public final ChipGroup chipgroupSortBy;

  @NonNull
  public final ChipGroup chipgroupSortByFavorite;

  @NonNull
  public final AppCompatImageView controlBar;

  @NonNull
  public final View dividerHome;

  @NonNull
  public final ConstraintLayout layoutSetAsHome;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView receipts;

  /**
   * Root of the inflated layout; the concrete binding fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewCategoryFuels;

  @NonNull
  public final MaterialTextView textviewServices;

  @NonNull
  public final MaterialTextView textviewSortBy;

  /**
   * Set through setView; the concrete setter only stores it, without raising a dirty flag or
   * requesting a rebind.
   */
  @Bindable
  protected BottomSheetDialogFragmentFilter mView;

  /**
   * Source of the filter state that the chips show; the concrete setter marks a dirty bit and
   * schedules a rebind whenever it is replaced.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete class passes 1, for the view model's filters LiveData. Every view argument is stored
   * as given and is expected to be non-null.
   */
  protected BottomsheetdialogfragmentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttonDone,
      MaterialButton buttonReset, Chip chipSortByFavorite, ChipGroup chipgroupFuels,
      ChipGroup chipgroupServices, ChipGroup chipgroupSortBy, ChipGroup chipgroupSortByFavorite,
      AppCompatImageView controlBar, View dividerHome, ConstraintLayout layoutSetAsHome,
      LinearLayout linearlayoutContent, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, TextView receipts, CoordinatorLayout rootView,
      FrameLayout snackbarContainer, MaterialTextView textviewCategoryFuels,
      MaterialTextView textviewServices, MaterialTextView textviewSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.chipSortByFavorite = chipSortByFavorite;
    this.chipgroupFuels = chipgroupFuels;
    this.chipgroupServices = chipgroupServices;
    this.chipgroupSortBy = chipgroupSortBy;
    this.chipgroupSortByFavorite = chipgroupSortByFavorite;
    this.controlBar = controlBar;
    this.dividerHome = dividerHome;
    this.layoutSetAsHome = layoutSetAsHome;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.receipts = receipts;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.textviewCategoryFuels = textviewCategoryFuels;
    this.textviewServices = textviewServices;
    this.textviewSortBy = textviewSortBy;
  }

  /**
   * Implemented by the concrete binding, which defines whether a new fragment triggers rebinding.
   */
  public abstract void setView(@Nullable BottomSheetDialogFragmentFilter view);

  @Nullable
  public BottomSheetDialogFragmentFilter getView() {
    return mView;
  }

  /**
   * Implemented by the concrete binding; there, replacing the view model rereads filters and
   * re-registers the LiveData observer on the next pass.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take an explicit component; the non-deprecated ones reach them by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating again; the view must come from this
   * layout, because its layout id drives the lookup.
   */
  @NonNull
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (BottomsheetdialogfragmentFilterBinding)bind(component, view, R.layout.bottomsheetdialogfragment_filter);
  }
}
