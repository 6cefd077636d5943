/*
 * Concrete line item binding. The constructor resolves fourteen views, stores them in the parent's
 * fields and schedules a first pass; after that, each call to setIsShowGroupHeader, or to
 * setVariable with that id, schedules another. The binding pass reads the stored Boolean and turns
 * it into the title's visibility: VISIBLE for true, and GONE for false or null. Two dirty bits
 * drive this, one for the variable and one for a full invalidation, and either is enough to
 * recompute the visibility. That visibility is the only view property this class writes.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

public class ListitemLineItemBindingImpl extends ListitemLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views without binding expressions, at slots 2 to 13; slots 0 and 1 go to
        // the tagged root container and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 2);
        sViewsWithIds.put(R.id.tv_title1_value, 3);
        sViewsWithIds.put(R.id.container2, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.tv_title2_value, 6);
        sViewsWithIds.put(R.id.container3, 7);
        sViewsWithIds.put(R.id.tv_title3, 8);
        sViewsWithIds.put(R.id.tv_title3_value, 9);
        sViewsWithIds.put(R.id.container4, 10);
        sViewsWithIds.put(R.id.tv_title4, 11);
        sViewsWithIds.put(R.id.tv_title4_value, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public ListitemLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the title and the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Only the root and the title were found by tag, so only their tags are cleared.
        this.fuelContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the raw bit 0x2, so the first pass applies visibility even if no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field with just the raw bit; dropping a pending variable bit loses
                // nothing, because the 0x3 mask below treats both bits the same.
                mDirtyFlags = 0x2L;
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
        // Any id other than isShowGroupHeader leaves the binding untouched and returns false,
        // telling the caller that the variable does not belong to this layout.
        if (BR.isShowGroupHeader == variableId) {
            // Passing a non-Boolean for this id makes the cast throw ClassCastException.
            setIsShowGroupHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowGroupHeader(@Nullable Boolean IsShowGroupHeader) {
        this.mIsShowGroupHeader = IsShowGroupHeader;
        synchronized(this) {
            // ORs in the variable bit so it combines with a raw bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is queued.
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a set that arrives during the
        // pass raises a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, outside the lock; a value set after this read is applied by the
        // pass that its own dirty bit triggers.
        java.lang.Boolean isShowGroupHeader = mIsShowGroupHeader;
        int isShowGroupHeaderVariable = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader = false;

        // Either bit triggers recomputation. After construction, for example, the flags are 0x2,
        // and 0x2 & 0x3 is nonzero; with no variable set, safeUnbox turns null into false, so the
        // title becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isShowGroupHeader
                androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader = androidx.databinding.ViewDataBinding.safeUnbox(isShowGroupHeader);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isShowGroupHeader ? View.VISIBLE : View.GONE
                isShowGroupHeaderVariable = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGroupHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when a bit was dirty; otherwise the local default in
        // isShowGroupHeaderVariable is never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setIsShowGroupHeader(true) the flags hold 0x1, the value unboxes
            // to true, and the title is set to VISIBLE.
            this.title.setVisibility(isShowGroupHeaderVariable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isShowGroupHeader
        flag 1 (0x2L): raw
        flag 2 (0x4L): isShowGroupHeader ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): isShowGroupHeader ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
