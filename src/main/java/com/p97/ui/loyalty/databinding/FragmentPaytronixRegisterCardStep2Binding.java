/*
 * Holds typed references to the views of the second card-registration layout, plus a bindable view
 * model. The layout has password and confirm-password inputs, a next button, a loading indicator,
 * a toolbar and a subtitle. The static inflate and bind methods create an instance for that layout
 * resource through ViewDataBinding. A concrete subclass fills the view fields from the inflated
 * hierarchy and implements setViewModel to refresh the views from the model. Callers inflate or
 * bind first and then set the view model; until then getViewModel returns null.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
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
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel;

public abstract class FragmentPaytronixRegisterCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText edittextConfirmPassword;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextInputLayout textinputlayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewSubtitle;

  /**
   * Written by the subclass's setViewModel; the Bindable mark lets that setter report changes
   * under BR.viewModel to property listeners.
   */
  @Bindable
  protected PaytronixRegisterCardStep2ViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount is
   * how many observable fields the subclass tracks, and the base class uses it to size its
   * listener slots.
   */
  protected FragmentPaytronixRegisterCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      TextInputEditText edittextConfirmPassword, TextInputEditText edittextPassword,
      LinearLayout headerContainer, ImageView imageview, ContentLoadingProgressBar loadingIndicator,
      MaterialToolbar materialtoolbar, TextInputLayout textinputlayoutConfirmPassword,
      TextInputLayout textinputlayoutPassword, MaterialTextView textviewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.edittextConfirmPassword = edittextConfirmPassword;
    this.edittextPassword = edittextPassword;
    this.headerContainer = headerContainer;
    this.imageview = imageview;
    this.loadingIndicator = loadingIndicator;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutConfirmPassword = textinputlayoutConfirmPassword;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewSubtitle = textviewSubtitle;
  }

  public abstract void setViewModel(@Nullable PaytronixRegisterCardStep2ViewModel viewModel);

  @Nullable
  public PaytronixRegisterCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_paytronix_register_card_step2 into root; with attachToRoot false, root
    // only supplies layout parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep2Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container until it is added to one.
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep2Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step2, null, false, component);
  }

  public static FragmentPaytronixRegisterCardStep2Binding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this same layout; bind looks it up against that layout id,
    // and the cast assumes the result is of this class.
    return (FragmentPaytronixRegisterCardStep2Binding)bind(component, view, R.layout.fragment_paytronix_register_card_step2);
  }
}
