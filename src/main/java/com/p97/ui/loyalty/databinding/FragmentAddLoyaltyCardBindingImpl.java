/*
 * Keeps the add-loyalty-card views in step with the view model. While the loading LiveData is true
 * it shows the progress bar and disables the card number field, and it passes the card-number
 * error value to setInputError. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * the LiveData observers through onFieldChange, or by invalidateAll. requestRebind then schedules
 * executeBindings, which takes and clears the bits and redoes only the work they select. The
 * translation and inset adapters run only when the full-invalidate bit 0x10 is set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentAddLoyaltyCardBindingImpl extends FragmentAddLoyaltyCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 7 to 9 of the 10-slot
        // array that mapBindings fills. Slots 0 to 6 come from views the layout tagged for
        // binding.
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.etCardNumber, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }

    public FragmentAddLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. Slot 0 is the loading LiveData and slot
        // 1 is the card-number error, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Removes the tags that data binding used to find these seven views, and setRootTag then
        // marks the root so that bind can find this binding from it later.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.cardNumberInputLayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x10) includes it, so this one bit triggers all the work, and
                // overwriting any bits already set loses nothing.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id this layout does not declare, so a caller can tell whether this
        // binding took the value.
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mState = State;
    }
    public void setViewModel(@Nullable com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read both
            // LiveData objects and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData emission arrives with fieldId BR._all. It sets bit 0x1, which appears only in
        // masks 0x19 and 0x1b, so just the loading-dependent work is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in masks 0x1a and 0x1b, so an error change re-reads and
                    // applies only the error value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse = false;
        java.lang.Object viewModelCardNumberInputErrorGetValue = null;
        com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even when viewModelLoading is null drops any observer still held
                    // on a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x20 and 0x40 record which branch of the visibility choice was taken, and
                // only in the local copy; mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                    // progress bar is shown while loading, hidden but laid out otherwise
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberInputError
                        viewModelCardNumberInputError = viewModel.getCardNumberInputError();
                    }
                    updateLiveDataRegistration(1, viewModelCardNumberInputError);


                    if (viewModelCardNumberInputError != null) {
                        // read viewModel.cardNumberInputError.getValue()
                        viewModelCardNumberInputErrorGetValue = viewModelCardNumberInputError.getValue();
                    }
            }
        }
        // These adapter calls have constant arguments, so they run only on a full invalidation,
        // which includes the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberInputLayout, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value is null when there is no view model, when the LiveData is null, or when it
            // holds no value yet.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.cardNumberInputLayout, viewModelCardNumberInputErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, if loading holds true the unboxed value is true, so the field is
            // disabled and the bar is VISIBLE. A null or false value gives false, which enables
            // the field and makes the bar INVISIBLE, so it keeps its layout space.
            this.cardNumberInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanFalse);
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
