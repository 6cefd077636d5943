/*
 * Binds the address form of the third enrollment step to an EnrollRewardsCardStep3ViewModel. It
 * maps the inflated view tree into typed fields, watches four LiveData error values on the view
 * model, and writes each value into its matching TextInputLayout. All pending work is held in
 * mDirtyFlags, a bit set guarded by the instance lock. setViewModel, invalidateAll and the
 * LiveData callbacks set bits, and executeBindings takes and clears them in one step, then
 * refreshes only the views whose bits were set. A full invalidation also runs one-off inset and
 * translation setup on the bars, button, text and input layouts.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep3BindingImpl extends FragmentEnrollRewardsCardStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves no nested bindings for this view tree.
        sIncludes = null;
        // Maps plain view ids to slots 10 to 17 of the bindings array, after slots 0 to 9, which
        // hold the views reached through their binding tags; mapBindings stores each view at its
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.tvStep, 11);
        sViewsWithIds.put(R.id.inputAddress, 12);
        sViewsWithIds.put(R.id.inputAddress2, 13);
        sViewsWithIds.put(R.id.inputCity, 14);
        sViewsWithIds.put(R.id.inputState, 15);
        sViewsWithIds.put(R.id.inputZipCode, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    /**
     * Root of the layout (slot 0), kept privately because only executeBindings uses it, for the
     * inset setup.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 3. It takes no data and is only translated during a full invalidation.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;

    public FragmentEnrollRewardsCardStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 must exceed the highest slot used, 17 for the snackbar container,
        // or mapBindings could not place that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, one per error LiveData, and matches local ids 0
        // to 3 in onFieldChange and updateLiveDataRegistration; each slot is cast to the type the
        // superclass field expects.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the tag each bound view carried in the layout, so the mapping marker no longer
        // stays on the view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutAddress2.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutState.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textView.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it schedules reads those
        // fields; it also replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x20. That bit passes every mask in executeBindings
                // (0x31 to 0x38 and the 0x20 block), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and an object of another type fails the cast. Any other
        // id returns false so the caller knows the variable does not apply here.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel ViewModel) {
        // The field is stored before bit 0x10 is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot given to updateLiveDataRegistration in executeBindings,
        // so each callback sets the bit of the LiveData that fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelStateInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCityInputError, int fieldId) {
        // LiveData changes arrive with BR._all. Bit 0x1 selects only the city read and the city
        // error write, and returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelStateInputError, int fieldId) {
        // Same as the city handler with bit 0x2, which only the state blocks test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAddressInputError, int fieldId) {
        // Same pattern with bit 0x4, tested only by the address blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelZipCodeInputError, int fieldId) {
        // Same pattern with bit 0x8, tested only by the zip code blocks.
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
        // Reads and clears under one lock. A change that arrives during binding then sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCityInputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelStateInputError = null;
        java.lang.Object viewModelCityInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelZipCodeInputError = null;
        java.lang.Object viewModelZipCodeInputErrorGetValue = null;
        java.lang.Object viewModelStateInputErrorGetValue = null;
        // Reads the view model once, so all four blocks use the same instance even if setViewModel
        // runs meanwhile.
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAddressInputError = null;
        java.lang.Object viewModelAddressInputErrorGetValue = null;

        // 0x3f covers all six bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the city bit 0x1 plus viewModel 0x10 plus full 0x20. For example, a city
            // change leaves 0x1: 0x1 & 0x31 runs this block, while 0x1 & 0x32, 0x34 and 0x38 are
            // all zero, so only the city value is read again. setViewModel leaves 0x10, which hits
            // all four blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.getCityInputError()
                    if (viewModel != null) {
                        viewModelCityInputError = viewModel.getCityInputError();
                    }
                    // The call runs even with null, so a swapped or cleared view model stops
                    // feeding slot 0 from its old LiveData.
                    updateLiveDataRegistration(0, viewModelCityInputError);

                    // read viewModel.getCityInputError().getValue()
                    if (viewModelCityInputError != null) {
                        // The value stays null when the view model or LiveData is null, and null
                        // is then passed to setInputError.
                        viewModelCityInputErrorGetValue = viewModelCityInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getStateInputError()
                    if (viewModel != null) {
                        viewModelStateInputError = viewModel.getStateInputError();
                    }
                    updateLiveDataRegistration(1, viewModelStateInputError);

                    // read viewModel.getStateInputError().getValue()
                    if (viewModelStateInputError != null) {
                        viewModelStateInputErrorGetValue = viewModelStateInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.getAddressInputError()
                    if (viewModel != null) {
                        viewModelAddressInputError = viewModel.getAddressInputError();
                    }
                    updateLiveDataRegistration(2, viewModelAddressInputError);

                    // read viewModel.getAddressInputError().getValue()
                    if (viewModelAddressInputError != null) {
                        viewModelAddressInputErrorGetValue = viewModelAddressInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.getZipCodeInputError()
                    if (viewModel != null) {
                        viewModelZipCodeInputError = viewModel.getZipCodeInputError();
                    }
                    updateLiveDataRegistration(3, viewModelZipCodeInputError);

                    // read viewModel.getZipCodeInputError().getValue()
                    if (viewModelZipCodeInputError != null) {
                        viewModelZipCodeInputErrorGetValue = viewModelZipCodeInputError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll. setViewModel and LiveData changes never repeat this
        // setup.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCity, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutState, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textView, true);
        }
        // Uses the same mask as the matching read, so a layout is written only when its value was
        // just read; otherwise the local would still hold its initial null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAddress, viewModelAddressInputErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCity, viewModelCityInputErrorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutState, viewModelStateInputErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutZipCode, viewModelZipCodeInputErrorGetValue);
        }
    }
    /**
     * This all-ones start value is overwritten by invalidateAll in the constructor before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityInputError
        flag 1 (0x2L): viewModel.stateInputError
        flag 2 (0x4L): viewModel.addressInputError
        flag 3 (0x8L): viewModel.zipCodeInputError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
