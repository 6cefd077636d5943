/*
 * Binds the password-reset step-five layout to its view model, updating the views only for the
 * sources that have changed. The constructor resolves the layout's views into an array by index
 * and then calls invalidateAll to schedule a full first pass. Observers on the view model's
 * loading LiveData and its two error StateFlows report changes through onFieldChange, and each
 * change sets one bit in mDirtyFlags. setViewModel sets a separate bit. executeBindings copies and
 * clears those bits under the lock, re-reads and re-observes only the sources they select, and
 * then updates the progress bar and both password input layouts.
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

public class FragmentFisForgotPasswordStep5BindingImpl extends FragmentFisForgotPasswordStep5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed at slots 8 to 10 of the bindings
        // array. Slots 0 to 7 are filled from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
        sViewsWithIds.put(R.id.inputConfirmPassword, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotPasswordStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 through 10. The root view is at
        // index 0 and inputConfirmPassword is at the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: loading in slot 0, confirmPasswordError in
        // slot 1 and passwordError in slot 2. These slots match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (MaterialButton) bindings[7]
            , (NestedScrollView) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[9]
            , (MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            );
        // The tags used to locate these views are cleared once the views have been resolved into
        // fields.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutConfirmPassword.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced, not added to, because 0x10 alone is enough. It
                // lies inside every source mask in executeBindings (0x19, 0x1a and 0x1c), so all
                // three values are re-read, and it also selects the one-time adapter block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value of the
            // field, which stays in place until the constructor's invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so that the caller can tell
        // the variable does not belong to this layout. A value of the wrong type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three source masks. Replacing the view model therefore re-reads
            // and re-registers loading and both error flows, but it does not repeat the inset and
            // translate adapters guarded by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings. Ids
        // without a case return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change to the whole value, reported as BR._all, marks the field dirty. Returning
        // true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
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
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being updated then sets fresh bits and schedules another pass, instead of
            // being wiped out at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPasswordError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue = false;

        // 0x1f covers bits 0 through 4: any of the three sources, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 combined. Loading is re-read when it changes, when the
            // view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // When there is no view model, registering null in slot 0 drops any observer
                    // left over from an earlier view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData or a null value unboxes to false. For example, with no view
                    // model set, the value stays null, becomes false and resolves to
                    // View.INVISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                    viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoxedViewModelLoadingGetValueUnboxedViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is 0x2, 0x8 and 0x10 combined: the confirm-password error changed, the view
            // model was replaced, or a full invalidation occurred.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getConfirmPasswordError()
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.getConfirmPasswordError().getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10 combined, which is the same rule applied to the password
            // error flow.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPasswordError()
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.getPasswordError().getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // 0x10 is set only by invalidateAll and by the initial all-ones value. Inset and translate
        // adapters therefore run on full invalidations, not when a source or the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutConfirmPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When there is no view model or flow, the null is passed straight to the adapter,
            // which decides how to treat it.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutConfirmPassword, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.INVISIBLE keeps the progress bar's space in the layout, whereas View.GONE would
            // remove it.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.confirmPasswordError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue()?.booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.loading.getValue()?.booleanValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
