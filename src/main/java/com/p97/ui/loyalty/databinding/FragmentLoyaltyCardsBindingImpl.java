/*
 * Binds a loyalty cards screen layout to a LoyaltyCardsViewModel and a repository State, and sends
 * the add-payment click and swipe-to-refresh back into the view model. Setters and the observed
 * loading LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views tied to them. State drives the
 * empty-state layout's visibility, loading drives the refresh spinner and the button's enabled
 * flag, and listeners, insets and translation are applied only on a full invalidation.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements both callback listener interfaces, so each click or refresh arrives here with a
 * source id; each interface has one source, so the handlers do not branch on sourceId.
 */
public class FragmentLoyaltyCardsBindingImpl extends FragmentLoyaltyCardsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener, com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, mapped to their slots in the
        // bindings array: the list at 8, the empty icon at 9 and the snackbar container at 10.
        // None of these three is bound to an expression, so none of them gets setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    /**
     * Created once in the constructor and reused, so every full rebind reattaches the same
     * listener object instead of allocating a new one.
     */
    private final android.view.View.OnClickListener mAddPaymentClickListener;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    public FragmentLoyaltyCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slots 0 to 7 hold the tagged views and slots 8 to 10 hold the id-mapped
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is viewModel.loading, registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags the layout used to locate these views, so they no longer carry binding
        // markers.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 identify which bound source fires; the callbacks receive them but do
        // not use them.
        mAddPaymentClickListener = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mRefreshListener = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty, so the first binding pass sets listeners, insets and
        // translations and reads both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and sets only flag 3 (0x8). Every block in
                // executeBindings tests a mask that contains 0x8 (0xa, 0xd or 0x8), so this one
                // bit forces all of them; for example, 0x8 & 0xd = 0x8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than state and viewModel, so a caller can tell the layout
        // does not declare that variable; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // The field is written before the lock is taken; only the dirty-bit update is
        // synchronized.
        this.mState = State;
        synchronized(this) {
            // Flag 1 reaches only the 0xa block. For example, 0x2 & 0xd = 0, so a new state
            // changes the empty layout's visibility without re-reading loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls in the 0xd mask, so a new view model makes the next pass call
            // getLoading again and move the LiveData registration in slot 0 to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false and
                // asks for no rebind.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the all-properties id sets flag 0; returning true tells the base class to schedule
        // a rebind, which then re-reads the loading value.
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
            // Copies and clears the bits together under the lock, so changes that arrive while
            // views are updating set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.base.BaseRepository.State state = mState;
        java.lang.Boolean state_loading = null;
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;
        boolean isViewModelLoading = false;
        boolean viewModelGetValueNullableBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int stateVary = 0;
        boolean stateEMPTY = false;

        // Mask 0xa means state (0x2) or full invalidation (0x8). A null state compares unequal to
        // EMPTY, so it gives GONE like any non-EMPTY value; only EMPTY gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read state == com.p97.base.BaseRepository.State.EMPTY
                    stateEMPTY = (state) == (com.p97.base.BaseRepository.State.EMPTY);
            if((dirtyFlags & 0xaL) != 0) {
                if(stateEMPTY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state == com.p97.base.BaseRepository.State.EMPTY ? View.VISIBLE : View.GONE
                stateVary = ((stateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd means loading (0x1), viewModel (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelLoading stays null.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null drops the registration left by an earlier view model; a new
                // LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or a null value leaves state_loading null, which safeUnbox turns
                // into false: the spinner is not refreshing and the button is enabled.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    state_loading = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                isViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(state_loading);


                // read !safeUnbox(viewModel.loading.getValue())
                viewModelGetValueNullableBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(isViewModelLoading));
        }
        // Runs only on full invalidation, because these calls take no variable data.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPaymentButton.setOnClickListener(mAddPaymentClickListener);
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(mRefreshListener);
        }
        // The button's enabled flag is the inverse of loading. For example, loading true gives
        // setEnabled(false) and setRefreshing(true), so the button is disabled while the spinner
        // shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.addPaymentButton.setEnabled(viewModelGetValueNullableBoolean);
            this.refreshLayout.setRefreshing(isViewModelLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.emptyStateLayout.setVisibility(stateVary);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between; a null view model makes the click do nothing.
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Clicking the add-payment button calls loadLoyaltyCardTypes on the current view
            // model.
            viewModel.loadLoyaltyCardTypes();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A swipe calls refreshWallets; after that, the spinner state follows
            // viewModel.loading through the 0xd block.
            viewModel.refreshWallets();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass. Bits 4 and 5 are set only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): state == com.p97.base.BaseRepository.State.EMPTY ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state == com.p97.base.BaseRepository.State.EMPTY ? View.VISIBLE : View.GONE
       */
}
