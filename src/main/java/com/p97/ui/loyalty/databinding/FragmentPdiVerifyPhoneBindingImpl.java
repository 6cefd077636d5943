/*
 * Keeps the phone-verification screen in step with a PDIPhoneVerificationViewModel: the loading
 * flag drives the enabled states and the progress bar, and a code-entry error LiveData feeds the
 * input layout. setViewModel, invalidateAll and the two LiveData handlers record changes as bits
 * in mDirtyFlags. executeBindings, run through requestRebind, takes and clears the mask and
 * updates only the affected views. Bit 0x10 is the full rebind that also attaches the text watcher
 * and the resend click listener. Typing a code clears the code error, tapping resend calls
 * resendCode, and insets are only stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Receives both text-change and click events through the two listener interfaces; each kind has a
 * single source here.
 */
@SuppressWarnings("unchecked")
public class FragmentPdiVerifyPhoneBindingImpl extends FragmentPdiVerifyPhoneBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener, com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id and placed in slot 9 of the 10-slot array; slots 0 to 8
        // come from tagged views.
        sViewsWithIds.put(R.id.container, 9);
    }
    /**
     * Root CoordinatorLayout from slot 0, passed to applySystemWindows on a full rebind.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPdiVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor depend on the fixed positions mapBindings fills in
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPdiVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed: 0 is loading and 1 is the phone code error.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Resets each view's tag, which held the marker used to place it in the bindings array.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.inputVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvCodeCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        // Id 1 is the code-field watcher and id 2 is the resend button; both are created before
        // invalidateAll, whose rebind attaches them.
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings, so setting it alone forces
                // every block to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a LiveData change, counts as pending.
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
        // Two variables are accepted; any other id returns false and nothing changes.
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Sets no dirty bit and requests no rebind; the value is read back only through getInsets.
        this.mInsets = Insets;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x19 and 0x1a, so loading and the code error are re-read and
        // re-registered for the new view model, while the one-time 0x10 block is skipped. A null
        // view model leaves inputs enabled and the error null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Returning true after setting bit 0x1 makes the caller request a rebind limited to mask
        // 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneCodeInputError, int fieldId) {
        // Sets bit 0x2, so only the code error block (mask 0x1a) runs again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a change during this pass sets a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneCodeInputError = null;
        java.lang.Object viewModelPhoneCodeInputErrorGetValue = null;
        boolean viewModelLoadingGetValueRoot = false;
        int progressbarVisibilityRoot = 0;
        boolean safeUnboxViewModelLoadingGetValue = false;
        com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together; no mapped flag uses 0x4 in this binding.
        if ((dirtyFlags & 0x1bL) != 0) {
                // For example, a new view model sets dirty to 0x8, and 0x8 & 0x19 is nonzero, so
                // loading is re-read; a code error change alone (0x2) skips this block.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registers even when null, so slot 0 follows the current view model's
                        // LiveData and its changes come back through onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);


                        // A missing view model, LiveData or value leaves the Boolean null;
                        // safeUnbox turns that into false, giving enabled inputs and an INVISIBLE
                        // progress bar.
                        if (viewModelLoading != null) {
                            // read viewModel.getLoading().getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.getLoading().getValue())
                        safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(safeUnboxViewModelLoadingGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read !safeUnbox(viewModel.getLoading().getValue())
                        viewModelLoadingGetValueRoot = !safeUnboxViewModelLoadingGetValue;


                    // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read safeUnbox(!safeUnbox(viewModel.getLoading().getValue()))
                    viewModelLoadingGetValueRoot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueRoot);
                }


                    // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    progressbarVisibilityRoot = viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE;
            // 0x1a means a full rebind, a new view model or a code error change; the value goes to
            // setInputError as is, null included.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneCodeInputError()
                        viewModelPhoneCodeInputError = viewModel.getPhoneCodeInputError();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneCodeInputError);


                    if (viewModelPhoneCodeInputError != null) {
                        // read viewModel.getPhoneCodeInputError().getValue()
                        viewModelPhoneCodeInputErrorGetValue = viewModelPhoneCodeInputError.getValue();
                    }
            }
        }
        // Runs only on a full rebind, so listeners are attached and translate and
        // applySystemWindows run once per invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonResend.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            // Only the on-text-changed handler is set, with no inverse listener, so the typed code
            // is not pushed into the view model by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCodeCaption, true);
        }
        // While loading is true, both buttons and the code input layout are disabled and the
        // progress bar is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingGetValueRoot);
            this.buttonResend.setEnabled(viewModelLoadingGetValueRoot);
            this.inputLayoutVerificationCode.setEnabled(viewModelLoadingGetValueRoot);
            this.progressbar.setVisibility(progressbarVisibilityRoot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelPhoneCodeInputErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean viewModelJavaLangObjectNull = false;
        // There is one text watcher, so sourceId and the text arguments are ignored; any edit
        // clears the code error when a view model is set.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            mViewModel.clearCodeInputError();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // There is one click source, so any tap reaches resendCode when a view model is set and
        // does nothing otherwise.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            mViewModel.resendCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneCodeInputError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
