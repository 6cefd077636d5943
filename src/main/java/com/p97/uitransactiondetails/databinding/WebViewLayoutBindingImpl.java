/*
 * Concrete binding for the web view layout. Six views are resolved into an array and passed to the
 * parent's fields, and a single dirty bit makes the first pass run. That pass calls the insets
 * adapter on the app bar, the container and the web view, each with its own set of flags, and
 * calls translate on the retry button. With no variables and no observed fields, later passes
 * happen only after invalidateAll.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.R;

public class WebViewLayoutBindingImpl extends WebViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and progressBar have ids but no expressions and sit in slots 4 and 5; slots 0 to
        // 3 come from tags on the container, app bar, web view and retry button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public WebViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the lookup tags of the four views that mapBindings found by tag.
        this.appBar.setTag(null);
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the adapters run on the first pass.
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
        // Snapshots the flags and resets them under the lock, so an invalidation during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass does nothing unless invalidateAll has set 0x1 since the last pass; setVariable
        // sets no bit.
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBar, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // All four adapter calls are repeated on every full invalidation, so calling
            // invalidateAll again reapplies each of them.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.webView, true, false, true, true, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): raw
    flag mapping end*/
}
