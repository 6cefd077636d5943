/*
 * Binds the fifth enrollment step's layout to an EnrollRewardsCardStep5ViewModel. It shows that
 * model's phone number error on the phone input layout and, in a one-time pass, applies window
 * insets and translation to the fixed views. A bitmask in mDirtyFlags records what changed:
 * setViewModel and the LiveData observer set bits, requestRebind schedules executeBindings, and
 * executeBindings takes and clears the mask under the object lock before touching views. The error
 * LiveData is registered as local field 0, so its changes return through onFieldChange and set bit
 * 0x1.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep5BindingImpl extends FragmentEnrollRewardsCardStep5Binding   {

    /**
     * With no included layouts, mapBindings only resolves tagged views and the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and stored after the tagged slots 0 to 5;
        // the size 10 passed to mapBindings covers slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
        sViewsWithIds.put(R.id.inputPhoneNumber, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single slot used by
        // updateLiveDataRegistration(0, ...). Each cast relies on the layout putting that view
        // type at that slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the binding tags that the layout used to mark these views, now that they are
        // mapped.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only the setup bit. That bit also satisfies the
        // 0x7 mask, so the error is read on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits; 0x4 alone still drives
                // every branch in executeBindings because both masks include it.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the phone number error LiveData; any other slot returns false and
                // causes no rebind.
                return onChangeViewModelPhoneNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneNumberInputError, int fieldId) {
        // Only BR._all sets bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneNumberInputError = null;
        java.lang.Object viewModelPhoneNumberInputErrorGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumberInputError
                    viewModelPhoneNumberInputError = viewModel.getPhoneNumberInputError();
                }
                // Re-registering on every pass moves the observer to the current model's LiveData;
                // null drops the old observer.
                updateLiveDataRegistration(0, viewModelPhoneNumberInputError);


                if (viewModelPhoneNumberInputError != null) {
                    // read viewModel.phoneNumberInputError.getValue()
                    viewModelPhoneNumberInputErrorGetValue = viewModelPhoneNumberInputError.getValue();
                }
        }
        // Example: after the constructor the mask is 0x4, so insets and translation run once. A
        // later error change gives 0x1, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no model, no LiveData or no value.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneNumberInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberInputError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
