package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel;
import com.p97.ui.loyalty.R;

public abstract class FragmentEnrollPdiCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextInputBirthday;

  @NonNull
  public final TextInputEditText edittextMobilePhone;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final TextInputLayout etPhoneNumberLayout;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewBirthdayHint;

  @NonNull
  public final MaterialTextView textviewZipcodeHint;

  @Bindable
  protected EnrollPDICardStep1ViewModel mViewModel;

  protected FragmentEnrollPdiCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      MaterialButton btnNext,
      NestedScrollView container,
      TextInputEditText edittextInputBirthday,
      TextInputEditText edittextMobilePhone,
      TextInputEditText edittextZip,
      TextInputLayout etPhoneNumberLayout,
      TextInputEditText inputFirstName,
      TextInputEditText inputLastName,
      TextInputLayout inputLayoutBirthday,
      TextInputLayout inputLayoutFirstName,
      TextInputLayout inputLayoutLastName,
      MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar,
      TextInputLayout textinputlayoutZip,
      MaterialTextView textviewBirthdayHint,
      MaterialTextView textviewZipcodeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.edittextInputBirthday = edittextInputBirthday;
    this.edittextMobilePhone = edittextMobilePhone;
    this.edittextZip = edittextZip;
    this.etPhoneNumberLayout = etPhoneNumberLayout;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewBirthdayHint = textviewBirthdayHint;
    this.textviewZipcodeHint = textviewZipcodeHint;
  }

  public abstract void setViewModel(@Nullable EnrollPDICardStep1ViewModel viewModel);

  @Nullable
  public EnrollPDICardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollPdiCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollPdiCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step1, null, false, component);
  }

  @NonNull
  public static FragmentEnrollPdiCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollPdiCardStep1Binding)bind(component, view, R.layout.fragment_enroll_pdi_card_step1);
  }
}
