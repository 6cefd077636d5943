/*
 * Binds the pay-inside authorization screen's views to its station, wallet, funding-resource,
 * fragment and view-model variables. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. Two LiveData fields, the fragment's QR code and the view model's loading
 * flag, set their own bits when they change. executeBindings then takes and clears the collected
 * bits and runs only the view updates whose masks match. Bit 0x100 marks a full refresh, and it is
 * the only bit that also applies the one-time insets, click listener and translation setup.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

public class FragmentAuthorizePayInsideBindingImpl extends FragmentAuthorizePayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed to their slots (14 to 18) in the
        // array that mapBindings fills. The super constructor receives them as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offers, 14);
        sViewsWithIds.put(R.id.divider_address, 15);
        sViewsWithIds.put(R.id.constraintlayout_wallet, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.tvQrDescription, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAuthorizePayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and its tagged and id'd views, placing them in a 19-slot array whose
        // indexes match the casts below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizePayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the two LiveData slots used in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // mapBindings found these views by their tags. Clearing the tags afterwards leaves the
        // views without binding markers.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.iVLogo.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        this.qrCodeView.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewNearestStoreAddressTitle.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.textviewWalletTitle1.setTag(null);
        this.toolbar.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        this.tvNearestStoreTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every view mask in
                // executeBindings and so stands for every other bit.
                mDirtyFlags = 0x100L;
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
        // Returns false for any id this layout does not bind, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource((com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payinside.authorize.AuthorizePayInsideFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        // Each setter stores the value before marking its bit. A rebind that reads the bit will
        // then also find the new value.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource) {
        this.mSupportedFundingsWithTenantExtensionsResponseResource = SupportedFundingsWithTenantExtensionsResponseResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.supportedFundingsWithTenantExtensionsResponseResource);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable android.location.Location Location) {
        // Only stores the value. It sets no dirty bit and asks for no rebind, and executeBindings
        // never reads it, so changing the location updates no view.
        this.mLocation = Location;
    }
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings through updateLiveDataRegistration(0,
                // ...). Its changes mark bit 0x1.
                return onChangeViewQrCodeStac((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the QR value dirty only for a whole-object change (BR._all). It returns true so that a
     * rebind is scheduled. Any other field id is ignored.
     */
    private boolean onChangeViewQrCodeStac(androidx.lifecycle.MutableLiveData<java.lang.String> ViewQrCodeStac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the QR handler but for slot 1, marking bit 0x2, which is in the progress-bar mask
     * 0x182.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setter that runs during this pass
            // therefore adds bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into a local once, so the whole pass works from one consistent set
        // of values even if a setter runs at the same time.
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource = mSupportedFundingsWithTenantExtensionsResponseResource;
        java.lang.String viewQrCodeStacGetValue = null;
        com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        int viewModelLoadingVisibility = 0;
        boolean walletNullMainDisplayText = false;
        boolean walletMainDisplayTextEmpty = false;
        int walletSubtitleVisibility = 0;
        com.p97.stations.data.network.response.gasstation.Station Station = mStation;
        com.p97.stations.data.network.response.gasstation.Address StationAddress = null;
        com.p97.wallets.data.response.Wallet Wallet = mWallet;
        com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View = mView;
        java.lang.String walletMainDisplayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewQrCodeStac = null;
        java.lang.String StationStoreName = null;

        // 0x104 covers a station change or a full refresh. A null station leaves the store name
        // and address null, and those nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x104L) != 0) {
                if (Station != null) {
                    // read station.storeName
                    StationStoreName = Station.getStoreName();
                    // read station.address
                    StationAddress = Station.getAddress();
                }
        }
        // 0x148 is the union of wallet, funding resource and full refresh. The inner 0x140 test
        // lets a change to the funding resource alone skip the subtitle-visibility work.
        if ((dirtyFlags & 0x148L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                // read wallet.mainDisplayText
                if (Wallet != null) {
                    walletMainDisplayText = Wallet.getMainDisplayText();
                }

                // read wallet.mainDisplayText == null
                walletNullMainDisplayText = (walletMainDisplayText) == (null);
                if((dirtyFlags & 0x140L) != 0) {
                    if(walletNullMainDisplayText) {
                            // These local bits pick the branch of the later null-or-empty test.
                            // 0x2000 means the text exists, so isEmpty must be read. With 0x4000
                            // that read is skipped.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
                if (View != null) {
                    // read view.qrCodeStac
                    ViewQrCodeStac = View.getQrCodeStac();
                }
                // Re-registers slot 0 on the fragment's current LiveData, or on none if it is
                // null. Later changes to that LiveData then reach onFieldChange.
                updateLiveDataRegistration(0, ViewQrCodeStac);

                if (ViewQrCodeStac != null) {
                    // read view.qrCodeStac.getValue()
                    viewQrCodeStacGetValue = ViewQrCodeStac.getValue();
                }
        }
        // 0x182 covers a view-model change, a loading-value change or a full refresh.
        if ((dirtyFlags & 0x182L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = ViewModel.getLoading();
                }
                updateLiveDataRegistration(1, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the earlier null test found text. For example, "" sets 0x2000, isEmpty
        // returns true, the subtitle is hidden; "Visa" is not empty, so the subtitle is VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (walletMainDisplayText != null) {
                    // read wallet.mainDisplayText.empty
                    walletMainDisplayTextEmpty = walletMainDisplayText.isEmpty();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read wallet.mainDisplayText == null ? true : wallet.mainDisplayText.empty
                walletMainDisplayTextEmpty = ((walletNullMainDisplayText) ? (true) : (walletMainDisplayTextEmpty));
            if((dirtyFlags & 0x140L) != 0) {
                if(walletMainDisplayTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read wallet.mainDisplayText == null ? true : wallet.mainDisplayText.empty ? View.GONE : View.VISIBLE
                walletSubtitleVisibility = ((walletMainDisplayTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full refresh, such as the first bind. The click listener, window insets
        // and translations are set once, not on each variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonContinue.setOnClickListener(callback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewNearestStoreAddressTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewWalletTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The brand image, address and store name all follow the station bit and are applied
        // together.
        if ((dirtyFlags & 0x104L) != 0) {
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, Station);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFull(this.tvNearestStoreAddress, StationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearestStoreTitle, StationStoreName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setQrCode(this.qrCodeView, viewQrCodeStacGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.textviewWalletSubtitle.setVisibility(walletSubtitleVisibility);
        }
        // The subtitle and title text take both the funding resource and the wallet, so either one
        // changing reruns both adapters.
        if ((dirtyFlags & 0x148L) != 0) {
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletSecondaryDisplayText(this.textviewWalletSubtitle, SupportedFundingsWithTenantExtensionsResponseResource, Wallet);
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletMainDisplayText(this.textviewWalletTitle1, SupportedFundingsWithTenantExtensionsResponseResource, Wallet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // View != null
            boolean viewJavaLangObjectNull = false;
            // View
            com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View = mView;

        // Reads mView once into a local, so a concurrent setView cannot make it null between the
        // check and the call. When no fragment is bound, the click does nothing.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {
            View.backPressed();
        }
    }
}
