/*
 * Declares a typed holder for the add-existing-card layout. It exposes the seven views that carry
 * IDs as final fields and keeps a view model reference that a concrete subclass binds. The static
 * inflate overloads build the tree from R.layout.fragment_add_existing_fis_card through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it. How setViewModel refreshes the views is left to the subclass.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.p97.ui.fis.R;
import com.p97.ui.fis.card.add.AddExistingFisCardViewModel;

public abstract class FragmentAddExistingFisCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected AddExistingFisCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * ViewDataBinding, and the views are stored exactly as the subclass resolved them.
   */
  protected FragmentAddExistingFisCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputCardNumber,
      TextInputLayout inputLayoutCardNumber, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable AddExistingFisCardViewModel viewModel);

  @Nullable
  public AddExistingFisCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentAddExistingFisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddExistingFisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddExistingFisCardBinding>inflateInternal(inflater, R.layout.fragment_add_existing_fis_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentAddExistingFisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddExistingFisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddExistingFisCardBinding>inflateInternal(inflater, R.layout.fragment_add_existing_fis_card, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_add_existing_fis_card, because the
   * lookup in the deprecated overload is keyed by that layout id.
   */
  @NonNull
  public static FragmentAddExistingFisCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddExistingFisCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (FragmentAddExistingFisCardBinding)bind(component, view, R.layout.fragment_add_existing_fis_card);
  }
}
