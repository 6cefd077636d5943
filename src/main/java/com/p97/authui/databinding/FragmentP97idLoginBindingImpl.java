/*
 * Implements the login-screen binding and keeps the UI in step with four LiveData values from the
 * view model: loading, email error, password error and alternative-auth availability. Each source
 * has its own dirty bit. invalidateAll, setViewModel and LiveData change callbacks set those bits,
 * and executeBindings recomputes and pushes only the parts whose bits are set. One-time work, such
 * as inset handling, translation and attaching the phone sign-in click listener, runs only under
 * the invalidateAll bit. The click listener forwards to whatever LoginFragment is stored at click
 * time.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idLoginBindingImpl extends FragmentP97idLoginBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with plain ids go in slots 11 to 16. Slots 0 to 10 hold the root and the views bound
     * by tag, whose tags are cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.edittext_email, 12);
        sViewsWithIds.put(R.id.edittext_password, 13);
        sViewsWithIds.put(R.id.imageview_fingerprint, 14);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 15);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 16);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Click listener for the phone sign-in button, created once with id 1 and routed back through
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;

    public FragmentP97idLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root view plus the sixteen views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. It matches the LiveData indices 0 to 3 used in
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that were used to find these views during mapping, leaving their
        // tags free for other use.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSigninByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag layout: 0x1 loading, 0x2 email error, 0x4 alternative-auth flag, 0x8
                // password error, 0x10 view, 0x20 viewModel, 0x40 full setup. Setting only 0x40
                // still reaches every section, because each section mask includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, but no section in executeBindings tests that bit. The fragment is read only when
     * the phone button is clicked, so swapping it takes effect without a rebind.
     */
    public void setView(com.p97.authui.p97identity.login.LoginFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which every LiveData mask includes. The next bind therefore re-reads all four
     * LiveData fields from the new view model and re-registers observers.
     */
    public void setViewModel(com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the index given to
        // updateLiveDataRegistration, and returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        boolean viewModelLoadingViewModelLoading = false;
        boolean notViewModelLoading = false;
        boolean viewModelAlternativeAuthMethodAvailableGetValue = false;
        int viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlternativeAuthMethodAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        com.p97.authui.p97identity.login.LoginFragment view = mView;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;

        // 0x6f covers every bit except 0x10, so a change to the view alone skips all LiveData
        // reads below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on a loading change, a new view model or full invalidation (0x1, 0x20, 0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when the LiveData is null, so any observer left on a previous
                    // view model's LiveData is dropped rather than kept.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                    else {
                        viewModelLoadingViewModelLoading = false;
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingViewModelLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // buttons are enabled only while not loading
                    notViewModelLoading = !viewModelLoadingViewModelLoading;
            }

            // Runs on an email-error change, a new view model or full invalidation (0x2, 0x20,
            // 0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeAuthMethodAvailable
                        viewModelAlternativeAuthMethodAvailable = viewModel.getAlternativeAuthMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelAlternativeAuthMethodAvailable);


                    if (viewModelAlternativeAuthMethodAvailable != null) {
                        // read viewModel.alternativeAuthMethodAvailable.getValue()
                        viewModelAlternativeAuthMethodAvailableGetValue = ViewDataBinding.safeUnbox(viewModelAlternativeAuthMethodAvailable.getValue());
                    }


                    // read viewModel.alternativeAuthMethodAvailable.getValue() ? View.VISIBLE : View.GONE
                    viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = ((viewModelAlternativeAuthMethodAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAlternativeAuthMethodAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Runs on a password-error change, a new view model or full invalidation (0x8, 0x20,
            // 0x40).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
       }

        // Runs once after invalidateAll. The insets, translation and click listener are not
        // data-dependent, so they are not repeated on ordinary rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonSigninByPhone.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSigninByPhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        // Example: when loading becomes true, onFieldChange sets 0x1 and the rebind sees 0x1 &
        // 0x61 != 0. It disables the three buttons and shows the progress bar. The email and
        // password sections are skipped because their masks exclude 0x1.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonForgotPassword.setEnabled(notViewModelLoading);
            this.buttonNext.setEnabled(notViewModelLoading);
            this.buttonSigninByPhone.setEnabled(notViewModelLoading);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only this block touches the phone button's visibility; the loading block touches
            // only its enabled state.
            this.buttonSigninByPhone.setVisibility(viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the raw LiveData value, which is null when there is no view model, no
            // LiveData or no value, to setInputError.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // Reads mView when the click happens, not at bind time. With no fragment set the click
        // does nothing, and sourceId is not checked because this is the only callback.
        com.p97.authui.p97identity.login.LoginFragment view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.openLoginWithPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
