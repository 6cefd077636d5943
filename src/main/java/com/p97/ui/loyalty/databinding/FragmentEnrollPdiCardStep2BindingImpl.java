/*
 * Binds the second step of the PDI card enrollment screen to its view model. The constructor maps
 * the inflated layout into a 21-slot view array, passes the named views to the superclass and
 * calls invalidateAll, which schedules the first executeBindings pass. setViewModel, invalidateAll
 * and the four LiveData change callbacks only OR bits into mDirtyFlags under a lock.
 * executeBindings then takes those bits, re-reads only the view-model values they cover,
 * re-registers the matching LiveData observers and pushes enabled state, progress visibility and
 * input errors into the views.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Dirty bit layout, read from the masks below: 0x1 loading, 0x2 confirm-password error, 0x4 email
 * error, 0x8 password error, 0x20 view model replaced, 0x40 full invalidation. Every mask tested
 * in executeBindings includes 0x40, so invalidateAll redraws everything. 0x20 is in every mask
 * except the one guarding the insets and translate calls.
 */
public class FragmentEnrollPdiCardStep2BindingImpl extends FragmentEnrollPdiCardStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id and stored at indices 14 to 20 of the bindings
        // array. The remaining indices 0 to 13 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.edittext_password, 15);
        sViewsWithIds.put(R.id.edittext_password_confirm, 16);
        sViewsWithIds.put(R.id.edittext_email, 17);
        sViewsWithIds.put(R.id.switch_bottom_divider, 18);
        sViewsWithIds.put(R.id.textview_terms, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    /**
     * Root CoordinatorLayout at index 0; it takes part only in the full-invalidation insets call.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEnrollPdiCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index 0 to 20 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollPdiCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, matching registration slots 0 to 3 used in
        // executeBindings and the cases in onFieldChange. The cast order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the lookup tags on the views that carry bound expressions. Views found by id
        // (indices 14 to 20) are left as they are.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.checkboxTerms.setTag(null);
        this.enableOptIn.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.switchEnableOptIn.setTag(null);
        this.termsErrorHolder.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.textviewBirthdayHint.setTag(null);
        this.textviewOptInTitle.setTag(null);
        // Marks the root so it can be matched to this binding later. invalidateAll must follow so
        // the first pass applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x40 alone is enough, because every mask below
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including a view-model change not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell it was
        // ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2Fragment View) {
        // Only stores the reference. Unlike setViewModel it sets no dirty bit and schedules no
        // rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read and re-register all four LiveData fields. It
            // does not repeat the insets and translate calls.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners observing this binding's viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1
        // confirm-password error, 2 email error, 3 password error. An unknown slot returns false,
        // which queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) dirties bit 0x1. Returning true tells the base class
        // a rebind is needed. The same pattern holds for the three error callbacks below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelConfirmPasswordInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // being updated then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees a single view model even if setViewModel
        // runs concurrently.
        com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxViewModelLoadingGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelConfirmPasswordInputError = null;
        java.lang.Object viewModelConfirmPasswordInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        boolean viewModelLoadingGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;

        // 0x6f is the union of the four LiveData masks below. If only 0x10 were set, none of the
        // values would be read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Entered on a loading change (0x1), a new view model (0x20) or full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observer slot 0 onto the current view model's loading LiveData. With a
                    // null view model the reference stays null, so the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox maps a null Boolean to false. A view model with no loading value
                    // therefore behaves as not loading.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.loading.getValue()
                    viewModelLoadingGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;


                    safeUnboxViewModelLoadingGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInverse);
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // Confirm-password error: bit 0x2 plus view-model and full-invalidation bits,
                // observed in slot 1.
                if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPasswordInputError
                        viewModelConfirmPasswordInputError = viewModel.getConfirmPasswordInputError();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmPasswordInputError);


                    if (viewModelConfirmPasswordInputError != null) {
                        // read viewModel.confirmPasswordInputError.getValue()
                        viewModelConfirmPasswordInputErrorGetValue = viewModelConfirmPasswordInputError.getValue();
                    }
                }
                // Email error: bit 0x4, observed in slot 2.
                if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(2, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
                }
                // Password error: bit 0x8, observed in slot 3.
                if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
                }
        }
        // Runs only after invalidateAll, since nothing else sets 0x40. Insets and translation are
        // applied once per full redraw, not on each LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnNext, true);
            BindingAdaptersKt.translate(this.checkboxTerms, true);
            BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            BindingAdaptersKt.translate(this.termsErrorHolder, true);
            BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
            BindingAdaptersKt.translate(this.textviewBirthdayHint, true);
            BindingAdaptersKt.translate(this.textviewOptInTitle, true);
        }
        // Same mask as the read block, so the values used here were computed in this pass.
        // Example: a loading change sets only 0x1, which reaches this block and skips the error
        // blocks.
        if ((dirtyFlags & 0x61L) != 0) {

            this.enableOptIn.setEnabled(viewModelLoadingGetValueInverse);
            this.inputLayoutEmail.setEnabled(viewModelLoadingGetValueInverse);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.switchEnableOptIn.setEnabled(safeUnboxViewModelLoadingGetValueInverse);
            this.textinputlayoutPassword.setEnabled(viewModelLoadingGetValueInverse);
            this.textinputlayoutPasswordConfirm.setEnabled(viewModelLoadingGetValueInverse);
            this.textviewOptInTitle.setEnabled(safeUnboxViewModelLoadingGetValueInverse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The raw LiveData value is passed through as an Object, possibly null, and
            // interpreted by setInputError.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPasswordConfirm, viewModelConfirmPasswordInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
