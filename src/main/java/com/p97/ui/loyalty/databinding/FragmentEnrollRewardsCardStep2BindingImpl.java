/*
 * Concrete step-2 binding: it maps the layout's views into a ten-slot array, keeps pending work as
 * bits in mDirtyFlags, and applies it in executeBindings. setViewModel and the birthday-error
 * LiveData callback set bits under the instance lock and request a rebind. executeBindings
 * snapshots and clears those bits under the same lock. It then re-registers the LiveData observer,
 * runs one-time inset and translation adapters when flag 0x4 is set, and pushes the current error
 * value into the birthday input layout.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep2BindingImpl extends FragmentEnrollRewardsCardStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need references are placed in slots 6 to 9; slots 0 to 5 hold the root
        // and the views the bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
        sViewsWithIds.put(R.id.inputBirthday, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array, indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the birthdayInputError LiveData, which is registered as
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // The first pass gets flag 0x4, which runs both blocks of executeBindings: 0x4 & 0x7 and
        // 0x4 & 0x4 are both non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them; 0x4 alone already falls inside
                // the 0x7 mask, so the error value is re-read too.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; other ids return false, so the caller knows the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the error LiveData on the next pass but skips the setup block,
            // because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateLiveDataRegistration(0, ...) in executeBindings, and any
                // other slot is ignored.
                return onChangeViewModelBirthdayInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelBirthdayInputError, int fieldId) {
        // Only a BR._all notification marks the error dirty; returning true asks the runtime to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> androidXLifecycleLiveDataBirthdayInputError = null;
        java.lang.Object androidXLifecycleLiveDataBirthdayInputErrorGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, so the registration below drops any
                // previous observer and the error value passed on is null.
                if (viewModel != null) {
                    // read viewModel.birthdayInputError
                    androidXLifecycleLiveDataBirthdayInputError = viewModel.getBirthdayInputError();
                }
                updateLiveDataRegistration(0, androidXLifecycleLiveDataBirthdayInputError);


                if (androidXLifecycleLiveDataBirthdayInputError != null) {
                    // read viewModel.birthdayInputError.getValue()
                    androidXLifecycleLiveDataBirthdayInputErrorGetValue = androidXLifecycleLiveDataBirthdayInputError.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so insets and translations are applied on the first pass
        // and after a full invalidation, not on error changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the raw Object value, which is null when the view model, the LiveData or
            // its value is absent.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutBirthday, androidXLifecycleLiveDataBirthdayInputErrorGetValue);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthdayInputError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
