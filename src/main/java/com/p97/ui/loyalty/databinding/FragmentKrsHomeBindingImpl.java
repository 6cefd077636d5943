/*
 * Concrete binding for fragment_krs_home. The public constructor has mapBindings fill a six-slot
 * array from the inflated tree, passes slots 1, 2 and 5 to the parent's fields, and keeps the root
 * CoordinatorLayout and two text views itself. Only invalidateAll sets a dirty bit (0x4).
 * executeBindings consumes that bit to apply the inset adapter to the app bar and root and to
 * apply translate to the toolbar and both text views. Storing view or viewModel marks nothing
 * dirty.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentKrsHomeBindingImpl extends FragmentKrsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the bindings array is the view with id snackbar_container, which the private
        // constructor passes on as snackbarContainer.
        sViewsWithIds.put(R.id.snackbar_container, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentKrsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for each view index from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKrsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clearing each tag drops the marker used to locate the view while mapping, leaving the
        // tag free for other use.
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the view-update bit so that the first binding pass applies the insets and
        // translations once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the all-ones starting value is replaced by the one
                // flag this class defines.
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
        // An id other than view or viewModel returns false, so the caller can tell the variable is
        // not part of this layout.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.krs.krshome.KRSHomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeFragment View) {
        // Only stores the fragment: no dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets any bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No setter sets 0x4, so this block runs only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): android.databinding.viewUpdate
    flag mapping end*/
}
