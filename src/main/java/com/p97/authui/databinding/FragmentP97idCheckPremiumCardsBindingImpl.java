/*
 * Connects the premium-cards layout to its view model. The loading LiveData drives the visibility
 * of the app bar and progress bar, and separate adapters handle insets and toolbar translation.
 * mDirtyFlags records what changed: 0x1 the loading value, 0x4 the view model, 0x8 a full
 * invalidation. setViewModel and the LiveData callback set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views those bits
 * affect.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;

public class FragmentP97idCheckPremiumCardsBindingImpl extends FragmentP97idCheckPremiumCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentP97idCheckPremiumCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root container, and 1 to 3 are the app bar, toolbar and
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCheckPremiumCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the loading LiveData, registered at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Once the views are held in fields, the tags used to locate them are cleared.
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x8. Because 0x8
                // lies inside the 0xd mask, the first pass runs both the loading branch and the
                // one-time branch.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind.
     */
    public void setView(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, so the next pass re-reads loading from the new view model. 0x8
            // stays clear, so the insets and translation are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings passes to
                // updateLiveDataRegistration.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the loading bit. Any other field id returns false
            // and requests no rebind.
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
        // Copying and zeroing under the lock means changes that arrive during a pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel viewModel = mViewModel;
        int viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a loading change, a new view model or a full invalidation
        // each recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // This runs even when the view model is null, so the previous LiveData is unregistered
            // and nothing is observed in its place.
            updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // 0x20 and 0x10 record which branch was taken, in the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: loading true gives View.VISIBLE to both the app bar and the progress bar.
        // False, or null unboxed to false, gives View.INVISIBLE, which keeps their layout space.
        if ((dirtyFlags & 0xdL) != 0) {
            this.appbarlayout.setVisibility(viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE);
            this.progressbar.setVisibility(viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE);
        }
        // Runs only when 0x8 is set, so these adapters apply once per invalidateAll and not on
        // each loading change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
