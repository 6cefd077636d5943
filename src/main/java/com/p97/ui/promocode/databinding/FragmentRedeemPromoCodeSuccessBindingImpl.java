/*
 * Binds the success layout, which has no variables and no observed data, so its only work is a
 * one-time setup of window insets and translated text. The constructor finds the views, clears
 * their tags and calls invalidateAll, which sets flag 0x1; the next executeBindings consumes that
 * flag and runs the setup, and later passes do nothing until invalidateAll is called again.
 */
package com.p97.ui.promocode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.promocode.R;

public class FragmentRedeemPromoCodeSuccessBindingImpl extends FragmentRedeemPromoCodeSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container and snackbar_container are found by id at slots 5 and 6; slots 0 to 4 are the
        // tagged views, 7 slots in all.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRedeemPromoCodeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemPromoCodeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so invalidating means rerunning the
                // whole setup.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is ignored and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a second executeBindings without a new
        // invalidateAll finds 0 and skips the setup.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // The last boolean is false here but true in the redeem screen's call on its root; the
            // values pass through to applySystemWindows unchanged.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvMsg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
