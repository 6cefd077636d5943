/*
 * Declares the public face of the premium-cards layout binding: four non-null view references, the
 * fragment and view-model variables, and static factories. The inflate overloads that take no
 * component substitute DataBindingUtil's default component and inflate
 * fragment_p97id_check_premium_cards. bind attaches to a view already inflated from that layout.
 * Subclasses supply setView and setViewModel, so setting a variable can mark dirty bits and
 * schedule a rebind.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.authui.R;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel;

public abstract class FragmentP97idCheckPremiumCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  /**
   * Read through getView and written only through the abstract setter, which lets the subclass
   * decide whether a change triggers a rebind.
   */
  @Bindable
  protected CheckPremiumCardsFragment mView;

  @Bindable
  protected CheckPremiumCardsViewModel mViewModel;

  /**
   * The view references are captured once here and never reassigned. _localFieldCount tells the
   * base class how many observable fields may be registered.
   */
  protected FragmentP97idCheckPremiumCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  public abstract void setView(@Nullable CheckPremiumCardsFragment view);

  @Nullable
  public CheckPremiumCardsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CheckPremiumCardsViewModel viewModel);

  @Nullable
  public CheckPremiumCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not hold a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, null, false, component);
  }

  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from the premium-cards layout id passed here.
    return (FragmentP97idCheckPremiumCardsBinding)bind(component, view, R.layout.fragment_p97id_check_premium_cards);
  }
}
