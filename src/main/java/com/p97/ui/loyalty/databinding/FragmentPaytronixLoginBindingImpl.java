/*
 * Binds the login layout to its fragment and view model. The constructor maps twelve views,
 * creates two click listeners and marks the one-time setup bit. executeBindings reads the view
 * model's loading flag and two input-error LiveData values and registers observers on them in
 * slots 0 to 2. It then pushes the results to the login button, progress bar, forgot-password text
 * and the two input layouts. When an observed LiveData changes, onFieldChange sets that field's
 * dirty bit, so the next pass rereads only the affected value; clicks go through
 * _internalCallbackOnClick to the fragment stored at click time.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentPaytronixLoginBindingImpl extends FragmentPaytronixLoginBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container and the two edit texts are found by id into slots 9 to 11, so their
        // tags are not cleared in the constructor; mapBindings fills the remaining slots from the
        // layout.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.edittext_email, 10);
        sViewsWithIds.put(R.id.edittext_password, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentPaytronixLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 through 11, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 for loading, 1 for the email error and 2 for the
        // password error, the same indices that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.appbarlayout.setTag(null);
        this.buttonLogin.setTag(null);
        this.loadingIndicator.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewForgotPassword.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // Source id 2 is the login button's case and id 1 the forgot-password case in
        // _internalCallbackOnClick; executeBindings attaches mCallback33 to buttonLogin and
        // mCallback32 to textviewForgotPassword.
        mCallback32 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, since every mask tested in executeBindings
                // (0x37, 0x31, 0x32, 0x34 and 0x20) contains that bit.
                mDirtyFlags = 0x20L;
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
        // Accepts the two known variable ids and returns false for any other, leaving both fields
        // untouched.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment View) {
        this.mView = View;
        synchronized(this) {
            // No test in executeBindings includes 0x8, so setting the fragment rebinds no view; it
            // only changes which fragment later clicks reach.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32 and 0x34, so a new view model makes the next pass reread
            // all three LiveData, re-register the three observers on them and refresh the
            // dependent views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true; any other field id
        // leaves the flags as they are and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Same rule as for loading, with bit 0x2 for the email error.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Same rule, with bit 0x4 for the password error.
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
            // The mask is copied and cleared under the lock, so bits set by setters or observers
            // during this pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
        boolean viewModelLoadingSafeUnbox = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel viewModel = mViewModel;

        // 0x37 covers the three LiveData bits plus the view-model and setup bits; a pass started
        // only by setView (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.loading
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 each time this block runs keeps the observer on the
                    // current view model's LiveData, so its later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData and an unset value all count as not loading.
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: true gives VISIBLE and, further down, disables the login button and
                    // the forgot-password text; false or null gives INVISIBLE, which keeps the
                    // bar's space in the layout, and enables both.
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.emailInputError
                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    // Slot 1 follows the email-error LiveData; its value stays null if the view
                    // model or the LiveData is null.
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.passwordInputError
                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    // Slot 2 follows the password-error LiveData the same way.
                    updateLiveDataRegistration(2, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Runs only on the pass after invalidateAll: attaches both click listeners and applies the
        // inset and translation adapters, which no other bit reapplies.
        if ((dirtyFlags & 0x20L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    this.buttonLogin.setOnClickListener(mCallback33);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
                    this.textviewForgotPassword.setOnClickListener(mCallback32);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Enabled state is the inverse of loading, so neither the login button nor the
            // forgot-password text can be clicked while loading is true.
            this.buttonLogin.setEnabled(!viewModelLoadingSafeUnbox);
            this.loadingIndicator.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.textviewForgotPassword.setEnabled(!viewModelLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error value is passed on unchanged and may be null; for example, a new view
            // model whose email-error LiveData is null makes this call with null.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local before the null check, so the test and the call use
        // the same reference even if setView runs on another thread; with no fragment set, the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onLoginClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onForgotPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): viewModel.passwordInputError
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.getValue() is false
        flag 7 (0x80L): viewModel.loading.getValue() is true
        flag 8 (0x100L): viewModel.loading.getValue() is false
        flag 9 (0x200L): viewModel.loading.getValue() is true
    flag mapping end*/
}
