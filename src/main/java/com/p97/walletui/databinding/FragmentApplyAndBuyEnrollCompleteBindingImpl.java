/*
 * Keeps the enroll-complete screen's views in step with its view model. The private constructor
 * collects ten views from the inflated tree and invalidateAll marks a full refresh.
 * executeBindings then applies window insets and translations once, and reapplies the loading
 * state whenever it changes. The parts share mDirtyFlags, a bit mask guarded by this object's
 * monitor: setViewModel sets 0x4, a change to the observed loading LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings copies and clears the mask and reruns
 * only the blocks whose bits are set, so a setter that changes bound data must set its bit before
 * it requests a rebind.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentApplyAndBuyEnrollCompleteBindingImpl extends FragmentApplyAndBuyEnrollCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get the slots after the bound ones: container
        // takes 8 and snackbar_container takes 9, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public FragmentApplyAndBuyEnrollCompleteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 10 views indexed by slot; the
        // private constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAndBuyEnrollCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the loading LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the tags removes the markers the binder used to find each bound view;
        // setRootTag then links the root view back to this binding.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.btnRetry.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        this.textviewMessage.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 full-refresh bit set, and 0x8 also passes the 0xd check, so the
        // first executeBindings both runs the one-time adapters and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x8; that is
                // enough because every block in executeBindings tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work depends only on this binding's own
            // mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than view or viewModel returns false, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment View) {
        // Only stores the fragment: no expression in executeBindings reads mView, so no dirty bit
        // is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings call getLoading on the new view model and move the
            // LiveData observer to it; a null model is read as loading false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings; any other slot is
                // reported as unchanged.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells the base class to schedule a
        // rebind, and bit 0x1 makes the loading block rerun.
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean notSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so this block reruns when loading changed, when the view model
        // was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This is called even when viewModelLoading is null, which drops the observer on
                // the previous LiveData when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !safeUnbox(viewModel.loading.getValue())
                notSafeUnboxViewModelLoadingGetValue = !safeUnboxViewModelLoadingGetValue;
                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only invalidateAll sets 0x8, so insets and translations run on the first bind and on
        // explicit full refreshes, not on each loading change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRetry, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMessage, true);
        }
                if ((dirtyFlags & 0xdL) != 0) {

                    // Example: with loading true both buttons are disabled and the progress bar is
                    // VISIBLE; with false or a null value (safeUnbox maps null to false) the
                    // buttons are enabled and the bar is INVISIBLE, so it keeps its layout space.
                    this.btnNext.setEnabled(notSafeUnboxViewModelLoadingGetValue);
                    this.btnRetry.setEnabled(notSafeUnboxViewModelLoadingGetValue);
                    this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
