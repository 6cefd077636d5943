/*
 * Carries out the login-screen bindings. It maps the inflated view tree into the fields of
 * FragmentP97idLoginPhoneBinding, observes four LiveData values of the LoginViewModel and pushes
 * them into the views, and routes the sign-in-by-email click to the fragment. Setters and LiveData
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Construction ends with
 * invalidateAll, so the first pass applies every binding, including the one-time insets,
 * translation and click-listener setup.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idLoginPhoneBindingImpl extends FragmentP97idLoginPhoneBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. Their indices 11 to 16 follow the
        // expression-bound views 0 to 10 in the 17-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputPhoneNumber, 12);
        sViewsWithIds.put(R.id.edittext_password, 13);
        sViewsWithIds.put(R.id.imageview_fingerprint, 14);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 15);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 16);
    }

    /**
     * Pending-change bits, guarded by synchronizing on this. Starting at -1 marks every bit set
     * until invalidateAll, run in the constructor, replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root CoordinatorLayout from slot 0 of the mapped array; it only receives the insets adapter
     * call.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Single click listener for the sign-in-by-email button; it forwards clicks to
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentP97idLoginPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 17 slots: 0 to 10 for views carrying bindings and 11 to
        // 16 as listed in sViewsWithIds. The private constructor then casts each slot to its
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout placed on bound views for mapping, now that each view is held
        // in a field.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and mCallback3 exist, because the first executeBindings
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 is part of every mask tested in
                // executeBindings; this one bit already makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the two known ids; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginPhoneFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because the fragment is read only at click
            // time, so the requested pass changes no view for this bit alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask, so a new view model makes the next pass reread and
            // reregister all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule a rebind, and every other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Same pattern with bit 0x2, which the 0x62 mask in executeBindings reads back.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeAuthMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = false;
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelPhoneInputError = null;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlternativeAuthMethodAvailable = null;
        java.lang.Boolean viewModelAlternativeAuthMethodAvailableGetValue = false;

        // 0x6f is bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, so the view model is not read at all
        // when only the fragment changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 combines loading (0x1), a new view model (0x20) and full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes the current loading LiveData in slot 0, replacing any earlier one.
                    // With a null view model the slot is unregistered and the value stays null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value counts as not loading.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    // Slot 1 now follows the phone error LiveData of the current view model, or
                    // none if it is null.
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    if (viewModelPhoneInputError != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                    }
            }
            // Reads alternativeAuthMethodAvailable in slot 2. True maps to VISIBLE, while false or
            // a null value maps to GONE, so the sign-in-by-email button then takes no space in the
            // layout.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alternativeAuthMethodAvailable
                        viewModelAlternativeAuthMethodAvailable = viewModel.getAlternativeAuthMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelAlternativeAuthMethodAvailable);


                    if (viewModelAlternativeAuthMethodAvailable != null) {
                        // read viewModel.alternativeAuthMethodAvailable.getValue()
                        viewModelAlternativeAuthMethodAvailableGetValue = viewModelAlternativeAuthMethodAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternativeAuthMethodAvailableGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    // Slot 3 follows the password error LiveData; its value is passed on
                    // unchanged, null included.
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Runs only on full invalidation. None of these calls depends on a variable, so they are
        // applied once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                // Attaches mCallback3, after which clicks reach _internalCallbackOnClick.
                this.buttonSignInByEmail.setOnClickListener(mCallback3);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        // Loading drives the progress bar and the enabled state of all three buttons, so the
        // buttons are off while loading.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonForgotPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.buttonSignInByEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSignInByEmail.setVisibility(viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the raw error value, null included, to setInputError for the phone field.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same for the password field, using the value read from slot 3.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        // sourceId is ignored because mCallback3 is the only callback; with no fragment set, the
        // click does nothing.
        if (view != null) {
            view.openLoginWithEmailScreen();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneInputError
        flag 2 (0x4L): viewModel.alternativeAuthMethodAvailable
        flag 3 (0x8L): viewModel.passwordInputError
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
