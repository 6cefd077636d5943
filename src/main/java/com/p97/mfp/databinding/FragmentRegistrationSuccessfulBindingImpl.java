/*
 * Concrete binding for the registration-success layout. It pulls five views out of the inflated
 * tree and keeps three of them privately, since those have no public field. On the first binding
 * pass it applies BindingAdaptersKt.translate to the button and both text views, and
 * InsetsBindingAdapter.applySystemWindows to the ConstraintLayout. It holds no variables and
 * observes no fields, so its single dirty bit is only ever set by invalidateAll, and
 * executeBindings does work only while that bit is set.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentRegistrationSuccessfulBindingImpl extends FragmentRegistrationSuccessfulBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 of the bindings array is located by the snackbar_container id. Slots 0 to 3 are
        // filled from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snackbar_container, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentRegistrationSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (FrameLayout) bindings[4]
            );
        // Views found by tag have their tags cleared after mapping. The snackbar container is
        // found by id, so its tag is left alone.
        this.btnContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Before any binding runs, the field initializer's all-ones
        // value is replaced by 0x1 alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit this class uses. This block therefore runs on the first pass and
        // again after each invalidateAll, never because data changed.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.translate(this.btnContinue, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, false, false, false, false, false);
            BindingAdaptersKt.translate(this.mboundView1, true);
            BindingAdaptersKt.translate(this.mboundView2, true);
        }
    }
    // 0x1L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
