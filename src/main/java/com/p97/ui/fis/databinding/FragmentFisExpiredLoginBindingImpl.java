/*
 * Binds FisExpiredLoginViewModel state to the expired-login views: the loading LiveData toggles
 * the password field and progress bar, and the passwordError StateFlow sets the field's error
 * text. setViewModel and onFieldChange each OR a bit into mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears the bits and updates only the views
 * they select. Bits are 0x1 loading changed, 0x2 model replaced, 0x4 full invalidation and 0x20
 * error changed; 0x8 and 0x10 live only in executeBindings's local copy to record loading false or
 * true.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisExpiredLoginBindingImpl extends FragmentFisExpiredLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds container and inputPassword by id, into slots 8 and 9; the other slots
        // come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textLabel;

    public FragmentFisExpiredLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFisExpiredLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields; slot 0 is viewModel.loading, which onFieldChange
        // and updateLiveDataRegistration(0, ...) both use, slot 1 viewModel.passwordError.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            );
        // Clears the tags mapBindings used to find each view; container and inputPassword were
        // found by id and are left alone.
        this.appbarlayout.setTag(null);
        this.btnForgotPassword.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLabel = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textLabel.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which lies inside both the 0x7 and 0x26 masks, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones field initializer keeps this true until the constructor's invalidateAll
            // narrows the flags to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.expired.FisExpiredLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.expired.FisExpiredLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 for
        // loading, 1 for passwordError; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Returning true tells the base class to request a rebind; the 0x1 bit selects only the
        // 0x7 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
        // Bit 0x20 selects only the 0x26 blocks, so a new error message does not reread loading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.ui.fis.expired.FisExpiredLoginViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean = false;
        boolean viewModelLoadingGetValueViewModelLoadingGetValueBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;

        // 0x7 covers loading changed, model replaced and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-points slot 0 at the current LiveData, or at nothing when the model is null,
                // so later emissions reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()
                viewModelLoadingGetValueViewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox above maps a null Boolean to false; the branch then records 0x10 for
                // loading or 0x8 for not loading in the local flags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValueViewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !ViewModel.loading.getValue()
                androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean = !viewModelLoadingGetValueViewModelLoadingGetValueBoolean;
        }
        // 0x26 covers model replaced, full invalidation and error changed; a loading change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                // Subscribes slot 1 to the current passwordError flow, or to nothing, so new
                // values reach onFieldChange case 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
        }
        // Insets and translation run only on full invalidation, not when the model or its fields
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textLabel, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Loading true gives a disabled field and a VISIBLE bar; false or null gives an
            // enabled field and an INVISIBLE bar.
            this.inputLayoutPassword.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelLoadingGetValueBoolean);
            this.progressbar.setVisibility(((dirtyFlags & 0x10L) != 0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Receives null when there is no model, as well as when the flow holds null.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
