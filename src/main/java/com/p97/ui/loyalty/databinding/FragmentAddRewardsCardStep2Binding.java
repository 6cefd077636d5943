/*
 * Declares the typed handle for step two of adding a rewards card, which holds last-name and PIN
 * inputs but no phone-number field. It keeps one final reference per named view and two bindable
 * variables: the fragment itself and its view model. The static inflate and bind methods resolve
 * through the data binding library for the fixed step-two layout, which supplies the concrete
 * subclass implementing both setters. Callers inflate or bind first, then set both variables so
 * the layout's expressions can reach the fragment and the view model.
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
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel;

public abstract class FragmentAddRewardsCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Lets layout expressions call into the fragment; it stays null until setView runs, and getView
   * returns whatever was last set.
   */
  @Bindable
  protected AddRewardsCardStep2Fragment mView;

  @Bindable
  protected AddRewardsCardStep2ViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  protected FragmentAddRewardsCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputLastName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutPin,
      TextInputEditText inputPin, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer, MaterialTextView tvStep, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Both setters are abstract so the subclass can record which variable changed and schedule a
   * rebind.
   */
  public abstract void setView(@Nullable AddRewardsCardStep2Fragment view);

  @Nullable
  public AddRewardsCardStep2Fragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddRewardsCardStep2ViewModel viewModel);

  @Nullable
  public AddRewardsCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated root view to root.
   */
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the fixed step-two layout resource.
    return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the step-two layout, whose id is passed so the
    // library can pick the matching binding.
    return (FragmentAddRewardsCardStep2Binding)bind(component, view, R.layout.fragment_add_rewards_card_step2);
  }
}
