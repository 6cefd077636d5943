/*
 * Binds the payments screen layout to a PaymentsViewModel and a repository State. The view model's
 * loading LiveData enables or disables the add-payment button, its uiConfig decides whether that
 * button shows, and the State drives the empty-state panel and the swipe-refresh spinner. Setters
 * and the LiveData observer only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, clears them and updates only the views whose inputs
 * changed. Bit 0x8, set by invalidateAll, runs every branch and also does the one-time
 * translation, window-inset and refresh-listener setup, while a pull-to-refresh gesture reaches
 * _internalCallbackOnRefresh, which asks the current view model to reload wallets.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Implements the refresh Listener so the single mRefreshCallback wrapper can route each gesture
 * back to _internalCallbackOnRefresh.
 */
public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go in slots 7 to 10 of the 11-slot
        // bindings array; slots 0 to 6 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // layout tags and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData slot 0 used
        // by updateLiveDataRegistration; the casts must follow the parameter order of the
        // FragmentPaymentsBinding constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; the id-only views in slots 7
        // to 10 are not touched.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Runs last so the first binding pass finds every view and the refresh callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every branch in
                // executeBindings: each of the masks 0xa, 0xd and 0xc includes it.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id changes nothing and returns false, so the caller can tell the
        // variable does not belong to this layout; a value of the wrong type fails in the cast.
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.wallets.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // The field is written before its dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.wallets.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the caller that
        // a rebind is needed.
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
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.base.BaseRepository.State state = mState;
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        int viewModelViewGONEViewVISIBLE = 0;
        boolean stateEMPTY = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean stateLOADING = false;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelLoadingGetValueNotUnboxed = false;
        com.p97.walletui.WalletUiConfig viewModelUiConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xa covers the state bit and the full-refresh bit. For example, state EMPTY makes
        // emptyStateLayout VISIBLE and calls setRefreshing(false); state LOADING shows the spinner
        // and hides the panel; a null state makes both checks false.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read state == com.p97.base.BaseRepository.State.LOADING
                    stateLOADING = (state) == (com.p97.base.BaseRepository.State.LOADING);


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
            viewModelViewGONEViewVISIBLE = ((stateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int viewModelUiConfigCanAddWalletViewVISIBLEViewGONE = 0;
        boolean viewmodelDotGetUiConfigDotCanAddWallet = false;

        // 0xd covers the loading, view model and full-refresh bits, because a new view model
        // brings a new LiveData that must be read and observed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 again on every pass, so the LiveData of a replaced view model
                // is the one whose changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // loading value leaves the button enabled, while loading true disables it.
                viewModelLoadingGetValueNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueNot);
            // uiConfig is read again only when the view model changes or a full refresh runs, not
            // on loading changes, because nothing observes it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiConfig
                    viewModelUiConfig = viewModel.getUiConfig();
                }


                // A null uiConfig leaves canAddWallet false, so the button is hidden with GONE.
                if (viewModelUiConfig != null) {
                    // read viewModel.uiConfig.canAddWallet
                    viewmodelDotGetUiConfigDotCanAddWallet = viewModelUiConfig.getCanAddWallet();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewmodelDotGetUiConfigDotCanAddWallet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.uiConfig.canAddWallet ? View.VISIBLE : View.GONE
                viewModelUiConfigCanAddWalletViewVISIBLEViewGONE = ((viewmodelDotGetUiConfigDotCanAddWallet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.addPaymentButton.setEnabled(viewModelLoadingGetValueNotUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addPaymentButton.setVisibility(viewModelUiConfigCanAddWalletViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll, so the text translation, window-inset adjustments and
        // refresh listener are applied once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(mRefreshCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.emptyStateLayout.setVisibility(viewModelViewGONEViewVISIBLE);
            this.refreshLayout.setRefreshing(stateLOADING);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because this binding has only one refresh listener; with no view
        // model set, the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshWallets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): state == com.p97.base.BaseRepository.State.EMPTY
        flag 5 (0x20L): state == com.p97.base.BaseRepository.State.EMPTY
        flag 6 (0x40L): viewModel.uiConfig.canAddWallet
        flag 7 (0x80L): viewModel.uiConfig.canAddWallet
    flag mapping end*/
}
