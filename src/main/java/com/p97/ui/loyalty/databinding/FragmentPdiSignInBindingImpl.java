/*
 * Keeps the sign-in screen's views in step with a PDISignInViewModel: the view model's loading
 * flag and its two input-error LiveData values are shown on the layout, and user actions are
 * passed back to it. A bit mask, mDirtyFlags, records what changed. setViewModel, invalidateAll
 * and the LiveData change handlers set bits in it. executeBindings, run later through
 * requestRebind, takes and clears the mask under the lock and updates only the views whose inputs
 * changed. Bit 0x10 marks a full rebind, which also attaches the text watchers and click listener.
 * Edits in the email or password field clear that field's error, and the resend button calls
 * recoverAccount.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements both callback listener interfaces, so one binding object receives text-change and
 * click events and tells them apart by the source id each callback was built with.
 */
@SuppressWarnings("unchecked")
public class FragmentPdiSignInBindingImpl extends FragmentPdiSignInBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener, com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has no binding expression, so it is found by its id and put in slot 10 of
        // the 11-slot array; slots 0 to 9 are filled from views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
    }
    /**
     * Root CoordinatorLayout from slot 0, which executeBindings passes to applySystemWindows on a
     * full rebind.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * The callbacks are built once in the constructor and attached only on a full rebind, so the
     * same listener objects stay on the views across later rebinds.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    public FragmentPdiSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array positions are fixed by the layout, and each cast in the private constructor
        // depends on the view found at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPdiSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 is loading, 1 is the email error and 2
        // is the password error, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Resets each view's tag, which held the marker used to place it in the bindings array.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.edittextEmail.setTag(null);
        this.edittextPassword.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        // Each callback id comes back as sourceId: 1 and 2 select the branches in
        // _internalCallbackOnTextChanged, and 3 reaches _internalCallbackOnClick. The callbacks
        // must exist before invalidateAll, whose rebind attaches them.
        mCallback3 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is inside every mask tested in
                // executeBindings, so other bits would add nothing. The field starts as all ones,
                // and this is the first value it takes after construction.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes can merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock executeBindings uses to take and clear the mask; any set bit
        // counts as pending, including one set by a LiveData change.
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
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pending executeBindings reads the
        // new view model. Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData values
        // are re-read and re-registered, while the one-time 0x10 block is skipped. A null view
        // model is allowed: loading then unboxes to false and both errors bind as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding's properties that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all. Setting bit 0x1 and returning true makes the
        // caller request a rebind that touches only the views under mask 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Same as loading, but sets bit 0x2, so only the email error block (mask 0x1a) runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Sets bit 0x4, which re-runs only the password error block (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during the rest
            // of this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        int progressBarVisibilityRoot = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        boolean viewModelLoadingGetValueRoot = false;
        int viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel viewModel = mViewModel;

        // 0x1f covers every mapped bit, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 means a full rebind (0x10), a new view model (0x8) or a loading change
                // (0x1). For example, if loading becomes true, dirty is 0x1 and 0x1 & 0x19 is
                // nonzero, so the enabled states and the progress bar are recomputed while the
                // error blocks (0x1a, 0x1c) are skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registers even when viewModelLoading is null, so slot 0 always follows
                        // the LiveData of the current view model, and a change to it calls
                        // onFieldChange with slot 0.
                        updateLiveDataRegistration(0, viewModelLoading);


                        // A null view model, a null LiveData or a null value all leave the Boolean
                        // null, which safeUnbox turns into false: inputs enabled and progress bar
                        // INVISIBLE.
                        if (viewModelLoading != null) {
                            // read viewModel.getLoading().getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.getLoading().getValue())
                        safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(safeUnboxViewModelLoadingGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !safeUnbox(viewModel.getLoading().getValue())
                        viewModelLoadingGetValueRoot = !safeUnboxViewModelLoadingGetValue;


                    // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                    // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibilityRoot = viewModelLoadingGetValueProgressBarAndroidVisibilityViewVISIBLEViewINVISIBLE;
            // 0x1a means a full rebind, a new view model or an email error change. The error is
            // carried as Object and handed to setInputError as is, null included.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailInputError()
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.getEmailInputError().getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
            }
            // Same pattern for the password error, on slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordInputError()
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.getPasswordInputError().getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Runs only on a full rebind from invalidateAll: listeners are attached and translate and
        // applySystemWindows run here, so later rebinds from LiveData or setViewModel do not
        // repeat them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonResend.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            // Only the on-text-changed handler is set; the before and after handlers and the
            // inverse listener are null, so typed text is not written back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
        }
        // One boolean drives four enabled states. When loading is true it is false, which disables
        // both buttons and both input layouts while the progress bar is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingGetValueRoot);
            this.buttonResend.setEnabled(viewModelLoadingGetValueRoot);
            this.inputLayoutEmail.setEnabled(viewModelLoadingGetValueRoot);
            this.progressBar.setVisibility(progressBarVisibilityRoot);
            this.textinputlayoutPassword.setEnabled(viewModelLoadingGetValueRoot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean viewModelJavaLangObjectNull = false;

        boolean viewModelJavaLangObjectNull1 = false;

        // sourceId 1 is the email watcher and 2 is the password watcher. The text and range
        // arguments are ignored, so any edit clears that field's error; with no view model the
        // edit does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.clearEmailInputError();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    mViewModel.clearPasswordInputError();
                }
                break;
            }
        }
    }
    /**
     * Only one click callback exists (id 3), so sourceId is not checked; a tap on resend calls
     * recoverAccount when a view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            mViewModel.recoverAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): viewModel.passwordInputError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
