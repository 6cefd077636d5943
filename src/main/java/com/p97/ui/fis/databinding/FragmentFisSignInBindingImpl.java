/*
 * Implements the sign-in binding by watching three observables of the view model and pushing their
 * values into the views. Setting the view model, a loading change or an error change each set a
 * dirty bit and request a rebind. executeBindings then takes the accumulated bits and re-reads and
 * re-registers only the observables those bits cover. It writes enabled state, progress visibility
 * and input errors. A separate bit drives the insets and translation pass that invalidateAll
 * starts, and the fragment variable is stored but read by no expression here.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

/**
 * Dirty flags: 0x1 loading LiveData changed, 0x2 user name error changed, 0x4 view model replaced,
 * 0x8 static insets and translation pass, 0x40 password error changed; 0x10 and 0x20 are branch
 * bits derived while binding.
 */
public class FragmentFisSignInBindingImpl extends FragmentFisSignInBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 11 to 13 are filled by view id, so the scroll container and both edit texts are
        // located but never passed to setTag.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputUserName, 12);
        sViewsWithIds.put(R.id.inputPassword, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentFisSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root coordinator, 1 to 10 the tagged views and 11 to 13 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFisSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the view model's loading LiveData, 1 and 2 its user name and
        // password error flows.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            );
        this.appbarlayout.setTag(null);
        this.btnForgotPassword.setTag(null);
        this.btnForgotUserId.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.buttonExistingCard.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.inputLayoutUserName.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with only 0x8, so the first pass applies insets and
        // translation and also enters the three observable sections, because each of their masks
        // includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than view or viewModel leaves both fields unchanged and returns false.
        if (BR.view == variableId) {
            setView((com.p97.ui.fis.account.signin.FisSignInFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.signin.FisSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.fis.account.signin.FisSignInFragment View) {
        // Only stored: no bit is set and no rebind is requested, because executeBindings never
        // reads mView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.signin.FisSignInViewModel ViewModel) {
        // Bit 0x4 is in all three observable masks (0xd, 0xe, 0x4c), so a new view model makes the
        // next pass drop the old registrations and observe the new model's loading, user name
        // error and password error.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs property-change callbacks registered on this binding that viewModel changed; the
        // rebind request then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; a slot outside 0 to 2 returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData and StateFlow listeners report a change of the whole value as BR._all; any
        // narrower field id is ignored and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving mid-pass
        // sets new bits that schedule another pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.ui.fis.account.signin.FisSignInViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueInt0Int4 = false;
        int viewModelLoadingGetValueInt4 = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNameError = null;
        java.lang.String viewModelUserNameErrorGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;

        // Mask 0xd covers loading changed, view model replaced and the initial pass.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even with null: registering null drops the listener on any previous
                // LiveData in slot 0, so an old view model's loading no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null value into false, so with no view model or no loading
                // value yet the screen is treated as not loading.
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
            viewModelLoadingGetValueInt0Int4 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? 0 : 4
            viewModelLoadingGetValueInt4 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? 0 : 4;
        }
        // Mask 0xe covers user name error changed, view model replaced and the initial pass; slot
        // 1 is re-registered against the current flow, or cleared when there is no view model.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameError
                    viewModelUserNameError = viewModel.getUserNameError();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNameError);
                if (viewModelUserNameError != null) {
                    // read viewModel.userNameError.getValue()
                    viewModelUserNameErrorGetValue = viewModelUserNameError.getValue();
                }
        }
        // Mask 0x4c covers password error changed (0x40), view model replaced and the initial
        // pass.
        if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
        }
        // Runs only after invalidateAll, since nothing else in this class sets 0x8; view model or
        // observable changes never repeat the insets and translation calls.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnForgotUserId, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRegister, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonExistingCard, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutUserName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loading true gives false here and a visibility of 0, View.VISIBLE. Loading false or
            // null, or no view model, gives true and 4, View.INVISIBLE, which hides the bar but
            // keeps its space.
            this.btnLogin.setEnabled(viewModelLoadingGetValueInt0Int4);
            this.inputLayoutPassword.setEnabled(viewModelLoadingGetValueInt0Int4);
            this.inputLayoutUserName.setEnabled(viewModelLoadingGetValueInt0Int4);
            this.progressbar.setVisibility(viewModelLoadingGetValueInt4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null error, as when there is no view model, is passed to setInputError unchanged.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutUserName, viewModelUserNameErrorGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
