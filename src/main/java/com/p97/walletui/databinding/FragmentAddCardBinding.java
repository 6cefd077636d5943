/*
 * Typed handle for the add-card screen layout: it exposes the app bar, toolbar, title, scroll
 * view, progress bar, add button, and the card number, expiry, CVV and ZIP edit texts with their
 * TextInputLayouts, and holds the fragment and view model the layout binds. Static inflate methods
 * build a new view tree from fragment_add_card and bind wraps an existing one. A concrete subclass
 * implements the setters and the binding logic. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.p97.walletui.R;
import com.p97.walletui.addcard.AddCardFragment;
import com.p97.walletui.addcard.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextCvv;

  @NonNull
  public final TextInputEditText edittextEpxdate;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutCvv;

  @NonNull
  public final TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Bindable variables filled through setView and setViewModel; the getters return null until
   * these are called.
   */
  @Bindable
  protected AddCardFragment mView;

  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree so every field can be final and non-null;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonAdd, ConstraintLayout container,
      TextInputEditText edittextCardnumber, TextInputEditText edittextCvv,
      TextInputEditText edittextEpxdate, TextInputEditText edittextZip, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, NestedScrollView scrollView,
      TextInputLayout textinputlayoutCardnumber, TextInputLayout textinputlayoutCvv,
      TextInputLayout textinputlayoutExpdate, TextInputLayout textinputlayoutZip,
      MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextCvv = edittextCvv;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutCvv = textinputlayoutCvv;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind if its expressions read
   * this variable.
   */
  public abstract void setView(@Nullable AddCardFragment view);

  @Nullable
  public AddCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_card, using the default component.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
