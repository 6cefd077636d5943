/*
 * Declares the typed view holder for the card-entry form: one final field per referenced view (app
 * bar, toolbar, scroll container, the four text inputs with their enclosing layouts, the add
 * button and the progress bar) plus the bound view model. Every static entry point ends at the
 * same layout resource, either inflating it through ViewDataBinding.inflateInternal or wrapping an
 * already-inflated view through bind. The concrete subclass supplies setViewModel and the refresh
 * logic; this class only stores the views passed to its constructor.
 */
package com.p97.walletui.databinding;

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
import com.p97.walletui.R;
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel;

public abstract class FragmentSynchronyCardAddBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputEditText inputCvv;

  @NonNull
  public final TextInputEditText inputExpDate;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCvv;

  @NonNull
  public final TextInputLayout inputLayoutExpDate;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Held for the subclass, which writes it in setViewModel and reads it on each binding pass; it
   * stays null until a view model is set.
   */
  @Bindable
  protected SynchronyCardAddViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots to reserve; the subclass
   * passes the number of LiveData sources it watches, and the views arrive already cast from the
   * inflated hierarchy.
   */
  protected FragmentSynchronyCardAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnAdd,
      NestedScrollView container, TextInputEditText inputCardNumber, TextInputEditText inputCvv,
      TextInputEditText inputExpDate, TextInputLayout inputLayoutCardNumber,
      TextInputLayout inputLayoutCvv, TextInputLayout inputLayoutExpDate,
      TextInputLayout inputLayoutZipCode, TextInputEditText inputZipCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnAdd = btnAdd;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputCvv = inputCvv;
    this.inputExpDate = inputExpDate;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvv = inputLayoutCvv;
    this.inputLayoutExpDate = inputLayoutExpDate;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it changed and schedules a
   * rebind; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable SynchronyCardAddViewModel viewModel);

  @Nullable
  public SynchronyCardAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentSynchronyCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCardAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast narrows its general result
    // to this type.
    return (FragmentSynchronyCardAddBinding)bind(component, view, R.layout.fragment_synchrony_card_add);
  }
}
