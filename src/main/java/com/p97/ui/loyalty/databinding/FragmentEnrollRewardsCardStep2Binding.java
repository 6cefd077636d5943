/*
 * Binds the second enroll-rewards-card step layout and exposes typed, non-null references to its
 * app bar, toolbar, scroll container, birthday input and its layout, next button, snackbar host
 * and step label. It also holds the bound step-2 view model. The static inflate and bind factories
 * pass the layout resource to ViewDataBinding, and the data binding runtime supplies the concrete
 * subclass that fills these fields. A caller inflates or binds first, then hands over the view
 * model through setViewModel.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel;

public abstract class FragmentEnrollRewardsCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputBirthday;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  @Bindable
  protected EnrollRewardsCardStep2ViewModel mViewModel;

  /**
   * The subclass resolves each view before calling this; _localFieldCount is how many observable
   * fields it tracks, which is 1 in the step-2 implementation.
   */
  protected FragmentEnrollRewardsCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputBirthday, TextInputLayout inputLayoutBirthday,
      MaterialToolbar materialtoolbar, FrameLayout snackbarContainer, MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputBirthday = inputBirthday;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardStep2ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep2ViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's own layout parameters come only from its XML, with no
    // parent to resolve them against.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step2, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the runtime to resolve it; the cast is safe
    // only under that condition.
    return (FragmentEnrollRewardsCardStep2Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step2);
  }
}
