/*
 * Exposes typed references to each view of the enrollment form layout, plus the shared view model
 * bound to it, so a fragment can read and wire the form without looking views up by id. Every
 * inflate and bind factory hands the fragment_bim_start_enroll layout to the data binding library.
 * The library builds a concrete subclass such as FragmentBimStartEnrollBindingImpl, which fills
 * these fields through the constructor and implements setViewModel. Callers inflate or bind first,
 * then call setViewModel. getViewModel returns null until that call.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Abstract because the rebinding logic, including how view model changes reach the views, lives in
 * the subclass; this type only fixes the public shape that calling code compiles against.
 */
public abstract class FragmentBimStartEnrollBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is set once in the constructor and stays the same
   * object for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputBirthDate;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputDriverLicenseNumber;

  /**
   * Unlike the eleven TextInputEditText fields, this field and inputState are
   * MaterialAutoCompleteTextView, so code that fills or reads the two state pickers must use that
   * type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputDriverLicenseState;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputHomePhone;

  @NonNull
  public final TextInputEditText inputLastName;

  /**
   * The thirteen layout fields pair by name with the thirteen input fields. The subclass applies
   * its translate adapter to these layout objects, not to the edit texts inside them.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutBirthDate;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutDriverLicenseNumber;

  @NonNull
  public final TextInputLayout inputLayoutDriverLicenseState;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutHomePhone;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMiddleName;

  @NonNull
  public final TextInputLayout inputLayoutMobilePhone;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextInputEditText inputMiddleName;

  @NonNull
  public final TextInputEditText inputMobilePhone;

  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, the
   * single slot it uses for the loading LiveData. The view arguments arrive in the same order as
   * the fields and are stored unchanged.
   */
  protected FragmentBimStartEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue, NestedScrollView container,
      TextInputEditText inputAddress, TextInputEditText inputAddress2,
      TextInputEditText inputBirthDate, TextInputEditText inputCity,
      TextInputEditText inputDriverLicenseNumber,
      MaterialAutoCompleteTextView inputDriverLicenseState, TextInputEditText inputFirstName,
      TextInputEditText inputHomePhone, TextInputEditText inputLastName,
      TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutAddress2,
      TextInputLayout inputLayoutBirthDate, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutDriverLicenseNumber,
      TextInputLayout inputLayoutDriverLicenseState, TextInputLayout inputLayoutFirstName,
      TextInputLayout inputLayoutHomePhone, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutMiddleName, TextInputLayout inputLayoutMobilePhone,
      TextInputLayout inputLayoutState, TextInputLayout inputLayoutZipCode,
      TextInputEditText inputMiddleName, TextInputEditText inputMobilePhone,
      MaterialAutoCompleteTextView inputState, TextInputEditText inputZipCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputBirthDate = inputBirthDate;
    this.inputCity = inputCity;
    this.inputDriverLicenseNumber = inputDriverLicenseNumber;
    this.inputDriverLicenseState = inputDriverLicenseState;
    this.inputFirstName = inputFirstName;
    this.inputHomePhone = inputHomePhone;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutBirthDate = inputLayoutBirthDate;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutDriverLicenseNumber = inputLayoutDriverLicenseNumber;
    this.inputLayoutDriverLicenseState = inputLayoutDriverLicenseState;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutHomePhone = inputLayoutHomePhone;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMiddleName = inputLayoutMiddleName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputMiddleName = inputMiddleName;
    this.inputMobilePhone = inputMobilePhone;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views reflect the
   * new model on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was set or null was passed.
   */
  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. attachToRoot has the
    // usual LayoutInflater meaning, so with false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller resolves the root view's layout
    // parameters when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, null, false, component);
  }

  @NonNull
  public static FragmentBimStartEnrollBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it binds to the existing views instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_bim_start_enroll.
    return (FragmentBimStartEnrollBinding)bind(component, view, R.layout.fragment_bim_start_enroll);
  }
}
