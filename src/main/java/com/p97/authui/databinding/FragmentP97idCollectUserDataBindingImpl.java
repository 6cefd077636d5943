/*
 * Connects the collect-user-data layout to its view model. The loading LiveData enables or
 * disables the next button and shows or hides the progress bar, while separate adapters handle
 * translation and insets. mDirtyFlags holds 0x1 for a loading change, 0x4 for a new view model and
 * 0x8 for a full invalidation. Setters and the LiveData callback set these bits and request a
 * rebind. executeBindings takes and clears them under the lock and applies only the affected
 * branches.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCollectUserDataBindingImpl extends FragmentP97idCollectUserDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag go into slots 5 to 7, which are the app
        // bar, scroll container and fields layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.linearlayout_fields, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentP97idCollectUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 the root and inner ConstraintLayout, 2 the toolbar, 3 the next
        // button, 4 the progress bar, and 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCollectUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            );
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root and inner layouts stay private because only the insets adapter in
        // executeBindings uses them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value. 0x8 lies inside 0xd, so the
                // first pass applies both the loading state and the one-time adapters.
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
            setView((com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the fragment reference only. No dirty bit is set and no rebind is requested.
     */
    public void setView(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 triggers the loading branch on the next pass but not the 0x8 branch, so
            // translation and insets are not redone for a new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches the slot registered through updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets the loading bit and returns true. Other field ids are
            // ignored.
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
            // The local copy is taken and the field zeroed under the same lock, so bits set during
            // the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name this is a boolean: the negation of the unboxed loading value, used as
        // the button's enabled state.
        boolean viewModelLoadingGetValueBooleanViewGONEViewVISIBLE = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel viewModel = mViewModel;
        int viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd combines 0x1, 0x4 and 0x8, so any of the three recomputes both derived values.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Called even with a null view model, which drops any earlier LiveData observation.
            updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !(safeUnbox(viewModel.loading.getValue()))
                viewModelLoadingGetValueBooleanViewGONEViewVISIBLE = !(viewModelLoadingGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // 0x20 and 0x10 mark the true and false branch in the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: loading true disables buttonNext and shows the progress bar. False, or a null
        // value that safeUnbox turns into false, enables the button and makes the progress bar
        // INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonNext.setEnabled(viewModelLoadingGetValueBooleanViewGONEViewVISIBLE);
            this.progressbar.setVisibility(viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE);
        }
        // Runs only on full invalidation, so these adapters are applied once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
