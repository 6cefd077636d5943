/*
 * Keeps the verification-code screen in step with InputCodeViewModel. It observes the view model's
 * loading and input-error LiveData and, on each pass, enables or disables both buttons, shows or
 * hides the progress bar and sets the field error. setViewModel, invalidateAll and the LiveData
 * callbacks record changes as bits in mDirtyFlags, and executeBindings consumes them. Bit 0x1
 * means loading changed, 0x2 the input error changed, 0x10 the view model was replaced, and 0x20
 * requests the one-time inset and translation setup.
 */
package com.p97.uigdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uigdpr.BR;
import com.p97.uigdpr.R;
import com.p97.uigdpr.inputcode.InputCodeFragment;
import com.p97.uigdpr.inputcode.InputCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public class FragmentGdprInputCodeBindingImpl extends FragmentGdprInputCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two views are located by id and fill slots 9 and 10 of the eleven-slot array; slots 0
    // to 8 come from tagged views.
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.inputVerificationCode, 10);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentGdprInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentGdprInputCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: 0 for the loading LiveData and 1 for the input-error LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    this.appbarlayout.setTag(null);
    this.buttonNext.setTag(null);
    this.buttonResend.setTag(null);
    this.inputLayoutVerificationCode.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressbar.setTag(null);
    this.tvCodeCaption.setTag(null);
    this.tvPhoneDisclaimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the setup bit is set, but the 0x31 and 0x32 masks both include 0x20, so a full
        // rebind also re-reads loading and the input error.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than insets, view or viewModel, which tells the caller this
    // layout has no such variable.
    if (BR.insets == variableId) {
      setInsets((WindowInsetLiveDataManager.InsetData) variable);
    }
    else if (BR.view == variableId) {
      setView((InputCodeFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((InputCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInsets(@Nullable WindowInsetLiveDataManager.InsetData Insets) {
    // Like setView, this stores the value without setting a dirty bit or requesting a rebind, and
    // executeBindings never reads it.
    this.mInsets = Insets;
  }
  @Override
  public void setView(@Nullable InputCodeFragment View) {
    this.mView = View;
  }
  @Override
  public void setViewModel(@Nullable InputCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x10 makes the next pass re-read both LiveData objects from the new view model and move
    // the observers onto them.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers are the ones given to updateLiveDataRegistration in executeBindings; any
        // other slot returns false.
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value notification (_all) counts, and returning true reports that a rebind is
    // needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVerificationCodeInputError(
      androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so flags set during the pass schedule a new pass rather
    // than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
    boolean notViewModelLoadingValue = false;
    androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    boolean buttonsEnabled = false;
    java.lang.Object viewModelVerificationCodeInputErrorValue = null;
    InputCodeViewModel viewModel = mViewModel;
    boolean viewModelLoadingValue = false;

    // 0x33 covers setup, view model replaced and either LiveData changed; view-model values are
    // read only in those cases.
    if ((dirtyFlags & 0x33L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read ViewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
        // Registers slot 0 on the current LiveData and drops any earlier one; with a null view
        // model it registers null, so nothing is observed.
        updateLiveDataRegistration(0, viewModelLoading);
            java.lang.Boolean viewModelLoadingGetValue = null;

            // A LiveData with no value yet returns null, which safeUnbox below turns into false.
            if (viewModelLoading != null) {
              // read ViewModel.loading.getValue()
              viewModelLoadingGetValue = viewModelLoading.getValue();
            }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
              if(viewModelLoadingValue) {
                        dirtyFlags |= 0x80L;
              }
              else {
                        dirtyFlags |= 0x40L;
              }
            }


        // read !ViewModel.loading.getValue()
        notViewModelLoadingValue = !viewModelLoadingValue;


        // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.loading.getValue())
        buttonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(notViewModelLoadingValue);


        // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.INVISIBLE));
      }
      if ((dirtyFlags & 0x32L) != 0) {



            if (viewModel != null) {
              // read ViewModel.verificationCodeInputError
              viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
            }
        // Slot 1 is re-registered the same way as slot 0, using the input-error LiveData.
        updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


            if (viewModelVerificationCodeInputError != null) {
              // read ViewModel.verificationCodeInputError.getValue()
              viewModelVerificationCodeInputErrorValue = viewModelVerificationCodeInputError.getValue();
            }
      }
    }
    // Runs only when invalidateAll was called, as the constructor does, so insets and translations
    // are not re-applied when the view model changes.
    if ((dirtyFlags & 0x20L) != 0) {
          com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
          com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
          com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
          com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
          // The title is resolved from the string resource and passed through getLocalizedString
          // before the toolbar itself is translated.
          this.materialtoolbar.setTitle(LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.pzv5_verification_code_title)));
          com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
          com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
          com.p97.i18n.BindingAdaptersKt.translate(this.tvCodeCaption, true);
          com.p97.i18n.BindingAdaptersKt.translate(this.tvPhoneDisclaimer, true);
    }
    // Example: loading true gives buttonsEnabled false and VISIBLE, so both buttons are disabled
    // and the progress bar shows; a null view model or null value unboxes to false, giving enabled
    // buttons and an INVISIBLE bar that still takes up space.
    if ((dirtyFlags & 0x31L) != 0) {
      this.buttonNext.setEnabled(buttonsEnabled);
      this.buttonResend.setEnabled(buttonsEnabled);
      this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {
          // The error value may be null, both when there is no view model and when the LiveData
          // holds no value.
          com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
