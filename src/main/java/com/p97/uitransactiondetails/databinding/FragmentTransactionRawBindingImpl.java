/*
 * Concrete binding for the raw transaction fragment. The constructor resolves views into a
 * five-slot array, hands them to the parent's fields, then marks everything dirty so a first
 * binding pass runs. That pass only sets fixed attributes: it calls the insets adapter on the
 * container and on the content text view, and calls translate on the toolbar. There are no layout
 * variables and no observed fields, so after that first pass only another invalidateAll call sets
 * a dirty bit.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.R;

public class FragmentTransactionRawBindingImpl extends FragmentTransactionRawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the two views that have ids but no binding expressions, at slots 3 and 4; slots 0
        // to 2 are filled from the tags of the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.contentRoot, 4);
    }

    public FragmentTransactionRawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, one for each view the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionRawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to find these three views, leaving their tag slots
        // free.
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.textViewContent.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, so the constructor schedules the adapter
        // calls below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag this layout has.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so an invalidateAll that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the adapters once per full invalidation; when the snapshot is 0, the pass does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.textViewContent, false, false, false, true, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): raw
    flag mapping end*/
}
