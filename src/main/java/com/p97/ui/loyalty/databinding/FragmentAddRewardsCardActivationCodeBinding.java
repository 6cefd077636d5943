/*
 * Declares the typed binding for the fragment_add_rewards_card_activation_code layout. Final
 * fields hold its views, and two bindable variables hold the fragment itself and its
 * AddRewardsCardActivationCodeViewModel. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding and return the concrete subclass that assigns the fields.
 * Callers then set both variables so the layout's expressions can reach the fragment and the view
 * model.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel;

public abstract class FragmentAddRewardsCardActivationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Holds the fragment as a layout variable so that layout expressions can refer to it. It stays
   * null until setView runs.
   */
  @Bindable
  protected AddRewardsCardActivationCodeFragment mView;

  @Bindable
  protected AddRewardsCardActivationCodeViewModel mViewModel;

  /**
   * The concrete subclass supplies the views in this parameter order. Each is stored once in a
   * final field, along with the count of observed fields passed to the base class.
   */
  protected FragmentAddRewardsCardActivationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputCode, TextInputLayout inputLayoutCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      FrameLayout snackbarContainer, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable AddRewardsCardActivationCodeFragment view);

  @Nullable
  public AddRewardsCardActivationCodeFragment getView() {
    // Despite its name, this returns the bound fragment, not an Android View; use getRoot for the
    // inflated root view.
    return mView;
  }

  public abstract void setViewModel(@Nullable AddRewardsCardActivationCodeViewModel viewModel);

  @Nullable
  public AddRewardsCardActivationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow LayoutInflater rules, so
    // false with a non-null root only borrows the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the caller responsible for placing the root in a
    // hierarchy.
    return ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_activation_code, null, false, component);
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets data binding confirm that the view came from this layout before it
    // returns the matching implementation, which is cast to this type.
    return (FragmentAddRewardsCardActivationCodeBinding)bind(component, view, R.layout.fragment_add_rewards_card_activation_code);
  }
}
