/*
 * Binds the gift-card entry screen to an AddGiftCardViewModel, watching three LiveData values
 * through bits in mDirtyFlags. The bits cover loading, the card-number error, the security-code
 * error, the view model itself and one-time work. Each LiveData change or setViewModel sets bits
 * and requests a rebind. executeBindings takes and clears the flags and re-reads only the values
 * whose mask matches. Loading toggles the progress bar and the add button, and each error value is
 * handed to the matching input layout.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddGiftCardBindingImpl extends FragmentAddGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two edit texts are found by id, in slots 8 and 9; the other slots hold views
        // the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCardNumber, 8);
        sViewsWithIds.put(R.id.etSecurityCode, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-element array, slots 0 to 9, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for loading, 1 for the card-number error, 2 for the
        // security-code error.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.addButton.setTag(null);
        this.appbarlayout.setTag(null);
        this.cardNumberInputLayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.securityCodeInputLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the one-time flag so the first pass applies translation and insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10 (0x19, 0x1a, 0x1c and 0x10 itself),
                // so a full invalidate re-evaluates every expression.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.add.AddGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.add.AddGiftCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new view model re-reads loading and both
            // error LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateLiveDataRegistration; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelSecurityCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all and sets bit 0x1; the true result asks for a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
        switch (fieldId) {
            // Marks the card-number error (bit 0x2) as changed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecurityCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelSecurityCodeInputError, int fieldId) {
        switch (fieldId) {
            // Marks the security-code error (bit 0x4) as changed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Error values are typed Object and passed unchanged to setInputError, which decides how
        // to show them.
        java.lang.Object viewModelSecurityCodeInputErrorGetValueAndroidUtilLog = null;
        boolean androidDatabindingInflateInternalSafeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;
        com.p97.walletui.prepaidcard.add.AddGiftCardViewModel viewModel = mViewModel;
        java.lang.Object viewModelCardNumberInputErrorGetValueAndroidUtilLog = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingAddButtonSetEnabledAndroidDatabindingInflateInternalSafeUnboxViewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE = 0;
        boolean androidDatabindingInflateInternalSafeUnboxAndroidStringInputerrorUnknown = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelSecurityCodeInputError = null;

        // Mask 0x19 is loading (0x1), viewModel (0x8) and one-time (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading LiveData, or at none when it is null, so
                // later changes reach onChangeViewModelLoading.
                updateLiveDataRegistration(0, viewModelLoading);


                // Unboxing turns a null Boolean into false, so no view model or no value means not
                // loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidDatabindingInflateInternalSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            // The 0x40/0x20 bits only record the chosen branch in the local copy; nothing later
            // tests them.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidDatabindingInflateInternalSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // The add button is enabled only while not loading, so it can't be pressed during
                // a pending request. When loading, the progress bar becomes VISIBLE; otherwise it
                // is INVISIBLE and keeps its space.
                androidDatabindingInflateInternalSafeUnboxAndroidStringInputerrorUnknown = !androidDatabindingInflateInternalSafeUnboxViewModelLoading;


                // read viewModel.loading ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingAddButtonSetEnabledAndroidDatabindingInflateInternalSafeUnboxViewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE = ((androidDatabindingInflateInternalSafeUnboxViewModelLoading) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Mask 0x1a is card-number error (0x2), viewModel and one-time.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumberInputError
                    viewModelCardNumberInputError = viewModel.getCardNumberInputError();
                }
                // Registers slot 1 so later error changes set bit 0x2 through
                // onChangeViewModelCardNumberInputError.
                updateLiveDataRegistration(1, viewModelCardNumberInputError);


                // A missing view model or LiveData leaves the value null, and null is what
                // setInputError receives.
                if (viewModelCardNumberInputError != null) {
                    // read viewModel.cardNumberInputError.getValue()
                    viewModelCardNumberInputErrorGetValueAndroidUtilLog = viewModelCardNumberInputError.getValue();
                }
        }
        // Mask 0x1c is security-code error (0x4), viewModel and one-time; registration uses slot
        // 2.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.securityCodeInputError
                    viewModelSecurityCodeInputError = viewModel.getSecurityCodeInputError();
                }
                updateLiveDataRegistration(2, viewModelSecurityCodeInputError);


                if (viewModelSecurityCodeInputError != null) {
                    // read viewModel.securityCodeInputError.getValue()
                    viewModelSecurityCodeInputErrorGetValueAndroidUtilLog = viewModelSecurityCodeInputError.getValue();
                }
        }
        // Example: loading true makes the add button disabled and the progress bar visible.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addButton.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringInputerrorUnknown);
            this.progressBar.setVisibility(viewModelLoadingAddButtonSetEnabledAndroidDatabindingInflateInternalSafeUnboxViewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE);
        }
        // Runs only on the initial pass or after invalidateAll: translation of labels and
        // window-inset handling.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.securityCodeInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each error goes to its own layout, so clearing one error leaves the other untouched.
            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.cardNumberInputLayout, viewModelCardNumberInputErrorGetValueAndroidUtilLog);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.securityCodeInputLayout, viewModelSecurityCodeInputErrorGetValueAndroidUtilLog);
        }
    }
    /**
     * Starts all ones so the binding reports pending work until the constructor's invalidateAll
     * sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.cardNumberInputError
        flag 2 (0x4L): viewModel.securityCodeInputError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): one-time bindings
        flag 5 (0x20L): viewModel.loading is false
        flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
