package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineConnectAccountBindingImpl extends FragmentZiplineConnectAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentZiplineConnectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineConnectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.buttonEnroll.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonVerifyAccount.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonVerifyAccount, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
