/*
 * Keeps the card-entry form in step with its view model by watching four LiveData sources: a
 * loading flag and the error values for the card number, CVV and expiry date fields. Each source
 * change, a new view model or a full invalidation sets a bit in mDirtyFlags, and executeBindings
 * then takes and clears those bits and refreshes only the views whose mask intersects them. The
 * loading flag drives the enabled state of the button and input layouts and the progress bar's
 * visibility, while each error value goes to its own input layout. Typing in the expiry field
 * calls back into the view model to clear its expiry error.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.generated.callback.OnTextChanged;

public class FragmentSynchronyCardAddBindingImpl extends FragmentSynchronyCardAddBinding implements OnTextChanged.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions get fixed slots 11 to 14 in the bindings
    // array; slots 0 to 10 are found through the layout's binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(R.id.inputCardNumber, 12);
    sViewsWithIds.put(R.id.inputCvv, 13);
    sViewsWithIds.put(R.id.inputZipCode, 14);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  // Callbacks
  private final TextViewBindingAdapter.OnTextChanged mCallback6;
  // dirty flag
  // 0x1 loading, 0x2 cardCvvInputError, 0x4 cardNumberInputError, 0x8 expDateInputError,
  // 0x10 viewModel, 0x20 one-time bindings
  private  long mDirtyFlags = -1L;

  /**
   * Allocates 15 slots for mapBindings, matching the indices 0 through 14 read in the private
   * constructor, and passes the filled array on.
   */
  public FragmentSynchronyCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSynchronyCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves one observer slot per watched LiveData, ids 0 to 3, which match the
    // localFieldId cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
        );
    // Clears the binding markers mapBindings read to locate these views; the four views mapped by
    // id carry no such marker and are not touched.
    this.appbarlayout.setTag(null);
    this.btnAdd.setTag(null);
    this.inputExpDate.setTag(null);
    this.inputLayoutCardNumber.setTag(null);
    this.inputLayoutCvv.setTag(null);
    this.inputLayoutExpDate.setTag(null);
    this.inputLayoutZipCode.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnTextChanged(this, 1);
    // Replaces the initial all-ones flags with the one-time bit 0x20 and requests the first pass;
    // because 0x20 lies inside every mask in executeBindings, that pass refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the viewModel variable is known here; any other id returns false so the caller can tell
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.synchrony.add.SynchronyCardAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCardAddViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 belongs to all four masks, so a new model refreshes the loading state and all
      // three error fields and re-registers every LiveData on the new model's objects.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 loading,
    // 1 CVV error, 2 card number error, 3 expiry error; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCardCvvInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
      case 2 :
        return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
      case 3 :
        return onChangeViewModelExpDateInputError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
    // binding a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardCvvInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardCvvInputError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x8, which sends only the expiry layout back through setInputError on
   * the next pass.
   */
  private boolean onChangeViewModelExpDateInputError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelExpDateInputError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a change arriving while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean booleanVariableLoading = false;
    boolean booleanVar1 = false;
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
    java.lang.Object viewModelCardCvvInputErrorGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Object> viewModelCardCvvInputError = null;
    androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;
    java.lang.Object viewModelCardNumberInputErrorGetValue = null;
    com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel = mViewModel;
    boolean booleanVar;
    com.p97.common.SingleLiveEvent<java.lang.String> viewModelExpDateInputError = null;
    java.lang.String viewModelExpDateInputErrorGetValue = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means loading, viewModel or one-time; for example after setViewModel the flags are
      // 0x10, 0x10 & 0x31 is nonzero, so the loading value is read again.
      if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
        // Re-registers slot 0 on the current source, or on null when there is no view model, so
        // changes to an earlier model's LiveData no longer reach this binding.
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }

        // safeUnbox turns a null value into false, so a missing model or an unset loading value
        // counts as not loading.
        booleanVariableLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if((dirtyFlags & 0x31L) != 0) {
          if(booleanVariableLoading) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
            // Worked case: loading true gives booleanVar false, so the button and input layouts
            // are disabled and the bar is VISIBLE; loading false or null enables them and makes
            // the bar INVISIBLE, which keeps its space in the layout.
            booleanVar = !booleanVariableLoading;
            if(!booleanVariableLoading) {
                viewModelLoadingViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
              }
            else {
                viewModelLoadingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
              }
        booleanVar1 = androidx.databinding.ViewDataBinding.safeUnbox(booleanVar);
      }
      if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.cardCvvInputError
              viewModelCardCvvInputError = viewModel.getCardCvvInputError();
            }
        updateLiveDataRegistration(1, viewModelCardCvvInputError);


        if (viewModelCardCvvInputError != null) {
          // read viewModel.cardCvvInputError.getValue()
          viewModelCardCvvInputErrorGetValue = viewModelCardCvvInputError.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.cardNumberInputError
              viewModelCardNumberInputError = viewModel.getCardNumberInputError();
            }
        updateLiveDataRegistration(2, viewModelCardNumberInputError);


        if (viewModelCardNumberInputError != null) {
          // read viewModel.cardNumberInputError.getValue()
          viewModelCardNumberInputErrorGetValue = viewModelCardNumberInputError.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.expDateInputError
              viewModelExpDateInputError = viewModel.getExpDateInputError();
            }
        updateLiveDataRegistration(3, viewModelExpDateInputError);


        if (viewModelExpDateInputError != null) {
          // read viewModel.expDateInputError.getValue()
          viewModelExpDateInputErrorGetValue = viewModelExpDateInputError.getValue();
        }
      }
    }
    // One-time setup that runs only on passes carrying bit 0x20, that is after invalidateAll:
    // insets on the app bar and root, translation of the text-bearing views, and the expiry
    // field's text watcher.
    if ((dirtyFlags & 0x20L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.btnAdd, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCvv, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutExpDate, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
    // Runs under the same mask as the loading block above, so it always uses values computed in
    // that pass rather than stale defaults.
    if ((dirtyFlags & 0x31L) != 0) {

      this.btnAdd.setEnabled(booleanVar1);
      this.inputLayoutCardNumber.setEnabled(booleanVar1);
      this.inputLayoutCvv.setEnabled(booleanVar1);
      this.inputLayoutExpDate.setEnabled(booleanVar1);
      this.inputLayoutZipCode.setEnabled(booleanVar1);
      this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Values reach the adapter untouched, including null when the model or its error is absent.
      com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutCardNumber, viewModelCardNumberInputErrorGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutCvv, viewModelCardCvvInputErrorGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutExpDate, viewModelExpDateInputErrorGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

    boolean viewModelJavaLangObjectNull = false;
    com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.clearExpDateInputError();
    }
  }
}
