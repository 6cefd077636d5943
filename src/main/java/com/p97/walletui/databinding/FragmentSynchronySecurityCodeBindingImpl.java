package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Binding for the Synchrony security code screen; the field shows the view model's input error and the progress bar follows loading.
 */
public class FragmentSynchronySecurityCodeBindingImpl extends FragmentSynchronySecurityCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputSecurityCode, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentSynchronySecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronySecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutSecurityCode.setTag(null);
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
            setViewModel((com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                return onChangeViewModelSecurityCodeInputError(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityCodeInputError(int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelSecurityCodeInputError = null;
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.securityCodeInputError
                    viewModelSecurityCodeInputError = viewModel.getSecurityCodeInputError();
                }
                updateLiveDataRegistration(1, viewModelSecurityCodeInputError);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutSecurityCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            this.progressbar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.securityCodeInputError.getValue()
            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutSecurityCode, viewModelSecurityCodeInputError != null ? viewModelSecurityCodeInputError.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.securityCodeInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
