/*
 * Keeps the redeem-promo-code layout in step with RedeemPromoCodeViewModel. The constructor maps
 * the inflated views into an array, clears their tags and calls invalidateAll, which sets flag
 * 0x10 so the first executeBindings applies window insets and translation. setViewModel raises 0x8
 * and requests a rebind; executeBindings then reads loading and codeInputError, registers them as
 * observed LiveData in local fields 0 and 1, and onFieldChange raises 0x1 or 0x2 when either
 * emits, so only the views depending on that value are updated. Flag changes are made under
 * synchronized(this).
 */
package com.p97.ui.promocode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.promocode.BR;
import com.p97.ui.promocode.R;

public class FragmentRedeemPromoCodeBindingImpl extends FragmentRedeemPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are found through their binding tags; these three views are found by id and
        // placed at 7, 8 and 9, giving 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputCode, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRedeemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes viewModel.loading and slot 1 viewModel.codeInputError,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks 0x19 and 0x1a in executeBindings, so a full
                // invalidate also re-reads loading and codeInputError besides reapplying insets
                // and translation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag still waits for executeBindings; the initial all-ones value
            // counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only view (41) and viewModel (42) are accepted; any other id returns false without a
        // cast.
        if (BR.view == variableId) {
            setView((com.p97.ui.promocode.RedeemPromoCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.promocode.RedeemPromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.promocode.RedeemPromoCodeFragment View) {
        // Only stores the fragment: no flag is raised and no rebind requested, as executeBindings
        // never reads mView.
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.ui.promocode.RedeemPromoCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read and
            // re-observe both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // loading, 1 for codeInputError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the field dirty;
        // returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCodeInputError, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change arriving mid-pass raises
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelLoadingViewEnabledViewEnabledViewModelLoadingValue = false;
        int viewModelLoadingViewEnabledIntVisibilityView8View4 = 0;
        com.p97.ui.promocode.RedeemPromoCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCodeInputError = null;
        java.lang.Object viewModelCodeInputErrorGetValue = null;

        // 0x1b combines loading, codeInputError, viewModel and the full-invalidate flag; with none
        // of them set the view model is not read at all.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering is done even with null, which drops the observer left on the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null value into false, so before loading has a value the
                    // screen acts as not loading.
                    viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // button and input are enabled only while not loading
                    viewModelLoadingViewEnabledViewEnabledViewModelLoadingValue = !viewModelLoadingValue;
                    // progress bar is VISIBLE (0) while loading, INVISIBLE (4) otherwise
                    viewModelLoadingViewEnabledIntVisibilityView8View4 = ((viewModelLoadingValue) ? 0 : 4);
            }
                // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x1a is 0x10,
                // non-zero, so the error is read on the first pass as well.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInputError
                        viewModelCodeInputError = viewModel.getCodeInputError();
                    }
                    // Slot 1, which onFieldChange routes to onChangeViewModelCodeInputError.
                    updateLiveDataRegistration(1, viewModelCodeInputError);

                    if (viewModelCodeInputError != null) {
                        // read viewModel.codeInputError.getValue()
                        viewModelCodeInputErrorGetValue = viewModelCodeInputError.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, so insets and translation are applied once per
            // invalidateAll, not on every loading or error change.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model the values stay at their defaults, enabled true and visibility 4,
            // so the screen shows as idle.
            this.btnNext.setEnabled(viewModelLoadingViewEnabledViewEnabledViewModelLoadingValue);
            this.inputLayoutCode.setEnabled(viewModelLoadingViewEnabledViewEnabledViewModelLoadingValue);
            this.progressBar.setVisibility(viewModelLoadingViewEnabledIntVisibilityView8View4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when there is no view model or no error value; what null means is left
            // to setInputError.
            com.p97.ui.promocode.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutCode, viewModelCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.codeInputError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() is false
        flag 6 (0x40L): viewModel.loading.getValue() is true
    flag mapping end*/
}
