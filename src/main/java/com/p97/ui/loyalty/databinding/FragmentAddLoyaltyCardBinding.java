/*
 * Declares the typed binding for the fragment_add_loyalty_card layout. Final fields hold its
 * views, and two bindable variables carry a repository state and an AddLoyaltyCardViewModel. The
 * static inflate and bind methods build an instance through ViewDataBinding, which returns the
 * concrete subclass that assigns these fields and evaluates the layout's expressions. Callers then
 * set the variables and reach views through the fields.
 */
package com.p97.ui.loyalty.databinding;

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
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel;

public abstract class FragmentAddLoyaltyCardBinding extends ViewDataBinding {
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

  /**
   * These are the backing fields for the two bindable variables. The subclass setters write them
   * and the getters below only read them, so they stay null until a setter runs.
   */
  @Bindable
  protected BaseRepository.State mState;

  @Bindable
  protected AddLoyaltyCardViewModel mViewModel;

  /**
   * The concrete subclass calls this with the views it located in the inflated hierarchy and the
   * number of observed fields it tracks. Each view is stored once and the fields are never
   * reassigned.
   */
  protected FragmentAddLoyaltyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPaymentButton, AppBarLayout appBarLayout,
      TextInputLayout cardNumberInputLayout, CoordinatorLayout container,
      TextInputEditText etCardNumber, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, NestedScrollView refreshLayout,
      FrameLayout snackbarContainer, MaterialTextView tvTitle) {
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

  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable AddLoyaltyCardViewModel viewModel);

  @Nullable
  public AddLoyaltyCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, so the returned root is not
    // attached to anything and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which leaves the caller responsible for adding
    // the returned root to a hierarchy.
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, null, false, component);
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules. With attachToRoot true the inflated views are added to
    // root at once; with false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout. The layout id lets data binding check the
    // view's tag and pick the matching implementation, and the result is cast back to this type.
    return (FragmentAddLoyaltyCardBinding)bind(component, view, R.layout.fragment_add_loyalty_card);
  }
}
