/*
 * Binds the first forgot-password screen's views to a FisForgotPasswordStep1ViewModel. The
 * progress bar's visibility follows the model's loading LiveData, and the user-name field's error
 * follows its userNameError StateFlow. Changes arrive through setViewModel, invalidateAll or the
 * two observed fields. Each of these sets a bit in mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings then takes and clears those bits in one step and pushes to the
 * views only the values whose bits are set, while the inset and translation adapters run only on a
 * full invalidate.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotPasswordStep1BindingImpl extends FragmentFisForgotPasswordStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputUserName, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotPasswordStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers indices 0 to 9: eight tagged views at 0 to 7 plus the two
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 is the number of observable slots: slot 0 for loading and slot 1
        // for userNameError, matching the ids used in onFieldChange and in the registration calls
        // in executeBindings.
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
        // Clears the tag that mapBindings used to place each tagged view; container and
        // inputUserName are left out because they were found by id.
        this.appbarlayout.setTag(null);
        this.btnForgotUserId.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutUserName.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost,
                // because 0x8 is part of every mask that executeBindings checks (0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the loading mask 0xd and the error mask 0xe, so the new model's
            // fields are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserNameError, int fieldId) {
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
            // Reading and clearing under the lock means that a change arriving during the bind
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValueBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNameError = null;
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameErrorValue = null;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0xf is any of the four input bits; with none of them set, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading, viewModel or full invalidate. For example, a loading change alone
            // (0x1) enters this block but not the 0xe block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration also runs when viewModelLoading is null, so slot 0 follows whatever
                // the current model holds, including nothing.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null model, or a LiveData with no value, leaves viewModelLoadingValue null;
                // safeUnbox turns that into false, so the bar becomes INVISIBLE, while true gives
                // VISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingVisible = ((viewModelLoadingValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is userNameError, viewModel or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNameError
                    viewModelUserNameError = viewModel.getUserNameError();
                }
                // The StateFlow goes into slot 1, which onFieldChange routes to
                // onChangeViewModelUserNameError.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNameError);


                if (viewModelUserNameError != null) {
                    // read viewModel.userNameError.getValue()
                    viewModelUserNameErrorValue = viewModelUserNameError.getValue();
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so these layout-level adapters run on the first
        // bind and on later full invalidates, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.btnForgotUserId, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutUserName, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Without a model, the value passed here is null.
                com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutUserName, viewModelUserNameErrorValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Uses the viewModelLoadingVisible value computed earlier in this same pass.
                this.progressbar.setVisibility(viewModelLoadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.userNameError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
