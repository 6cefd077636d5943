/*
 * Binds the pay-inside screen's views to a PayInsideViewModel and a bimWarning flag. It observes
 * seven LiveData fields of the view model and pushes their values into the station details, wallet
 * view, loading indicators and continue button. Setters and LiveData change handlers only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Bit 0x2000 comes from invalidateAll and is
 * in every mask, so a full pass also installs click listeners, insets and translation. Clicks on
 * the wallet view and continue button come back through _internalCallbackOnClick, which calls the
 * view model.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

/**
 * Dirty-bit map used throughout: LiveData slots 0 to 6 use bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and
 * 0x40; bimWarning is 0x100, viewModel is 0x1000, and a full invalidation is 0x2000.
 */
public class FragmentPayInsideBindingImpl extends FragmentPayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 14, 15 and 16 are located by resource id rather than by tag, and these numbers are
        // their slots in the bindings array passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.wallet_divider, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for the continue button; mCallback2 is the one for the wallet view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 17-slot array (indexes 0 to 16) with the root and every bound view, and
     * the private constructor then casts each slot into its field.
     */
    public FragmentPayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, 0 through 6, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.p97.components.WalletView) bindings[8]
            );
        // Clearing the tags once the views are found leaves them without binding markers; the root
        // is handled separately by setRootTag.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.divider2.setTag(null);
        this.iVLogo.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedscrollview.setTag(null);
        this.progressBar.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvDistance.setTag(null);
        this.walletView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick: 1 reloads wallets, 2
        // authorizes at the current station.
        mCallback3 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 2);
        // Starts with a full pass: the all-ones initial flags are replaced with 0x2000 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 is part of every mask in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource((com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>) variable);
        }
        else if (BR.bimWarning == variableId) {
            setBimWarning((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payinside.PayInsideFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.PayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource) {
        // Stores the value without setting a dirty bit or requesting a rebind; setView,
        // setLocation and setWallet below behave the same way.
        this.mSupportedFundingsWithTenantExtensionsResponseResource = SupportedFundingsWithTenantExtensionsResponseResource;
    }
    @Override
    public void setBimWarning(@Nullable java.lang.Boolean BimWarning) {
        this.mBimWarning = BimWarning;
        synchronized(this) {
            // Bit 0x100 drives the visibility of divider2 and tvBimWarning; notifyPropertyChanged
            // tells listeners on this binding that bimWarning changed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bimWarning);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.ui.payinside.PayInsideFragment View) {
        this.mView = View;
    }
    @Override
    public void setLocation(@Nullable android.location.Location Location) {
        this.mLocation = Location;
    }
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payinside.PayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every LiveData mask, so a new view model makes executeBindings
            // re-read and re-register all seven LiveData fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingStation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // leaves the flags alone. The six handlers below follow the same pattern for bits 0x2 to
        // 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingWalletsGoneViewModel3FalseViewModel4IntegerVISIBLE = 0;
        int viewModelLoadingStationGoneViewModelLoadingStation = 0;
        int viewModelLoadingStationViewInvisibleViewVisible = 0;
        java.lang.Boolean bimWarning = mBimWarning;
        com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
        com.p97.stations.data.network.response.gasstation.Station viewModelStation = null;
        boolean viewModelLoadingStationViewModelLoadingStation = false;
        boolean bimWarningViewGoneBimWarningInteger0 = false;
        java.lang.String viewModelStationStoreName = null;
        java.lang.Boolean viewModelLoadingWalletsValue = null;
        boolean viewModelLoadingWalletsSafeUnbox = false;
        android.location.Location viewModelLocationValue = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationAddress = null;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataValue = null;
        com.p97.wallets.data.response.Wallet viewModelWallet = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet1 = null;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletValue = null;

        // Runs on a full pass or a bimWarning change; a null bimWarning unboxes to false.
        if ((dirtyFlags & 0x2100L) != 0) {
            // read bimWarning
            bimWarningViewGoneBimWarningInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(bimWarning);
            if((dirtyFlags & 0x2100L) != 0) {
                if(bimWarningViewGoneBimWarningInteger0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Holds the bimWarning visibility: true gives VISIBLE, while false or null gives
                // GONE.
                viewModelLoadingWalletsGoneViewModel3FalseViewModel4IntegerVISIBLE = ((bimWarningViewGoneBimWarningInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x307f covers a full pass, a new view model and any of the seven LiveData bits, and each
        // inner block re-reads only its own LiveData. Example: a loadingStation change sets only
        // 0x20, so of these blocks only the 0x3020 one runs, and only nestedscrollview and
        // progressBar are updated.
        if ((dirtyFlags & 0x307fL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewModel.loadingWallets
                    viewModelLoadingWallets = viewModel != null ? viewModel.getLoadingWallets() : null;
                    // Registering slot 0 makes this binding observe the current LiveData; with a
                    // new view model the observation moves to the new instance, and a null
                    // LiveData removes it.
                    updateLiveDataRegistration(0, viewModelLoadingWallets);


                    // read viewModel.loadingWallets.getValue()
                    viewModelLoadingWalletsValue = viewModelLoadingWallets != null ? viewModelLoadingWallets.getValue() : null;

                    // A null LiveData or null value unboxes to false, so the wallet view is shown
                    // as not loading.
                    viewModelLoadingWalletsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWalletsValue);
            }
            // Station and location are read together because tvDistance needs both, so a change to
            // either bit (0x2 or 0x8) refreshes the distance.
            if ((dirtyFlags & 0x300aL) != 0) {

                    // read viewModel.station
                    viewModelStation1 = viewModel != null ? viewModel.getStation() : null;
                    updateLiveDataRegistration(1, viewModelStation1);

                    // read viewModel.location
                    viewModelLocation = viewModel != null ? viewModel.getLocation() : null;
                    updateLiveDataRegistration(3, viewModelLocation);


                    // read viewModel.station.getValue()
                    viewModelStation = viewModelStation1 != null ? viewModelStation1.getValue() : null;
                    // read viewModel.location.getValue()
                    viewModelLocationValue = viewModelLocation != null ? viewModelLocation.getValue() : null;

                // Name and address depend only on the station, so a location-only change (0x8)
                // skips them; a null station leaves both null.
                if((dirtyFlags & 0x3002L) != 0) {


                        if (viewModelStation != null) {
                            // read viewModel.station.getValue().getStoreName()
                            viewModelStationStoreName = viewModelStation.getStoreName();
                            // read viewModel.station.getValue().getAddress()
                            viewModelStationAddress = viewModelStation.getAddress();
                        }
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read viewModel.selectedWallet
                    viewModelSelectedWallet = viewModel != null ? viewModel.getSelectedWallet() : null;
                    updateLiveDataRegistration(2, viewModelSelectedWallet);


                    // read viewModel.selectedWallet.getValue()
                    viewModelSelectedWalletValue = viewModelSelectedWallet != null ? viewModelSelectedWallet.getValue() : null;
            }
            // The Resource read here decides the state of the continue button through
            // enableAuthorizeButton.
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.walletsLiveData
                    viewModelWalletsLiveData = viewModel != null ? viewModel.getWalletsLiveData() : null;
                    updateLiveDataRegistration(4, viewModelWalletsLiveData);


                    // read viewModel.walletsLiveData.getValue()
                    viewModelWalletsLiveDataValue = viewModelWalletsLiveData != null ? viewModelWalletsLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.loadingStation
                    viewModelLoadingStation = viewModel != null ? viewModel.getLoadingStation() : null;
                    updateLiveDataRegistration(5, viewModelLoadingStation);


                    // read viewModel.loadingStation.getValue()
                    viewModelLoadingStationViewModelLoadingStation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStation != null ? viewModelLoadingStation.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelLoadingStationViewModelLoadingStation) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // While loading, the scroll content is INVISIBLE (it keeps its layout space)
                    // and the progress bar is VISIBLE; otherwise the content is VISIBLE and the
                    // bar is GONE. A null value counts as not loading.
                    viewModelLoadingStationViewInvisibleViewVisible = ((viewModelLoadingStationViewModelLoadingStation) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelLoadingStationGoneViewModelLoadingStation = ((viewModelLoadingStationViewModelLoadingStation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read viewModel.wallet
                    viewModelWallet1 = viewModel != null ? viewModel.getWallet() : null;
                    // Slot 6 holds the wallet LiveData, which is passed on as the LiveData itself
                    // rather than its value.
                    updateLiveDataRegistration(6, viewModelWallet1);


                    // read viewModel.wallet.getValue()
                    viewModelWallet = viewModelWallet1 != null ? viewModelWallet1.getValue() : null;
            }
        }
        // These steps depend on no variable, so they run only on a full pass: click listeners,
        // window-inset handling and translation adapters.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonContinue.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
            this.walletView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Receives the Resource value, which is null when there is no view model, no LiveData
            // or no value yet.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Receives the wallet LiveData object, not its current value, together with the
            // colorSecondary theme attribute id.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setPayInsideUnavailableButton(this.buttonContinue, viewModelWallet1, android.R.attr.colorSecondary);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.divider2.setVisibility(viewModelLoadingWalletsGoneViewModel3FalseViewModel4IntegerVISIBLE);
            this.tvBimWarning.setVisibility(viewModelLoadingWalletsGoneViewModel3FalseViewModel4IntegerVISIBLE);
        }
        // All three station views are refreshed together from the single station value read above,
        // and each may receive null.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStation);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelStationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationStoreName);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.nestedscrollview.setVisibility(viewModelLoadingStationViewInvisibleViewVisible);
            this.progressBar.setVisibility(viewModelLoadingStationGoneViewModelLoadingStation);
        }
        if ((dirtyFlags & 0x300aL) != 0) {

            // Receives both the station and location values, either of which may be null.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setStationDistance(this.tvDistance, viewModelStation, viewModelLocationValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Uses the unboxed loadingWallets value, so null counts as false.
            com.p97.components.WalletBinderKt.showLoadingState(this.walletView, viewModelLoadingWalletsSafeUnbox);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // A null selected wallet, or a missing view model, passes null to the wallet view.
            this.walletView.setWallet(viewModelSelectedWalletValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.station
        com.p97.stations.data.network.response.gasstation.Station viewModelStation = null;
        // viewModel
        com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.station
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation1 = null;



        // sourceId is the id given to each listener in the constructor: 1 for walletView and 2 for
        // buttonContinue. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // With no view model the click is ignored.
                    viewModel.reloadWallets();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.station
                    viewModelStation1 = viewModel.getStation();

                    // Reuses the flag for the LiveData null check. A null LiveData skips
                    // authorize, but a null station value is still passed on to it.
                    viewModelJavaLangObjectNull = (viewModelStation1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.station.getValue()
                        viewModelStation = viewModelStation1.getValue();


                        viewModel.authorize(viewModelStation);
                    }
                }
                break;
            }
        }
    }
}
