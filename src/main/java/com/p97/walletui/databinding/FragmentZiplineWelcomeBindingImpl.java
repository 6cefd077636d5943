/*
 * Binds the Zipline welcome screen. The constructor maps eleven view slots: it keeps the parent's
 * six views plus five private text views, then calls invalidateAll. One dirty bit, 0x4, drives
 * executeBindings. On that pass, executeBindings applies window-inset settings to the app bar and
 * the container, and runs the translate adapter on the connect button, the toolbar and the five
 * text views. The view and view model are only stored, so changing them does not trigger a rebind.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineWelcomeBindingImpl extends FragmentZiplineWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header image and the scroll view are found by id into slots 9 and 10, after the
        // tagged slots 0 to 8.
        sViewsWithIds.put(R.id.header_image, 9);
        sViewsWithIds.put(R.id.nestedscrollview, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public FragmentZiplineWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 come from tagged views and 9 to 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; nothing below watches a LiveData or an observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // The tagged views have their tags cleared once they are captured. The header image and
        // the scroll view, found by id, are left as they are.
        this.appbarlayout.setTag(null);
        this.buttonConnectAccount.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        // Text views in slots 3 to 7 are kept privately; they exist only so the translate adapter
        // can reach them.
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are cleared again at the start of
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
        // Unknown variable ids leave variableSet false, and that value is returned.
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment View) {
        // Only stored. No expression reads it, so no dirty bit is set.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags 0x4 & 0x4 = 0x4 runs the block, while
        // flags 0 skip it entirely.
        if ((dirtyFlags & 0x4L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonConnectAccount, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.container, true, false, true, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                // The five text views are each passed to translate with the same true argument, in
                // slot order 3 to 7.
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
