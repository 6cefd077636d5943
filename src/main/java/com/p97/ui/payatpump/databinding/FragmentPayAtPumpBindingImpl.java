package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt;

/**
 * Binds the pay at the pump screen to its PayAtPumpViewModel: the station header, the wallet, the
 * car wash row, the progress bar and the continue button's enabled state follow the view model's
 * LiveData (local fields 0 to 7); the continue, wallet, car wash and rewards rows call it back.
 */
public class FragmentPayAtPumpBindingImpl extends FragmentPayAtPumpBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 12);
        sViewsWithIds.put(R.id.materialtoolbar, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.station_detail_info_container, 15);
        sViewsWithIds.put(R.id.pump_number_input_layout, 16);
        sViewsWithIds.put(R.id.et_pump_number, 17);
        sViewsWithIds.put(R.id.switch_fill_up, 18);
        sViewsWithIds.put(R.id.fuel_amount_input_layout, 19);
        sViewsWithIds.put(R.id.et_fuel_amount, 20);
        sViewsWithIds.put(R.id.wallet_divider, 21);
        sViewsWithIds.put(R.id.car_wash_divider, 22);
        sViewsWithIds.put(R.id.imageview_car_wash_add, 23);
        sViewsWithIds.put(R.id.rewards_divider, 24);
        sViewsWithIds.put(R.id.tv_rewards_title, 25);
        sViewsWithIds.put(R.id.tv_rewards_selected, 26);
        sViewsWithIds.put(R.id.iv_reward_select, 27);
        sViewsWithIds.put(R.id.iv_reward_arrow, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPayAtPumpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPayAtPumpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[21]
            , (com.p97.components.WalletView) bindings[6]
            );
        this.buttonContinue.setTag(null);
        this.carWashContainer.setTag(null);
        this.iVLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rewardsContainer.setTag(null);
        this.textviewCarPrice.setTag(null);
        this.textviewCarWashTitle.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.tvDistance.setTag(null);
        this.walletView.setTag(null);
        setRootTag(root);
        mCallback1 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.PayAtPumpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else if (BR.bimWarning == variableId) {
            setBimWarning((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.payatpump.PayAtPumpFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setBimWarning(@Nullable java.lang.Boolean BimWarning) {
        this.mBimWarning = BimWarning;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the view model's LiveData fields (0 to 7) marks its own dirty bit.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> viewModelCarWashItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPumpNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidFuelAmount = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationGetValue = null;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletGetValue = null;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem viewModelCarWashItemGetValue = null;
        java.lang.Integer viewModelCurrentPumpNumberGetValue = null;
        android.location.Location viewModelLocationGetValue = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        boolean viewModelIsValidFuelAmountSafeUnbox = false;

        if ((dirtyFlags & 0xaffL) != 0) {
            if (viewModel != null) {
                // read viewModel.station, selectedWallet, carWashItem, loading, walletsLiveData,
                // currentPumpNumber, isValidFuelAmount and location
                viewModelStation = viewModel.getStation();
                viewModelSelectedWallet = viewModel.getSelectedWallet();
                viewModelCarWashItem = viewModel.getCarWashItem();
                viewModelLoading = viewModel.getLoading();
                viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                viewModelCurrentPumpNumber = viewModel.getCurrentPumpNumber();
                viewModelIsValidFuelAmount = viewModel.isValidFuelAmount();
                viewModelLocation = viewModel.getLocation();
            }
            updateLiveDataRegistration(0, viewModelStation);
            updateLiveDataRegistration(1, viewModelSelectedWallet);
            updateLiveDataRegistration(2, viewModelCarWashItem);
            updateLiveDataRegistration(3, viewModelLoading);
            updateLiveDataRegistration(4, viewModelWalletsLiveData);
            updateLiveDataRegistration(5, viewModelCurrentPumpNumber);
            updateLiveDataRegistration(6, viewModelIsValidFuelAmount);
            updateLiveDataRegistration(7, viewModelLocation);
            if (viewModelStation != null) viewModelStationGetValue = viewModelStation.getValue();
            if (viewModelSelectedWallet != null) viewModelSelectedWalletGetValue = viewModelSelectedWallet.getValue();
            if (viewModelCarWashItem != null) viewModelCarWashItemGetValue = viewModelCarWashItem.getValue();
            if (viewModelLoading != null) viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            if (viewModelWalletsLiveData != null) viewModelWalletsLiveDataGetValue = viewModelWalletsLiveData.getValue();
            if (viewModelCurrentPumpNumber != null) viewModelCurrentPumpNumberGetValue = viewModelCurrentPumpNumber.getValue();
            if (viewModelIsValidFuelAmount != null) viewModelIsValidFuelAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidFuelAmount.getValue());
            if (viewModelLocation != null) viewModelLocationGetValue = viewModelLocation.getValue();
        }
        // batch finished
        if ((dirtyFlags & 0xa81L) != 0) {
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationGetValue != null ? viewModelStationGetValue.getStoreName() : null);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFull(this.textviewStoreaddress, viewModelStationGetValue != null ? viewModelStationGetValue.getAddress() : null);
            PayAtPumpBindingAdapterKt.setStationDistanceShort(this.tvDistance, viewModelStationGetValue, viewModelLocationGetValue);
            PayAtPumpBindingAdapterKt.carwashButtonVisibility(this.carWashContainer, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.walletView.setWallet(viewModelSelectedWalletGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            PayAtPumpBindingAdapterKt.carwashSubtitle(this.textviewCarWashTitle, viewModelCarWashItemGetValue);
            PayAtPumpBindingAdapterKt.carwashPrice(this.textviewCarPrice, viewModelCarWashItemGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa70L) != 0) {
            PayAtPumpBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataGetValue, viewModelCurrentPumpNumberGetValue != null ? viewModelCurrentPumpNumberGetValue : 0, viewModelIsValidFuelAmountSafeUnbox);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.buttonContinue.setOnClickListener(mCallback1);
            this.walletView.setOnClickListener(mCallback2);
            this.carWashContainer.setOnClickListener(mCallback3);
            this.rewardsContainer.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.authorizePumpPress();
                break;
            }
            case 2: {
                viewModel.openWallets();
                break;
            }
            case 3: {
                viewModel.openCarWash();
                break;
            }
            case 4: {
                viewModel.openRewardPrompts();
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.selectedWallet
        flag 2 (0x4L): viewModel.carWashItem
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.walletsLiveData
        flag 5 (0x20L): viewModel.currentPumpNumber
        flag 6 (0x40L): viewModel.isValidFuelAmount
        flag 7 (0x80L): viewModel.location
        flag 8 (0x100L): view
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): bimWarning
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
