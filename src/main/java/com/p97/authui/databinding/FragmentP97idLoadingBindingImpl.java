/*
 * Implements the loading-screen binding by locating the four views of the layout in one slot array
 * and wiring them into the base fields. Setup runs once: the constructor calls invalidateAll,
 * which marks the single dirty flag and requests a rebind. The next executeBindings then applies
 * window-inset handling to the app bar and root and turns on translation for the toolbar. The
 * fragment and view model are only stored, so neither setting them nor any data change triggers
 * further UI updates.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idLoadingBindingImpl extends FragmentP97idLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the progress bar is looked up by view id, landing in slot 3. The root (slot 0), app bar
     * (slot 1) and toolbar (slot 2) are found by their binding tags, which is why mapBindings is
     * asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the binding tags used to find these views during mapping, leaving their tags free
        // for other use.
        this.appbarlayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this binding uses; it stands for "run the one-time setup",
                // and overwriting the initial all-ones value leaves just that bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.loading.LoadingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.loading.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: executeBindings reads neither variable, so no dirty flag is set
     * and no rebind is requested.
     */
    public void setView(com.p97.authui.p97identity.loading.LoadingFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(com.p97.authui.p97identity.loading.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The base constructor is given 0 local fields, so no observable is ever registered and this
     * never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so that a flag set during binding is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the inset and translation adapters run on the first
        // bind and on later full invalidations, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
