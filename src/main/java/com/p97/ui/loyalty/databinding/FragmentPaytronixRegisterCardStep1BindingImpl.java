/*
 * Wires the register-card step 1 form to its view model. Six error LiveData holders, one per input
 * field, each feed setInputError on the matching EditText. Each holder owns one dirty bit (0x1 to
 * 0x20), the view model owns 0x40 and invalidateAll owns 0x80. Each per-field block tests its own
 * bit together with 0x40 and 0x80, so one error update re-reads and re-binds only its own field.
 * The inset and translate adapters run only under 0x80, which the constructor sets for the first
 * pass.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;

public class FragmentPaytronixRegisterCardStep1BindingImpl extends FragmentPaytronixRegisterCardStep1Binding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refreshLayout and container are found by id into slots 12 and 13 of the 14-slot array. Slots
     * 0 to 11 are the tagged views, with the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.container, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentPaytronixRegisterCardStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 14-entry array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixRegisterCardStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local ids 0 to 5 used by onFieldChange
        // and updateLiveDataRegistration. Slot order differs from parameter order; for example,
        // first name is slot 4 and email is slot 6.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags on the tagged views now that the fields hold them. refreshLayout
        // and container, found by id, are not in this list.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.checkboxSms.setTag(null);
        this.edittextEmail.setTag(null);
        this.edittextFirstName.setTag(null);
        this.edittextInputBirthday.setTag(null);
        this.edittextLastName.setTag(null);
        this.edittextMobilePhone.setTag(null);
        this.edittextZipcode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first pass runs the setup adapters and reads all six error
        // holders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipcodeError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here down sets only its own bit on a whole-value change (BR._all) and
     * returns true to request a rebind. Any other field id leaves the mask untouched and returns
     * false.
     */
    private boolean onChangeViewModelZipcodeError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelZipcodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelBirthError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelLastNameError, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelZipcodeError = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelEmailError = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelFirstNameError = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelPhoneError = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelBirthError = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelLastNameError = null;
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelZipcodeErrorGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        java.lang.String viewModelBirthErrorGetValue = null;
        java.lang.String viewModelLastNameErrorGetValue = null;

        // 0xff covers every bit in use, so this outer check passes for any dirty state.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: the zip code holder posts a value and sets 0x1. Only 0x1 & 0xc1 is nonzero,
            // so only the zip code holder is re-read and only edittextZipcode gets setInputError.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipcodeError
                        viewModelZipcodeError = viewModel.getZipcodeError();
                    }
                    // Registering slot 0 on each read keeps the observer on the current model's
                    // holder, and passing null drops the old observation.
                    updateLiveDataRegistration(0, viewModelZipcodeError);


                    // If the model, the holder or its value is null, the string stays null and
                    // setInputError receives null.
                    if (viewModelZipcodeError != null) {
                        // read viewModel.zipcodeError.getValue()
                        viewModelZipcodeErrorGetValue = viewModelZipcodeError.getValue();
                    }
            }
            // Same pattern for email on bit 0x2, slot 1; the later blocks use 0x4 to 0x20 and
            // slots 2 to 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(2, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthError
                        viewModelBirthError = viewModel.getBirthError();
                    }
                    updateLiveDataRegistration(4, viewModelBirthError);


                    if (viewModelBirthError != null) {
                        // read viewModel.birthError.getValue()
                        viewModelBirthErrorGetValue = viewModelBirthError.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(5, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
        }
        // Setup that runs only on the first pass or after invalidateAll: the inset adapter on the
        // app bar and the root, and translate on the text-bearing views.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.checkboxSms, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextInputBirthday, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextMobilePhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.edittextZipcode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        // These setInputError calls run in a different order from the reads above. Each uses only
        // its own value and mask, so the order does not change the result.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextFirstName, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextInputBirthday, viewModelBirthErrorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextLastName, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextMobilePhone, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.p97.ui.loyalty.paytronix.bindingadapter.PaytronixBindingAdaptersKt.setInputError(this.edittextZipcode, viewModelZipcodeErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zipcodeError
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.firstNameError
        flag 3 (0x8L): viewModel.phoneError
        flag 4 (0x10L): viewModel.birthError
        flag 5 (0x20L): viewModel.lastNameError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
