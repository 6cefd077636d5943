/*
 * Keeps the confirm-email-code screen's views in step with a ConfirmEmailCodeViewModel.
 * setViewModel, invalidateAll and the two LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the same lock and updates
 * only the views whose inputs are marked. Reading the loading and verificationCodeInputError
 * LiveData there also registers this binding as their observer under local ids 0 and 1, which is
 * how later value changes come back through onFieldChange.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentConfirmEmailCodeBindingImpl extends FragmentConfirmEmailCodeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the numbers are their slots in the bindings
     * array, after the tagged slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputVerificationCode, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentConfirmEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the tagged views 0 to 7 and the two id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                );
        // The tags only served to locate views while mapping, so they are cleared once the
        // references are held.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, described at invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough for a full pass: 0x8 is inside both masks 0xd and 0xe
                // that executeBindings tests, so loading and the error are recomputed, and 0x8
                // also runs the one-time insets and translate block. Assigning instead of OR-ing
                // drops other pending bits, since this pass covers them.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id returns false so the caller
        // learns it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 lies in both 0xd and 0xe, so a new view model refreshes loading state and the
            // input error but skips the 0x8 setup block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 is loading, 1 is
        // verificationCodeInputError; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change sets the bit; returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) meets only the 0xe mask: 0x2 & 0xd is 0, so an error change
                    // leaves the buttons and progress bar untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means anything flagged while views are updated lands
        // in fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int progressbarVisibilityViewGONEViewVISIBLE = 0;
        boolean nonloadingEnablingButtons = false;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        boolean viewModelLoadingGetValueInvBoolean = false;
        com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;

        // 0xf spans flags 0 to 3, every input that needs the view model read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is flags 0, 2 and 3: a loading change, a new view model or a full
                // invalidate. Example: a loading update sets 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is
                // 0, so only this branch runs.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even a null value drops the observer on a previous view model's
                    // LiveData. With no view model or no value yet, safeUnbox turns null into
                    // false, so the buttons end up enabled and the progress bar invisible.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValueInvBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingGetValueInvBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !ViewModel.loading.getValue()
                        nonloadingEnablingButtons = !viewModelLoadingGetValueInvBoolean;


                        // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                        progressbarVisibilityViewGONEViewVISIBLE = ((viewModelLoadingGetValueInvBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0xe is flags 1, 2 and 3.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.verificationCodeInputError
                            viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                        }
                        // Same re-registration under id 1; with no view model the error stays null
                        // and is passed on as null.
                        updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                        if (viewModelVerificationCodeInputError != null) {
                            // read ViewModel.verificationCodeInputError.getValue()
                            viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                        }
                }
        }
        // Only invalidateAll sets flag 3, so these adapters run on the first bind and later full
        // invalidations, not on ordinary data changes.
        if ((0x8L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Next and resend share one enabled state, both off while loading.
            this.buttonNext.setEnabled(nonloadingEnablingButtons);
            this.buttonResend.setEnabled(nonloadingEnablingButtons);
            // View.VISIBLE while loading, otherwise View.INVISIBLE, so the bar keeps its layout
            // space when hidden.
            this.progressbar.setVisibility(progressbarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error travels as a plain Object; how it is shown is left to setInputError.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.verificationCodeInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.loading.getValue()
        flag 5 (0x20L): viewModel.loading.getValue()
    flag mapping end*/
}
