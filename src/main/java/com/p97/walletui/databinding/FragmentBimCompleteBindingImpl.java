/*
 * Concrete binding for the completion layout. The constructor fills a 5-slot array, keeps the root
 * ConstraintLayout privately and requests a first pass. That pass runs only while bit 0x1 is set.
 * It translates the button and title text and applies window insets to the root and the toolbar.
 * There are no variables or observed fields, so later passes do nothing unless invalidateAll is
 * called again.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

public class FragmentBimCompleteBindingImpl extends FragmentBimCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // emptyIcon has no binding expressions, so it is found by id into slot 4 and, unlike the
        // other views, its tag is never cleared below.
        sViewsWithIds.put(R.id.empty_icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBimCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers slots 0–4: root, toolbar, button, title and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBimCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping into the superclass: button from 2, icon from 4, title from 3, toolbar from
        // 1; the root at 0 stays in mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root so DataBindingUtil can retrieve it for that view.
        setRootTag(root);
        // Leaves only bit 0x1 set so the first pass runs the one-time setup.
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
            // No variables are declared; every id reports success and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so this never returns true.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit set during the pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // one-time setup after a full invalidation
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            // The root and the toolbar receive different positional inset flags, whose meanings
            // InsetsBindingAdapter defines.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false,
                    true, true, false, false,
                    false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true,
                    false, false, false, false,
                    false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
