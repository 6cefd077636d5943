/*
 * Connects the apply-and-buy add-card layout to its view model. While the view model reports
 * loading, a progress bar shows and the add button and the three card input layouts are disabled.
 * setViewModel and changes of the observed loading LiveData set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings takes and clears the bits under the instance lock before updating
 * the covered views. Bit 0x1 marks a loading change, 0x4 a new view model and 0x8 a full
 * invalidation, and only 0x8 also applies insets and translation.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentApplyAndBuyAddCardBindingImpl extends FragmentApplyAndBuyAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views at indices 9 to 13. They are passed to the superclass constructor but
        // carry no expression, so they are neither retagged nor rebound.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.edittext_cardnumber, 11);
        sViewsWithIds.put(R.id.edittext_epxdate, 12);
        sViewsWithIds.put(R.id.edittext_zip, 13);
    }
    /**
     * Root CoordinatorLayout at index 0. The base class has no public field for it, so it is held
     * here to receive window insets.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentApplyAndBuyAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 8 are found through layout tags, and 9 to 13 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAndBuyAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.buttonAdd.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textinputlayoutCardnumber.setTag(null);
        this.textinputlayoutExpdate.setTag(null);
        this.textinputlayoutZip.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits. Because 0x8 is inside the 0xd mask, every
                // expression is re-evaluated anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are known here. Any other id returns false without side effects, and a
        // value of the wrong type fails at its cast.
        if (BR.view == variableId) {
            setView((com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment View) {
        // Stores the fragment only. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read loading from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData, the single observable announced to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, and returning true lets the caller schedule the
            // rebind. Other field ids are ignored.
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
            // Copying and clearing under the lock means a change during this pass leaves new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel viewModel = mViewModel;
        boolean viewModelNotLoading = false;

        // The mask 0xd covers 0x1, 0x4 and 0x8; bit 0x2 lies outside it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null LiveData removes any earlier observation, so an old view model stops
                // driving this layout.
                updateLiveDataRegistration(0, viewModelLoading);

                if ((viewModelLoading != null)) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // Bits 0x10 and 0x20 only note the branch taken in the local copy and are not stored
            // back.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // A null loading value counts as false, so the bar turns INVISIBLE and keeps its
            // layout space. The re-boxing and unboxing just below leaves a plain negation: loading
            // true gives viewModelNotLoading false.
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read !viewModel.loading.getValue()
            viewModelNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, since 0x8 is set by invalidateAll alone.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAdd, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCardnumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutExpdate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutZip, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: loading true disables the add button and all three input layouts and shows
            // the bar. Loading false or null enables them and hides the bar.
            this.buttonAdd.setEnabled(viewModelNotLoading);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.textinputlayoutCardnumber.setEnabled(viewModelNotLoading);
            this.textinputlayoutExpdate.setEnabled(viewModelNotLoading);
            this.textinputlayoutZip.setEnabled(viewModelNotLoading);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
