/*
 * Keeps the edit-phone screen's views in step with an EditPhoneViewModel. setViewModel,
 * invalidateAll and the two LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the bits under the lock and updates just the affected
 * views. Reading the loading and phoneInputError LiveData there registers this binding as their
 * observer under local ids 0 and 1, so later value changes return through onFieldChange.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their slots in the bindings array, placed after tagged slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.country_picker_container, 9);
        sViewsWithIds.put(R.id.textview_pickup_country, 10);
        sViewsWithIds.put(R.id.inputPhoneNumber, 11);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: tagged views 0 to 7 plus the four id-only views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData ids 0 and 1.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                );
        // Tags only served to find views while mapping, so they are cleared afterwards.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet 0x8 sits inside both 0xd and 0xe, so the next
                // executeBindings recomputes loading and the phone error and also runs the
                // one-time setup block guarded by 0x8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel is refused with false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.EditPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls in both 0xd and 0xe, refreshing loading and the phone error, but not in
            // the 0x8 setup check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is loading and 1 is phoneInputError, as registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change marks the field; true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the phone error is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes flagged during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int progressbarVisibilityViewGONEViewVISIBLE = 0;
        boolean nonloadingEnablingButtons = false;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        boolean viewModelLoadingGetValueInvBoolean = false;
        com.p97.uiuserprofile.personalinfo.EditPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;

        // 0xf spans flags 0 to 3, each of which needs the view model read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is flags 0, 2 and 3. Example: after setViewModel the bits are 0x4; 0x4 & 0xd
                // is 4, so loading is re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering, even with null, moves observation from any old LiveData to
                    // the current one. safeUnbox maps a missing value to false, leaving the button
                    // enabled and the bar invisible.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValueInvBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingGetValueInvBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !ViewModel.loading.getValue()
                        nonloadingEnablingButtons = !viewModelLoadingGetValueInvBoolean;


                        // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                        progressbarVisibilityViewGONEViewVISIBLE = ((viewModelLoadingGetValueInvBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0xe is flags 1, 2 and 3.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.phoneInputError
                            viewModelPhoneInputError = viewModel.getPhoneInputError();
                        }
                        // With no view model the error stays null and is still handed to
                        // setInputError, clearing whatever was shown.
                        updateLiveDataRegistration(1, viewModelPhoneInputError);


                        if (viewModelPhoneInputError != null) {
                            // read ViewModel.phoneInputError.getValue()
                            viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                        }
                }
        }
        // Reached only via invalidateAll, so insets and translation run on the first bind and full
        // invalidations, not on data updates.
        if ((0x8L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Next is disabled for as long as loading is true.
            this.btnNext.setEnabled(nonloadingEnablingButtons);
            // View.VISIBLE while loading, else View.INVISIBLE, so the bar keeps its space when
            // hidden.
            this.progressbar.setVisibility(progressbarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.loading.getValue()
        flag 5 (0x20L): viewModel.loading.getValue()
    flag mapping end*/
}
