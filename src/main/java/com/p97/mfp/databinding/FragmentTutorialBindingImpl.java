/*
 * Binds the tutorial screen's layout to a TutorialViewModel. The login, reset-password and sign-up
 * buttons are enabled only while the view model's loading LiveData is not true. On the first pass,
 * it also translates the button and description texts and applies window-inset handling to the
 * root layout. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. Bit 0x1 means loading changed, 0x2 means the view model was replaced, and 0x4 means
 * full invalidation.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go into slots 6 and 7 of the array that
        // mapBindings fills; no expression touches them.
        sViewsWithIds.put(R.id.imageview_logo, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the loading LiveData
        // registered in executeBindings, is tracked.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags were only needed to locate these views during mapBindings, so they are reset to
        // null.
        this.buttonLogin.setTag(null);
        this.buttonResetPassword.setTag(null);
        this.buttonSignUp.setTag(null);
        this.buttonSkipLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewDescription.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings run every branch,
        // including the one-time translation and inset setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because each mask tested in
                // executeBindings (0x7 and 0x4) contains 0x4.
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
        // 42 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable
        // belongs elsewhere.
        if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getLoading, so the observer moves to the new
            // view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 only ever receives the loading LiveData through
                // updateLiveDataRegistration.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the observed object itself emitted; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change arriving while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonsEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.mfp.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelLoading stays null, safeUnbox(null) yields false,
                // and buttonsEnabled becomes true.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering each pass drops the observer on any previous LiveData; passing null
                // just clears slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                buttonsEnabled = !viewModelLoadingValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonLogin.setEnabled(buttonsEnabled);
            this.buttonResetPassword.setEnabled(buttonsEnabled);
            this.buttonSignUp.setEnabled(buttonsEnabled);
        }
        // A loading emission sets only 0x1, and 0x1 & 0x4 is 0, so translation and insets run only
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResetPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSkipLogin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false,
                false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewDescription, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
