/*
 * Concrete binding for the step-one phone-number screen. It maps the inflated view tree into
 * fields, watches four LiveData values of the view model and pushes them into the views. Changes
 * are recorded as bits in mDirtyFlags under the object lock, and requestRebind schedules
 * executeBindings. That method snapshots and clears the bits, then updates only the views whose
 * bits are set. Loading state toggles the inputs, the next button and the progress bar, and each
 * error LiveData feeds its text-input layout. The inset and translation adapters run only on a
 * full invalidation.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentAddRewardsCardStep1PhoneNumberBindingImpl extends FragmentAddRewardsCardStep1PhoneNumberBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at indices 11 to 15 have no expressions bound and are found by resource id.
        // All other views are found through tags in the layout, which is why the constructor
        // clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputPhoneNumber, 12);
        sViewsWithIds.put(R.id.inputLastName, 13);
        sViewsWithIds.put(R.id.inputPin, 14);
        sViewsWithIds.put(R.id.snackbar_container, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These two unnamed text views only receive translation in the static block and have no public
     * field.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    /**
     * 16 is the size of the bindings array, indices 0 to 15, matching the highest index read
     * below.
     */
    public FragmentAddRewardsCardStep1PhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep1PhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. The array indices must line up with the
        // layout's tags and the id map; for example, inputLayoutPhoneNumber is slot 4 and tvTitle
        // is slot 7.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the binding tags once the views are mapped; setRootTag then stores this binding
        // on the root view so the library can look it up from there.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the static bit so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough. Every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20) contains that bit, so
                // one pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, telling the caller this layout has no
        // such variable; a null value under the viewModel id is still accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is contained in 0x31, 0x32, 0x34 and 0x38. A new view model therefore
            // re-reads all four LiveData values and moves their observers, but does not rerun the
            // 0x20 static adapters.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are notified first, then a rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 the
        // last-name error, 2 the pin error and 3 the phone-number error. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit. Returning true tells
        // the base class to request a rebind, while other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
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
    private boolean onChangeViewModelPhoneNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneNumberInputError, int fieldId) {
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
        // Snapshot and clear under the lock, so a change posted while this method runs sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetLoadingGetValue = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        int ViewModelLoadingValueIntVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean ViewModelLoadingValueGet = false;
        boolean viewModelLoadingValueInt = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        java.lang.Object viewModelPhoneNumberInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputErrorError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneNumberInputErrorError = null;
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;
        java.lang.Object viewModelPinInputErrorErrorGetValue = null;
        boolean safeUnboxViewModelLoadingValueInt = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when loading (0x1), the view model (0x10) or a full invalidation (0x20)
            // changed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-points observer slot 0 at the current loading LiveData, so replacing the view
                // model moves the observation to the new object; with no view model, null is
                // registered.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelGetLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()
                ViewModelLoadingValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
                if(ViewModelLoadingValueGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read !ViewModel.loading.getValue()
                viewModelLoadingValueInt = !ViewModelLoadingValueGet;
                // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                ViewModelLoadingValueIntVisibility = ((ViewModelLoadingValueGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The enabled flag is the inverse of loading, and safeUnbox turns null into false.
                // Loading true gives false, which disables the button and the three input layouts
                // and makes the progress bar VISIBLE; false or null gives true and INVISIBLE.
                safeUnboxViewModelLoadingValueInt = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelLoadingValueInt));
            }
        }
        // Runs for the last-name error bit 0x2, a new view model or a full invalidation. The same
        // shape repeats below for pin (0x34) and phone number (0x38).
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastNameInputError
                    viewModelLastNameInputError = viewModel.getLastNameInputError();
                }
                // The slot 1 observation follows the current view model; the read value stays null
                // when either the view model or the LiveData is null.
                updateLiveDataRegistration(1, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinInputError
                    viewModelPinInputErrorError = viewModel.getPinInputError();
                }
                updateLiveDataRegistration(2, viewModelPinInputErrorError);


                if (viewModelPinInputErrorError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorErrorGetValue = viewModelPinInputErrorError.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumberInputError
                    viewModelPhoneNumberInputErrorError = viewModel.getPhoneNumberInputError();
                }
                updateLiveDataRegistration(3, viewModelPhoneNumberInputErrorError);


                if (viewModelPhoneNumberInputErrorError != null) {
                    // read viewModel.phoneNumberInputError.getValue()
                    viewModelPhoneNumberInputErrorGetValue = viewModelPhoneNumberInputErrorError.getValue();
                }
        }
        // Only invalidateAll sets 0x20, so these adapters run on the first pass and after later
        // full invalidations, never on view model or LiveData changes alone.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // Applies the loading results computed above; the same mask guarantees those locals were
        // filled in during this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnNext.setEnabled(safeUnboxViewModelLoadingValueInt);
            this.inputLayoutLastName.setEnabled(safeUnboxViewModelLoadingValueInt);
            this.inputLayoutPhoneNumber.setEnabled(safeUnboxViewModelLoadingValueInt);
            this.inputLayoutPin.setEnabled(safeUnboxViewModelLoadingValueInt);
            this.progressbar.setVisibility(ViewModelLoadingValueIntVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the raw error value, possibly null, to the adapter for the matching layout.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        // Phone number is applied before pin, but each block depends only on its own bit, so their
        // order does not matter.
        if ((dirtyFlags & 0x38L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneNumberInputErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorErrorGetValue);
        }
    }
    // dirty flag
    // 0x1L: viewModel.loading, 0x2L: viewModel.lastNameInputError, 0x4L: viewModel.pinInputError,
    // 0x8L: viewModel.phoneNumberInputError, 0x10L: viewModel, 0x20L: static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
