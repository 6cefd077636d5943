/*
 * Binds the second step of adding a rewards card to its view model. It maps the views of the
 * inflated layout, watches three LiveData values (last-name error, loading and PIN error) and
 * pushes their values into the views. Setters and LiveData callbacks set bits in mDirtyFlags while
 * holding the object lock, then request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass runs the one-time inset and translation setup along with every
 * value.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Bits of mDirtyFlags: 0x1 means the last-name error changed, 0x2 loading changed, 0x4 the PIN
 * error changed, 0x10 the view model was replaced and 0x20 a full rebind. Each group of values is
 * recomputed when its own bit, 0x10 or 0x20 is set. For example, mask 0x32 = 0x20|0x10|0x2 covers
 * loading.
 */
public class FragmentAddRewardsCardStep2BindingImpl extends FragmentAddRewardsCardStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by binding tag, together with the slot of
     * the bindings array each one fills (slots 9 to 13).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.tvStep, 10);
        sViewsWithIds.put(R.id.inputLastName, 11);
        sViewsWithIds.put(R.id.inputPin, 12);
        sViewsWithIds.put(R.id.snackbar_container, 13);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    // Field ids for LiveData in this binding.
    private static class InverseBindingListener {
        /**
         * These are observer slot numbers. They are passed to updateLiveDataRegistration and come
         * back as localFieldId in onFieldChange, so they must stay below the slot count of 3 given
         * to the superclass constructor.
         */
        static final int viewModelLastNameInputError = 0;
        static final int viewModelLoading = 1;
        static final int viewModelPinInputError = 2;
    }

    public FragmentAddRewardsCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array. Its size must be
        // greater than the highest index used, which is 13 for the snackbar container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAddRewardsCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each LiveData id. The casts must follow the
        // parameter order of the superclass constructor, and each index must match the slot the
        // layout or sViewsWithIds assigns.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
                , (android.widget.FrameLayout) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // Binding tags are cleared once the views are mapped, which frees each view's tag for
        // other use.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view gets its initial state before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. It replaces the all-ones starting value with
            // 0x20, and that bit is included in every mask executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment View) {
        // The fragment is only stored. executeBindings never reads mView, so no dirty bit is set
        // and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks. A new view model therefore makes the
            // next pass read all three LiveData again and move their observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observed LiveData fired. Returning true tells the base
        // class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case InverseBindingListener.viewModelLastNameInputError :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case InverseBindingListener.viewModelLoading :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case InverseBindingListener.viewModelPinInputError :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id returns false and leaves
        // the flags untouched.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingBooleanFalse = false;
        java.lang.Object viewModelPinInputErrorGetValue = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the LiveData stays null, and the registration below still
                    // runs with that null. The observed slot therefore always follows the current
                    // view model.
                    if (viewModel != null) {
                        // read viewModel.lastNameInputError
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    updateLiveDataRegistration(InverseBindingListener.viewModelLastNameInputError, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
            }
            // Example: if loading holds true, the button and both inputs are disabled and the
            // progress bar is VISIBLE. If it holds false or null, safeUnbox yields false, so the
            // controls are enabled and the bar is INVISIBLE, which keeps its layout space.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(InverseBindingListener.viewModelLoading, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                    // read !viewModel.loading.getValue()
                    viewModelLoadingBooleanFalse = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(viewModelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinInputError
                        viewModelPinInputError = viewModel.getPinInputError();
                    }
                    updateLiveDataRegistration(InverseBindingListener.viewModelPinInputError, viewModelPinInputError);


                if (viewModelPinInputError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                }
            }
        }
        // Runs only on a full rebind. These adapters depend on nothing in the view model, so a new
        // view model or LiveData change does not repeat them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The app bar and the root each get a fixed set of inset flags. The two sets differ,
            // so each call must keep its own argument order.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // The values were computed above under the same mask, so they are never used while still
        // at their defaults unless loading itself is unset.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnNext.setEnabled(viewModelLoadingBooleanFalse);
            this.inputLayoutLastName.setEnabled(viewModelLoadingBooleanFalse);
            this.inputLayoutPin.setEnabled(viewModelLoadingBooleanFalse);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The error value passes through as a raw Object. It is null when there is no view
            // model or the LiveData holds nothing.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Same adapter as for the last name, but applied to the PIN input layout with the PIN
            // error value.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
