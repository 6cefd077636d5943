/*
 * Binds the Zipline success screen layout. The constructor maps six view slots from the inflated
 * root, keeps the parent's five views plus one private text view, and schedules a first pass
 * through invalidateAll. One dirty bit, 0x4, drives executeBindings. On that pass, executeBindings
 * applies window-inset settings to the app bar and the container, and runs the translate adapter
 * on the button, the toolbar and the text view. The view and view model variables are stored, but
 * no binding here reads them, so setting them neither marks dirty bits nor asks for a rebind.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineSuccessBindingImpl extends FragmentZiplineSuccessBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table holds views that are found by id rather than by binding tag. The nested
        // scroll view goes into slot 5 of the bindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentZiplineSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: 0 to 4 come from tagged views and 5 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields, because nothing in executeBindings watches LiveData
        // or observables. Slot 0 is the root container; the others are cast to their view types in
        // the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Each captured view has its tag cleared once it has been found. The scroll view was found
        // by id and is left as it is.
        this.appbarlayout.setTag(null);
        this.buttonOk.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. After executeBindings clears the
            // flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment View) {
        // Only stored. No expression reads it, so no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags 0x4 & 0x4 = 0x4 runs the block, while
        // flags 0 skip all work.
        if ((dirtyFlags & 0x4L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonOk, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.container, true, false, true, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
