/*
 * Binds the error screen layout to a BimSharedViewModel and sends presses of its continue button
 * to the view model. The constructor maps six view slots, creates a click callback and calls
 * invalidateAll. That call queues a first executeBindings pass, which sets up the listener, text
 * translation and window insets. The view model is read only when a click arrives, so replacing it
 * never changes a view. mDirtyFlags is the state shared by the setters and executeBindings, and
 * every access to it is synchronized on the binding.
 */
package com.p97.walletui.databinding;

import android.view.View;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimErrorScreenBindingImpl extends FragmentBimErrorScreenBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty icon carries no binding tag, so its id is mapped to slot 5, after the tagged
        // slots 0 to 4.
        sViewsWithIds.put(R.id.empty_icon, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBimErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: slots 0 to 4 come from tagged views and slot 5
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBimErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are tracked, which is why onFieldChange here
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the icon in
        // slot 5 was found by id and has no tag to clear.
        this.buttonContinue.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Assigning it replaces any pending view-model
                // bit, because a full pass covers everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // start a new pass and are not lost.
            mDirtyFlags = 0;
        }
        // viewModel
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        // Only a full invalidation sets 0x2, so the listener, translations and insets are applied
        // once rather than on every setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        // viewmodel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before setViewModel, or after the view model is set to null, does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishBimFlow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
