/*
 * Holds typed references to the views of the add-rewards-card layout and two bindable variables, a
 * repository state and an AddRewardsCardViewModel, which a concrete subclass pushes into those
 * views. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or the base
 * bind, keyed on R.layout.fragment_add_rewards_card, so that layout id decides which concrete
 * binding is returned. The view fields are final and set once in the constructor. The setters are
 * abstract, so the subclass decides whether a new state or view model marks anything for
 * rebinding.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.p97.base.BaseRepository;
import com.p97.mfp.R;
import com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel;

public abstract class FragmentAddRewardsCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected BaseRepository.State mState;

  @Bindable
  protected AddRewardsCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The ten views arrive already located and cast by the caller.
   */
  protected FragmentAddRewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, TextInputLayout cardNumberInputLayout,
      CoordinatorLayout container, TextInputEditText etCardNumber, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, NestedScrollView refreshLayout, FrameLayout snackbarContainer,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.container = container;
    this.etCardNumber = etCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.refreshLayout = refreshLayout;
    this.snackbarContainer = snackbarContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass controls whether a new state triggers any view update.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable AddRewardsCardViewModel viewModel);

  @Nullable
  public AddRewardsCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. With a non-null root and
   * attachToRoot true, the inflated tree is added to that parent.
   */
  @NonNull
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object tied to that layout id,
    // typed through the method's type parameter.
    return ViewDataBinding.<FragmentAddRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is inflated detached and without layout
    // params from a parent.
    return ViewDataBinding.<FragmentAddRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card, null, false, component);
  }

  @NonNull
  public static FragmentAddRewardsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The lookup is keyed on this layout id and the result
    // is cast down to this type.
    return (FragmentAddRewardsCardBinding)bind(component, view, R.layout.fragment_add_rewards_card);
  }
}
