/*
 * Binds the confirm-terms screen layout to a ConfirmTermsViewModel. mapBindings finds the tagged
 * views and hands them to the base class, and executeBindings pushes state into them whenever
 * dirty bits are pending. Bit 0x8, set by invalidateAll, runs one-time setup of insets,
 * translations and the toolbar title. Bit 0x4 (a new view model) and bit 0x1 (the observed loading
 * LiveData changed) cause the loading state to be read again, and that flag drives both buttons'
 * enabled state and the progress bar's visibility. Setters and change callbacks only mark bits and
 * request a rebind, so the view updates happen together in the next executeBindings pass.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idConfirmTermsBindingImpl extends FragmentP97idConfirmTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array; slots 0 to 5 hold the tagged views, so mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.buttonsLayout, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentP97idConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only id 0, the view model's loading
        // LiveData, is used, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // Tags on the bound views are cleared once the views have been located, so only the root
        // keeps a tag, set by setRootTag.
        this.appbarlayout.setTag(null);
        this.buttonAgree.setTag(null);
        this.buttonDisagree.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x8 and schedules the first pass, which
        // runs the setup block; the loading block also runs because 0xd includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x8 alone satisfies both the setup check
                // and the 0xd check in executeBindings.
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
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.terms.ConfirmTermsViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mInsets = Insets;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read loading from the new view model, moving the
            // LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Any change notification on the LiveData marks bit 0x1; returning true tells the base
            // class to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueInt0np = false;
        int viewModelLoadingGetValueInt0np1 = 0;
        boolean viewModelLoadingGetValueInt = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.p97.authui.p97identity.terms.ConfirmTermsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the LiveData under local id 0 so its updates come back through
                // onFieldChange; with a null view model this passes null and drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()?.inst()
                viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // By here safeUnbox has turned a null view model, a null LiveData or a null value into
            // false, so the screen then shows the not-loading state.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !ViewModel.loading.getValue()?.inst()
                viewModelLoadingGetValueInt0np = !viewModelLoadingGetValueInt;
            // read ViewModel.loading.getValue()?.inst() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingGetValueInt0np1 = ((viewModelLoadingGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


            // Example: loading true gives visibility VISIBLE and false here, so both buttons are
            // disabled while the progress bar shows; false or null gives INVISIBLE and enabled
            // buttons.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInt0np);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Setup runs only for bit 0x8: window-inset handling on the app bar and root, and
            // translation of the buttons and toolbar.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAgree, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonDisagree, true);
            // The title is read from the string resource and passed through getLocalizedString
            // before it is set.
            java.lang.String materialtoolbarTitle = this.materialtoolbar.getResources().getString(R.string.pzv5_terms_conditions_title);
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(materialtoolbarTitle));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonAgree.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.buttonDisagree.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressBar.setVisibility(viewModelLoadingGetValueInt0np1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
