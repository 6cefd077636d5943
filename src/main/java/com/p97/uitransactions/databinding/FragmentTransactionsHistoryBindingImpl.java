/*
 * Binds the transactions history layout. It observes the view model's state LiveData and shows the
 * group view only when the state is EMPTY or NO_AUTH. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock and recomputes only what they cover. Work done once, the insets adapter and the title
 * translation, runs only under the initial-binding bit 0x8, which invalidateAll sets.
 */
package com.p97.uitransactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into binding slots 3 to 6; slots 0 to 2 hold the tagged container,
        // group and empty title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.history_list, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public FragmentTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: the 3 tagged views plus the 4 views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the field order: slot 2 is emptyTitle, and slot 1 is the Group
        // kept privately as mboundView1.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.container.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later binds of that root can find it.
        setRootTag(root);
        // Forces the first full binding, since 0x8 is within every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x8, which still
                // leads to re-reading the state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the field's all-ones start value already
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uitransactions.history.TransactionsHistoryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactions.history.TransactionHistoryViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uitransactions.history.TransactionsHistoryFragment View) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uitransactions.history.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes the next pass re-read and
            // re-register its state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData registered in executeBindings; there are no other slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> ViewModelState, int fieldId) {
        // Only the whole-object notification marks bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uitransactions.history.TransactionHistoryViewModel viewModel = mViewModel;

        androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> viewModelState = null;
        com.p97.uitransactions.history.TransactionHistoryViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateEMPTY = false;
        boolean viewModelStateNOAUTH = false;
        int viewModelStateEMPTYOrNOAUTHViewVISIBLEViewGONE = 0;

        // 0xd combines 0x1 (state changed), 0x4 (view model replaced) and 0x8 (initial binding).
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.state
                    viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Re-registering slot 0 on every such pass follows the current view model's
                // LiveData; a null view model leaves slot 0 with null.
                updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateGetValue = null;
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                    // read viewModel.state.getValue() == com.p97.uitransactions.history.TransactionHistoryViewModel.State.EMPTY
                    viewModelStateEMPTY = (viewModelStateGetValue) == (com.p97.uitransactions.history.TransactionHistoryViewModel.State.EMPTY);
                if((dirtyFlags & 0xdL) != 0) {
                        // These bits exist only in the local copy, not in mDirtyFlags. They steer
                        // the NO_AUTH check just below.
                        dirtyFlags |= viewModelStateEMPTY ? 0x20L : 0x10L;
                }
        }

        // NO_AUTH is only checked when the state is not EMPTY
        if (((dirtyFlags & 0x10L) != 0) && (viewModelStateGetValue == com.p97.uitransactions.history.TransactionHistoryViewModel.State.NO_AUTH)) {
                viewModelStateNOAUTH = true;
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // EMPTY is folded into the same flag, so the flag now means EMPTY or NO_AUTH.
                // Example: a null view model gives a null value, matching neither, so the group
                // becomes GONE.
                if (viewModelStateEMPTY) {
                    viewModelStateNOAUTH = true;
                }
                if((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= viewModelStateNOAUTH ? 0x80L : 0x40L;
                }
                    // read (state == EMPTY || state == NO_AUTH) ? (View.VISIBLE) : (View.GONE)
                    viewModelStateEMPTYOrNOAUTHViewVISIBLEViewGONE = (viewModelStateNOAUTH) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Runs only on the initial pass. The argument values are passed to the adapters unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is re-applied whenever the state, the view model or the initial bit is
            // dirty.
            this.mboundView1.setVisibility(viewModelStateEMPTYOrNOAUTHViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x4L: viewModel
        0x8L: initial binding
        0x10L / 0x20L: viewModel.state.getValue() is not EMPTY / is EMPTY
        0x40L / 0x80L: group hidden / shown
    flag mapping end*/
}
