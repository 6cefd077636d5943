/*
 * Binds the verify-rewards-card screen to its view model. The constructor collects the layout's 13
 * views into a slot array, passes them to the superclass and marks everything dirty. Three
 * LiveData values of the view model (last-name error, loading, PIN error) are observed in local
 * slots 0, 1 and 2. A change in any of them sets its dirty bit and asks for a rebind.
 * executeBindings then reads only the values whose bits are set and pushes them to the views. The
 * bits are 0x1, 0x2 and 0x4 for those LiveData, 0x10 for a new view model and 0x20 for full
 * invalidation; 0x40 and 0x80 record the loading branch during a pass.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentVerifyRewardsCardBindingImpl extends FragmentVerifyRewardsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but no binding expression, each mapped from its id to its slot
        // in the bindings array. Slots 0 to 8 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.inputLastName, 10);
        sViewsWithIds.put(R.id.inputPin, 11);
        sViewsWithIds.put(R.id.snackbar_container, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentVerifyRewardsCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indices 0 to 12, so the largest index used here plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyRewardsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags on these bound views only served mapBindings in locating them, so they are
        // cleared once the array is filled.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewLastName.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the root later.
        setRootTag(root);
        // Forces a first pass that includes the one-time setup under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. Nothing is lost,
                // because the masks 0x31, 0x32 and 0x34 all contain 0x20 and every LiveData block
                // reruns.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was not applied.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment View) {
        // Stores the fragment but sets no dirty bit and requests no rebind, because
        // executeBindings never reads mView.
        mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel ViewModel) {
        // Bit 0x10 is in all three LiveData masks. The next pass therefore re-reads every LiveData
        // from the new model and moves each observer slot onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class that the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        // LiveData changes arrive with BR._all as the field id. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPinInputError, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingGetValueInt4viewViewInt8View = 0;
        java.lang.Object viewModelPinInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputError = null;
        boolean viewModelLoadingGetValueNot = false;
        com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel viewModel = mViewModel;

        // 0x31 = 0x20 | 0x10 | 0x1, so this runs on full invalidation, on a new view model or on a
        // last-name error change.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastNameInputError
                    viewModelLastNameInputError = viewModel.getLastNameInputError();
                }
                // Points observer slot 0 at the current LiveData, so that its later changes reach
                // onChangeViewModelLastNameInputError.
                updateLiveDataRegistration(0, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // After slot 1 is registered, the value is passed through safeUnbox. A null view
                // model, a null LiveData or a null value therefore all count as not loading.
                updateLiveDataRegistration(1, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x32L) != 0) {
                // 0x80 marks the loading branch and 0x40 the idle branch. They are set only on the
                // local copy, so they last just for this pass.
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(viewModel.loading.getValue())
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;


                // read (viewModel.loading.getValue()) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelLoadingGetValueInt4viewViewInt8View = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x34 = 0x20 | 0x10 | 0x4: full invalidation, a new view model or a PIN error change.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinInputError
                    viewModelPinInputError = viewModel.getPinInputError();
                }
                updateLiveDataRegistration(2, viewModelPinInputError);


                if (viewModelPinInputError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                }
        }
        // Only invalidateAll sets 0x20. The inset and translation adapters therefore run on the
        // first pass and after an explicit invalidateAll, but never on a LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false,
                false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true,
                false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // Example: loading true disables the button and both input layouts and makes the progress
        // bar VISIBLE. Loading false enables them and sets it INVISIBLE, which keeps its layout
        // space.
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnNext.setEnabled(viewModelLoadingGetValueNot);
            this.inputLayoutLastName.setEnabled(viewModelLoadingGetValueNot);
            this.inputLayoutPin.setEnabled(viewModelLoadingGetValueNot);
            this.progressBar.setVisibility(viewModelLoadingGetValueInt4viewViewInt8View);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Gets the raw error value, which stays null when there is no view model or no
            // LiveData.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
