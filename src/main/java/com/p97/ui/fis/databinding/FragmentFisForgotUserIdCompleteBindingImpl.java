/*
 * Binds the forgot-user-id completion screen's views, which show no data. The public constructor
 * maps the inflated hierarchy into a seven-slot array. The private one casts each slot into the
 * base class fields, stores the root coordinator, then sets the single dirty bit and asks for a
 * rebind. executeBindings consumes that bit once, applying window insets to the app bar and root
 * and translation to the button, toolbar and message. No observables or variables are tracked, so
 * within this class only invalidateAll ever sets the bit again.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.R;

public class FragmentFisForgotUserIdCompleteBindingImpl extends FragmentFisForgotUserIdCompleteBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are filled by view id rather than by binding tag, so those two views are
        // located but never passed to setTag below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentFisForgotUserIdCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root coordinator, 1 to 4 are the tagged views and 5 and 6
        // are the id-only views above; a view of the wrong type at any index fails its cast with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotUserIdCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textviewMessage.setTag(null);
        setRootTag(root);
        // The field's all-ones initializer is replaced here, so the first pass sees only flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Snapshot and clear under the lock, so an invalidateAll arriving during this pass sets a
        // fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMessage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
