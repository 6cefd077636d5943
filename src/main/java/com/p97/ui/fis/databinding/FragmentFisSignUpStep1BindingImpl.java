/*
 * Keeps the first sign-up step screen in step with its FisSignUpStep1ViewModel. The model's
 * loading LiveData and its five StateFlow error values each sit in an observer slot from 0 to 5.
 * When one of them emits, onFieldChange routes by slot to a handler that sets that value's bit in
 * mDirtyFlags; setViewModel and invalidateAll set bits of their own. executeBindings then
 * snapshots and clears the bits, re-reads only the values whose bits are set, renews the
 * observers, and pushes the results into the progress bar, continue button and input-layout
 * errors. Every change to mDirtyFlags happens inside synchronized(this).
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisSignUpStep1BindingImpl extends FragmentFisSignUpStep1Binding {

    /**
     * Null because no included layout needs its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 18, so mapBindings can find those views by id. Slots 0
     * to 11 hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.inputFirstName, 13);
        sViewsWithIds.put(R.id.inputLastName, 14);
        sViewsWithIds.put(R.id.inputBirthday, 15);
        sViewsWithIds.put(R.id.inputMobilePhone, 16);
        sViewsWithIds.put(R.id.inputEmail, 17);
        sViewsWithIds.put(R.id.snackbar_container, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and two text views get binding calls (insets and translate) but have no public
     * field, so they are kept in private fields set in the constructor.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    /**
     * mapBindings walks root and fills an array of 19 slots (indices 0 to 18), which the private
     * constructor then unpacks.
     */
    public FragmentFisSignUpStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the superclass parameters are declared; for
     * example, slot 10 is buttonContinue and slot 11 is progressbar. The 6 matches the six
     * observed slots handled in onFieldChange.
     */
    private FragmentFisSignUpStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, so each view's tag is free
        // again after binding.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutMobilePhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressbar.setTag(null);
        // Records this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Sets only bit 0x80. Every mask tested in executeBindings contains 0x80, so the first
        // pass fills every view, including the one-time translate and inset calls.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, which replaces the all-ones starting value of mDirtyFlags.
     * Nothing is lost, because 0x80 alone already selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning some value changed but executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves state untouched. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six value masks (0xc1 through 0xe0) but not of the 0x80 mask. So
     * swapping models re-reads loading and every error, without repeating translation or insets.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers here match the first argument passed to the registration calls in
     * executeBindings. An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobilePhoneError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals that the whole value changed, and sets bit 0x1, which
     * only mask 0xc1 selects. Returning true reports that this binding is affected.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 reaches only the birthday block, through mask 0xc2.
     */
    private boolean onChangeViewModelBirthdayError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBirthdayError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the mobile-phone block, through mask 0xd0.
     */
    private boolean onChangeViewModelMobilePhoneError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelMobilePhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the last-name block, through mask 0xe0.
     */
    private boolean onChangeViewModelLastNameError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A change that arrives while views are being
     * updated then sets fresh bits and causes another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below works against the same model even if
        // setViewModel runs concurrently.
        com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelBirthdayErrorGetValue = null;
        int viewModelLoadingGetValue1 = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMobilePhoneError = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValueNot = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelLastNameErrorGetValue = null;
        java.lang.String viewModelMobilePhoneErrorGetValue = null;
        boolean viewModelLoadingGetValue1Int4 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastNameError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstNameError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBirthdayError = null;

        // 0xff covers bits 0 to 7: the six observed values, the model itself and a full refresh.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full refresh, model and loading. For example, an email-error emission
            // sets only 0x4; since 0x4 & 0xc1 is 0, loading is not re-read here.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Renews slot 0 with the current LiveData, so a new model's LiveData takes the
                    // slot over. safeUnbox below yields false for a null LiveData or a null value,
                    // so before any loading value exists the progress bar is INVISIBLE and the
                    // button enabled.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
                // progress bar is shown while loading, otherwise kept invisible
                viewModelLoadingGetValue1 = viewModelLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                viewModelLoadingGetValue1Int4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueNot);
            }
            // Birthday block: reads the flow only when bit 0x2, the model bit or a full refresh is
            // present.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayError
                        viewModelBirthdayError = viewModel.getBirthdayError();
                    }
                    // Puts the current birthday flow in slot 1. Its emissions then reach
                    // onChangeViewModelBirthdayError.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBirthdayError);


                    // With no model or no flow, the error stays null and null is what reaches
                    // setInputError.
                    if (viewModelBirthdayError != null) {
                        // read viewModel.birthdayError.getValue()
                        viewModelBirthdayErrorGetValue = viewModelBirthdayError.getValue();
                    }
            }
            // Email block, slot 2, selected by bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            // First-name block, slot 3, selected by bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            // Mobile-phone block, slot 4, selected by bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilePhoneError
                        viewModelMobilePhoneError = viewModel.getMobilePhoneError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMobilePhoneError);


                    if (viewModelMobilePhoneError != null) {
                        // read viewModel.mobilePhoneError.getValue()
                        viewModelMobilePhoneErrorGetValue = viewModelMobilePhoneError.getValue();
                    }
            }
            // Last-name block, slot 5, selected by bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, including the constructor's call. Model swaps and value
        // emissions never set 0x80, so these calls are not repeated for them.
        if ((dirtyFlags & 0x80L) != 0) {

            // The insets adapter is applied to the app bar here and to the root below, each with
            // its own fixed set of boolean arguments.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // translate is applied with true to the button, the five input layouts, the toolbar
            // and the two text views.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutMobilePhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
        }
        // The button is enabled exactly when loading is false. For example, loading true gives a
        // disabled button and a VISIBLE progress bar.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.buttonContinue.setEnabled(viewModelLoadingGetValue1Int4);
            this.progressbar.setVisibility(viewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null when there is no model or no flow, as well as when the flow holds
            // null.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutBirthday, viewModelBirthdayErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutLastName, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutMobilePhone, viewModelMobilePhoneErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.birthdayError
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.firstNameError
        flag 4 (0x10L): viewModel.mobilePhoneError
        flag 5 (0x20L): viewModel.lastNameError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
