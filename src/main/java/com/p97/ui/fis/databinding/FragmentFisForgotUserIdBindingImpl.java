/*
 * Binds the forgot-user-ID layout to its view model, a smaller version of the same dirty-bit
 * scheme with two observed sources. The constructor maps the views and schedules a full pass.
 * Loading (slot 0) and the email error flow (slot 1) set bits 0x1 and 0x2 through onFieldChange,
 * setViewModel sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears those bits
 * under the lock, then updates the progress bar and the email input layout.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotUserIdBindingImpl extends FragmentFisForgotUserIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions occupy slots 7 and 8 of the bindings array.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputEmail, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotUserIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indices 0 through 8. The root view is at index 0 and
        // inputEmail is at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotUserIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: loading and emailError.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (MaterialButton) bindings[6]
            , (NestedScrollView) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both source masks, 0xd and 0xe. Setting it alone therefore
                // re-reads everything and also runs the one-time adapters.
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
        // Any variable id other than BR.viewModel is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both sources but does not repeat the inset and translate adapters,
            // which only 0x8 selects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to the registration calls in executeBindings.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-value changes, reported as BR._all, mark loading as dirty and request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmailError, int fieldId) {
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
            // The flags are copied and zeroed in one locked step, so updates that arrive during
            // binding start a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorGetValue = null;
        com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: loading changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null when there is no view model removes the observer left in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData or a null value becomes false after unboxing, which hides
                    // the bar. A true value maps to View.VISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                    viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2, 0x4 and 0x8 combined and applies the same rule to the email error flow.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEmailError()
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.getEmailError().getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
        }
        // Only invalidateAll and the initial all-ones value set 0x8, so these adapters run on full
        // invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error string may be null when there is no view model or flow, and setInputError
            // receives it as is.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue()?.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading.getValue()?.booleanValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
