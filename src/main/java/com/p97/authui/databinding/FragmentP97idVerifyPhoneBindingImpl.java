/*
 * Binds the phone verification-code screen's layout to a VerifyCodeViewModel. The constructor
 * resolves the layout's views into slots, and executeBindings copies view-model state into them.
 * Pending work is kept in a dirty bitmask: invalidateAll sets the one-time setup bit, setViewModel
 * sets the view-model bit, and changes in the two observed LiveData fields (loading and
 * verification-code input error) set their own bits through onFieldChange. Each rebind takes a
 * copy of the mask, clears it under the lock, and then updates only the views whose bits are set.
 * Loading controls whether both buttons are enabled and whether the progress bar shows, and the
 * error value goes to the code input layout.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Keeps the CoordinatorLayout root in its own field, because the base constructor receives only
 * the ten views in slots 1 to 10.
 */
public class FragmentP97idVerifyPhoneBindingImpl extends FragmentP97idVerifyPhoneBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container lands in slot 9 and is passed to the base constructor as the NestedScrollView;
        // inputVerificationCode lands in slot 10 as the TextInputEditText.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.inputVerificationCode, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public FragmentP97idVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill an 11-slot array. Slot 0 is the root, slots 1 to 8 are
        // the remaining bound views, and slots 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentP97idVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is the loading LiveData and index
        // 1 is the input-error LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the lookup tag each view carried for mapBindings, so the view's tag is free once
        // the view is held in a field.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressbar.setTag(null);
        this.tvCodeCaption.setTag(null);
        this.tvPhoneDisclaimer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive its setup or initial
        // state until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 alone is enough because every refresh mask in
                // executeBindings (0x33, 0x31, 0x32) includes 0x20, so a full pass recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Ids that this layout does not declare return false, so the caller
        // knows the value was not accepted.
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.VerifyCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mInsets.
        this.mInsets = Insets;
    }
    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.VerifyCodeFragment View) {
        // Like setInsets, this stores the fragment without marking anything dirty.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel) {
        // A new view model must refresh both LiveData-driven branches, hence bit 0x10, which is
        // part of both 0x31 and 0x32. notifyPropertyChanged lets anything observing this binding's
        // viewModel property react.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration. Unknown indexes
        // return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is bit 0x1 set and true
        // returned so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        // Same rule for the error LiveData at index 1, which sets bit 0x2.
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel = mViewModel;
        java.lang.Object ViewModelVerificationCodeInputErrorViewModelGetValue = null;
        boolean ViewModelLoadingGetValue = false;
        boolean ViewModelLoadingGetValueInverse = false;

        // 0x33 is the union of the loading, error, view-model and setup bits; when none of them is
        // set, no view-model data is read.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel != null
                    boolean ViewModelNull = ViewModel != null;
                    // read ViewModel.loading
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
                    // read ViewModel.loading.getValue()
                    java.lang.Boolean ViewModelLoadingGetValue1 = null;
                    // With no view model, ViewModelLoading stays null, registering null at slot 0
                    // drops any earlier observer, and loading counts as false.
                    if (ViewModelNull) {
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    // Registration runs on every pass so the observer follows whichever LiveData
                    // the current view model returns.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        ViewModelLoadingGetValue1 = ViewModelLoading.getValue();
                    }
                    // A null Boolean keeps the default false. Example: loading true gives enabled
                    // false on both buttons and a VISIBLE progress bar; null or false gives
                    // enabled true and INVISIBLE.
                    if (ViewModelLoadingGetValue1 != null) {
                        ViewModelLoadingGetValue = ViewModelLoadingGetValue1;
                    }

                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !ViewModel.loading.getValue()
                    ViewModelLoadingGetValueInverse = !ViewModelLoadingGetValue;
                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((ViewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ViewModel != null
                    boolean ViewModelNull1 = ViewModel != null;
                    // read ViewModel.verificationCodeInputError
                    androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError = null;
                    // read ViewModel.verificationCodeInputError.getValue()
                    java.lang.Object ViewModelVerificationCodeInputErrorGetValue = null;
                    if (ViewModelNull1) {
                        ViewModelVerificationCodeInputError = ViewModel.getVerificationCodeInputError();
                    }
                    // Index 1 is re-registered on every pass, in the same way as loading at index
                    // 0.
                    updateLiveDataRegistration(1, ViewModelVerificationCodeInputError);


                    if (ViewModelVerificationCodeInputError != null) {
                        ViewModelVerificationCodeInputErrorGetValue = ViewModelVerificationCodeInputError.getValue();
                    }

                    ViewModelVerificationCodeInputErrorViewModelGetValue = ViewModelVerificationCodeInputErrorGetValue;
            }
        }
        // One-time view setup that runs only after invalidateAll; later view-model or LiveData
        // changes skip it.
        if ((0x20L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            // The title is read from the string resource and passed through getLocalizedString,
            // and translate is then applied to the toolbar.
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.pzv5_verification_code_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCodeCaption, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPhoneDisclaimer, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both buttons stay disabled for as long as loading is true.
            this.buttonNext.setEnabled(ViewModelLoadingGetValueInverse);
            this.buttonResend.setEnabled(ViewModelLoadingGetValueInverse);
            this.progressbar.setVisibility(ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the raw value to setInputError, which is null when there is no view model, no
            // LiveData or no value.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, (java.lang.Object) ViewModelVerificationCodeInputErrorViewModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
