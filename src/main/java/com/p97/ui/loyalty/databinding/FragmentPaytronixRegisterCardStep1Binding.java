/*
 * Declares the view fields and view-model slot for the card registration step 1 layout, plus the
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component. All overloads end in ViewDataBinding's inflateInternal or
 * bind for R.layout.fragment_paytronix_register_card_step1. A subclass supplies setViewModel and
 * the view updates.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel;

public abstract class FragmentPaytronixRegisterCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CheckBox checkboxSms;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final EditText edittextFirstName;

  @NonNull
  public final EditText edittextInputBirthday;

  @NonNull
  public final EditText edittextLastName;

  @NonNull
  public final EditText edittextMobilePhone;

  @NonNull
  public final EditText edittextZipcode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final MaterialTextView textviewTitle;

  @Bindable
  protected PaytronixRegisterCardStep1ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. Each
   * view argument is stored as given in its final field.
   */
  protected FragmentPaytronixRegisterCardStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      CheckBox checkboxSms, LinearLayout container, EditText edittextEmail,
      EditText edittextFirstName, EditText edittextInputBirthday, EditText edittextLastName,
      EditText edittextMobilePhone, EditText edittextZipcode, MaterialToolbar materialtoolbar,
      NestedScrollView refreshLayout, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.checkboxSms = checkboxSms;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextInputBirthday = edittextInputBirthday;
    this.edittextLastName = edittextLastName;
    this.edittextMobilePhone = edittextMobilePhone;
    this.edittextZipcode = edittextZipcode;
    this.materialtoolbar = materialtoolbar;
    this.refreshLayout = refreshLayout;
    this.textviewTitle = textviewTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on a later pass rather than within this call.
   */
  public abstract void setViewModel(@Nullable PaytronixRegisterCardStep1ViewModel viewModel);

  @Nullable
  public PaytronixRegisterCardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep1Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep1Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step1, null, false, component);
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaytronixRegisterCardStep1Binding)bind(component, view, R.layout.fragment_paytronix_register_card_step1);
  }
}
