/*
 * Binds the add-payment screen layout to an AddPaymentViewModel, keeping a progress bar and a
 * localized description text in step with the view model's loading LiveData. setViewModel and
 * changes of the observed LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks a loading change, 0x2 a new view model and 0x4 a full invalidation, and only 0x4 also
 * applies the inset and translation adapters. The flag word is always read and written under the
 * instance lock.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddPaymentBindingImpl extends FragmentAddPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings puts them at the given
        // indices of the bindings array, so they reach the superclass without being retagged or
        // rebound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 5);
        sViewsWithIds.put(R.id.rvPaymentMethods, 6);
    }
    /**
     * The description text view at bindings index 3. It has no public field in the superclass, so
     * this class keeps its own reference to drive its visibility.
     */
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentAddPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 are found through layout tags, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views. The id-only views at 5
        // and 6 carry no such tag and are left alone.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are set up even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x4 lies inside the 0x7 mask that re-evaluates every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit, including the one-off 0x4, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id changes nothing and returns
        // false, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addpayment.AddPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.addpayment.AddPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass re-reads loading from the new view
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. It is the only
        // local field, matching the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is acted on. It sets 0x1 and returns true so the caller
            // schedules a rebind, and any other field id is ignored.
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
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.p97.walletui.addpayment.AddPaymentViewModel viewModel = mViewModel;
        int mboundView3Visibility = 0;
        boolean viewModelNotLoading = false;
        boolean descriptionVisible = false;
        java.lang.String localizedDescription = null;
        android.content.res.Resources mboundView3Resources = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering even a null LiveData matters: with no view model the previous
                // observation is removed, so a detached view model stops marking this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelLoading);

                if ((viewModelLoading != null)) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // safeUnbox turns a null value into false, so a missing view model or an unset loading
            // value counts as not loading. Bits 0x8 to 0x100 only record which branch was taken in
            // the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !viewModel.loading.getValue()
            viewModelNotLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so content does not
            // shift when loading toggles.
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the description is shown only while not loading and when its localized text is not blank
            if (viewModelNotLoading) {
                mboundView3Resources = mboundView3.getResources();
                localizedDescription = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(mboundView3Resources.getString(com.p97.walletui.R.string.pzv5_wallets_add_description));
                // Example: a localized text of three spaces trims to empty, so descriptionVisible
                // stays false and the view becomes GONE. While loading, the lookup is skipped and
                // the view is GONE as well.
                descriptionVisible = !android.text.TextUtils.isEmpty(localizedDescription.trim());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(descriptionVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            mboundView3Visibility = ((descriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Bit 0x4 is set only by invalidateAll, so insets and translation are applied on a full
        // rebind and not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading true hides the description and shows the progress bar. Loading
            // false or null makes the bar INVISIBLE, and the description then depends on its text.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
