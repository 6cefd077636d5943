/*
 * Binds one search suggestion row: two text views show the title and body of a SuggestionItem, and
 * a click on the inner LinearLayout passes the item's place id and title to a
 * SuggestionAdapter.ItemClickListener. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. Bit 0x1 stands for the click listener, 0x2 for the item and 0x4 for a full refresh,
 * and every read or write of mDirtyFlags happens under a lock on the binding.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;

public class ListitemSearchSuggestionBindingImpl extends ListitemSearchSuggestionBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider gets slot 4 of the bindings array through its id; it has no expressions and
        // is only handed to the superclass as a view reference.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created in the constructor with source id 1; the view it is attached to sends its clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // state
    private long mDirtyFlags = -1L;

    public ListitemSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 hold the bound views and slot 4 holds
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, and the masks 0x6 and 0x4 in executeBindings both
                // include it, so the next pass rewrites both texts and attaches the click
                // callback.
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
        // Returns false for any id other than clickListener and item, so the caller can tell this
        // layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.stations.SuggestionAdapter.ItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.p97.stations.data.repository.search.SuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.p97.ui.stations.SuggestionAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 appears in none of the masks in executeBindings, so a new listener changes
            // no view; the click callback reads mClickListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.p97.stations.data.repository.search.SuggestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemBody = null;

        // 0x6 joins the item bit 0x2 and the refresh bit 0x4. After setItem alone the flags are
        // 0x2: 0x2 & 0x6 is nonzero, so the texts update, while 0x2 & 0x4 is zero, so the listener
        // is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves title and body null, so both text views receive null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.body
                    itemBody = item.getBody();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBody);
        }
    }
    /**
     * Copies the listener and item into locals so both null checks and the call see the same
     * objects; if either is null the click is dropped. sourceId is not read, since this binding
     * owns a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        // item
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null && item != null
        boolean clickListenerJavaLangObjectNull1 = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        clickListenerJavaLangObjectNull1 = (clickListenerJavaLangObjectNull) && (item != null);
        if (clickListenerJavaLangObjectNull1) {




            clickListener.onItemClick(item.getPlaceId(), item.getTitle());
        }
    }
}
