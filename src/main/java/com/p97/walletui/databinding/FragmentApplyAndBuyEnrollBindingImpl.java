/*
 * Applies the enroll view model to the enroll layout. Only the progress bar's visibility depends
 * on it, through the view model's loading LiveData; the app bar, container and toolbar get
 * one-time inset and translation setup. setViewModel, invalidateAll and LiveData changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then consumes the bits and re-reads only
 * what they cover.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentApplyAndBuyEnrollBindingImpl extends FragmentApplyAndBuyEnrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraint layout and web view have no expressions, so they are found by id into
        // slots 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.constraintlayout, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    public FragmentApplyAndBuyEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAndBuyEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 means full invalidate; it lies inside both masks, 0x7 and 0x4, so the
                // next pass redoes all work.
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
        // viewModel is the only variable this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so a new view model re-reads and re-observes its loading
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all, as reported by LiveData, marks bit 0x1 and asks for a rebind.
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
            // Copy and clear under the lock, so updates that arrive during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleProgress = 0;
        com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingBoolFalseJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoading_Boolean = false;

        // 0x7 is 0x1 | 0x2 | 0x4: loading changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Also called with null, so the previous view model's LiveData stops being
                // observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingBoolFalseJavaLangBooleanFalse = viewModelLoading.getValue();
                }
                // A null view model or unset value becomes false, so the bar is hidden.
                viewModelLoading_Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolFalseJavaLangBooleanFalse);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading_Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelVisibleProgress = ((viewModelLoading_Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Inset and translation setup happens only after invalidateAll, not on each loading
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the computation, so the visibility written is always freshly
            // computed.
            this.progressBar.setVisibility(viewModelVisibleProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
