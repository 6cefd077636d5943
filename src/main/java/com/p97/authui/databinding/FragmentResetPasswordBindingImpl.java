/*
 * Keeps the reset-password screen's views in step with a ResetPasswordViewModel. Setting the
 * model, or a change in its loading or emailInputError LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * each bit reaches. Bit 0x1 is loading, 0x2 is emailInputError, 0x4 is the view model itself and
 * 0x8 is a full refresh. Loading drives the button and the progress bar, and the error drives the
 * email field. Every flag read and write happens under the instance lock.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expression; they are mapped to slots 7 and 8 of the
        // bindings array, while slots 0 to 6 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputEmail, 8);
    }
    /**
     * Held here so executeBindings can apply translate to the text view at slot 3.
     */
    @Nullable
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Starts at -1L, so every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root, using binding tags for slots 0 to 6 and
        // sViewsWithIds for slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching local ids 0 (loading) and 1
        // (emailInputError) in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because the loading mask 0xd and
                // the error mask 0xe both include it.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            // Any id other than viewModel leaves the binding unchanged and returns false, so the
            // caller can tell the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData fields; 0x8 stays clear, so insets and translation are not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the loading bit; returning true tells the base
     * class a rebind is needed.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
            // Clearing under the lock the setters use means a change landing mid-pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean notViewModelLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model or a null loading value, safeUnbox yields false, so the button
            // ends up enabled and the progress bar INVISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under id 0 on each pass keeps the observer on the current view
                // model's LiveData after setViewModel.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                notViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: flags 0x1 (only loading changed) pass 0xd but not 0xe, so only the button
            // and progress bar update and the error LiveData is not read.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputError
                    viewModelEmailInputError = viewModel.getEmailInputError();
                }
                updateLiveDataRegistration(1, viewModelEmailInputError);


                if (viewModelEmailInputError != null) {
                    // read viewModel.emailInputError.getValue()
                    viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                }
            }
        }
        // Insets and translation take no view-model values, so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.buttonNext, true);
            BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            BindingAdaptersKt.translate(this.mboundView3, true);
            InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(notViewModelLoading);
            // INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error value is passed on as read, including null when there is no view model or
            // no value.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
    }
}
