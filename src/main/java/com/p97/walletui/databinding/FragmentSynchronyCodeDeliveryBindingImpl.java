package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Binding for the Synchrony code delivery screen; only static texts are bound.
 */
public class FragmentSynchronyCodeDeliveryBindingImpl extends FragmentSynchronyCodeDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCall, 6);
        sViewsWithIds.put(R.id.rlText, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public FragmentSynchronyCodeDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronyCodeDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
