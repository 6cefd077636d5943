/*
 * Declares the typed views of the fragment_gdpr_input_code layout, three bindable variables (the
 * fragment, the inset data and the view model), and the inflate and bind factories. The setters
 * are abstract, and FragmentGdprInputCodeBindingImpl decides which of them trigger a rebind. The
 * getters return whatever was last set, or null before that. Every factory ends in inflateInternal
 * or bind with the fragment_gdpr_input_code layout id.
 */
package com.p97.uigdpr.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.uigdpr.R;
import com.p97.uigdpr.inputcode.InputCodeFragment;
import com.p97.uigdpr.inputcode.InputCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentGdprInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvCodeCaption;

  @NonNull
  public final MaterialTextView tvPhoneDisclaimer;

  /**
   * Held only as references; FragmentGdprInputCodeBindingImpl.setVariable routes BR.view,
   * BR.insets and BR.viewModel to the matching setters, which write these fields directly.
   */
  @Bindable
  protected InputCodeFragment mView;

  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected InputCodeViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field; the implementation passes 2 for
   * _localFieldCount, one slot for each observed LiveData.
   */
  protected FragmentGdprInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonResend, NestedScrollView container,
      TextInputLayout inputLayoutVerificationCode, TextInputEditText inputVerificationCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      MaterialTextView tvCodeCaption, MaterialTextView tvPhoneDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvCodeCaption = tvCodeCaption;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
  }

  /**
   * The parameter is named View, which shadows the android.view.View import inside this
   * declaration.
   */
  public abstract void setView(@Nullable InputCodeFragment View);

  @Nullable
  public InputCodeFragment getView() {
    return mView;
  }

  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData Insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  /**
   * In the implementation, only this setter marks the binding dirty and schedules a rebind;
   * setView and setInsets only store their values.
   */
  public abstract void setViewModel(@Nullable InputCodeViewModel ViewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument overload inflates into root and attaches
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no container's layout params are applied and the caller must
    // add the root itself.
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, null, false, component);
  }

  @NonNull
  public static FragmentGdprInputCodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; its root must carry the tag
    // "layout/fragment_gdpr_input_code_0" or DataBinderMapperImpl throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the tag check yields FragmentGdprInputCodeBindingImpl for this
    // layout.
    return (FragmentGdprInputCodeBinding)bind(component, view, R.layout.fragment_gdpr_input_code);
  }
}
