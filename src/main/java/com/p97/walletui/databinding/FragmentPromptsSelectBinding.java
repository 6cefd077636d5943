/*
 * Declares the view references and bindable variables for the prompts selection screen, plus
 * static factories that inflate the fragment_prompts_select layout or bind to one that is already
 * inflated. The constructor receives each view already found in the layout and keeps it in a
 * public final field. FragmentPromptsSelectBindingImpl supplies those views and implements the two
 * abstract setters, which store mView or mViewModel and schedule a rebind. The getters return
 * whatever was last set, which is null until a setter runs.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.rewards.promts.selection.PromptsSelectFragment;
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel;

public abstract class FragmentPromptsSelectBinding extends ViewDataBinding {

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
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * The Impl reads this fragment when the add button is clicked, not while binding.
   */
  @Bindable
  protected PromptsSelectFragment mView;

  @Bindable
  protected PromptsSelectViewModel mViewModel;

  protected FragmentPromptsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
      AppCompatImageView emptyIcon, ConstraintLayout emptyStateLayout,
      MaterialTextView emptySubtitle, MaterialTextView emptyTitle, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, RecyclerView rvContent,
      FrameLayout snackbarContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 1, for its
    // loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setView(@Nullable PromptsSelectFragment view);

  public abstract void setViewModel(@Nullable PromptsSelectViewModel viewModel);

  @Nullable
  public PromptsSelectFragment getView() {
    return mView;
  }

  @Nullable
  public PromptsSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // adds the view itself.
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, null, false, component);
  }

  @NonNull
  public static FragmentPromptsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_prompts_select for the cast to this binding type to hold.
    return (FragmentPromptsSelectBinding)bind(component, view, R.layout.fragment_prompts_select);
  }
}
