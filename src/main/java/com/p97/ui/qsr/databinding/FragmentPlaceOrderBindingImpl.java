/*
 * Binds the place-order screen's views to six variables: the estimated total, subtotal and tax
 * amounts, the wallet, the supported-fundings resource and the view model. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask matches. Bit 0x40, set by invalidateAll,
 * refreshes every view and also runs one-time setup: translation, window insets and the wallet
 * click listener. An estimated total of zero hides the order content and shows the empty-order
 * panel, and clicks on the wallet row reach the view model through _internalCallbackOnClick.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt;
import com.p97.ui.base.bindingadapter.WalletBindingAdapterKt;
import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.QSRBindingAdapterKt;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.generated.callback.OnClickListener;
import com.p97.ui.qsr.placeorder.PlaceOrderViewModel;

/**
 * Implementing OnClickListener.Listener lets one listener object forward wallet-row clicks back
 * into this binding, which passes them on to the view model.
 */
public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding implements com.p97.ui.qsr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout views that have no binding expression get fixed slots 36 to 45 of the bindings
        // array, so mapBindings can place them after the bound views in slots 0 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 36);
        sViewsWithIds.put(R.id.station_details_divider, 37);
        sViewsWithIds.put(R.id.pickup_time_divider, 38);
        sViewsWithIds.put(R.id.inputPickUpTime, 39);
        sViewsWithIds.put(R.id.wallet_divider, 40);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 41);
        sViewsWithIds.put(R.id.card_items_divider, 42);
        sViewsWithIds.put(R.id.recyclerview, 43);
        sViewsWithIds.put(R.id.transaction_details_divider, 44);
        sViewsWithIds.put(R.id.imageview_empty_order, 45);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final android.widget.LinearLayout mboundView18;
    @Nullable
    private final android.widget.LinearLayout mboundView20;
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView32;
    @Nullable
    private final android.widget.LinearLayout mboundView33;
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @Nullable
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46-slot array covers indices 0 through 45, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.FrameLayout) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[13]
            );
        // Each captured view's tag is set back to null before setRootTag links the root to this
        // binding.
        this.appbarlayout.setTag(null);
        this.buttonPlaceOrder.setTag(null);
        this.cardItemsHeader.setTag(null);
        this.cardviewSubtotal.setTag(null);
        this.cardviewTax.setTag(null);
        this.cardviewTotal.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.container.setTag(null);
        this.emptyTitle.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.inputLayoutPickUpTime.setTag(null);
        this.ivLogo.setTag(null);
        // These containers are kept in private fields because the binding pass sets their
        // visibility or window insets.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pickupTimeHeader.setTag(null);
        this.snackbarContainer.setTag(null);
        this.stationDetailsHeader.setTag(null);
        this.textviewEstimatedTotal.setTag(null);
        this.textviewEstimatedTotalTitle.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewSubtotal.setTag(null);
        this.textviewSubtotalTitle.setTag(null);
        this.textviewTax.setTag(null);
        this.textviewTaxTitle.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.toolbar.setTag(null);
        this.transactionDetailsHeader.setTag(null);
        this.walletHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x40, which every mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 on its own selects every
                // block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for a changed variable that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable. The three Double ids are unboxed into double setters, so a null value for them
        // throws NullPointerException.
        boolean variableSet = true;
        if (BR.estimated_total == variableId) {
            setEstimatedTotal((java.lang.Double) variable);
        }
        else if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource((com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>) variable);
        }
        else if (BR.tax == variableId) {
            setTax((java.lang.Double) variable);
        }
        else if (BR.subtotal == variableId) {
            setSubtotal((java.lang.Double) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.PlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit into mDirtyFlags under the lock and requests a
     * rebind. Bits from several setters called before the rebind runs merge into a single pass.
     * The estimated total uses bit 0x1.
     */
    @Override
    public void setEstimatedTotal(double EstimatedTotal) {
        this.mEstimatedTotal = EstimatedTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.estimated_total);
        super.requestRebind();
    }
    /**
     * Bit 0x2. The resource only feeds the wallet title and subtitle texts, through mask 0x52.
     */
    @Override
    public void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource) {
        this.mSupportedFundingsWithTenantExtensionsResponseResource = SupportedFundingsWithTenantExtensionsResponseResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.supportedFundingsWithTenantExtensionsResponseResource);
        super.requestRebind();
    }
    /**
     * Bit 0x4, which mask 0x44 reads to reformat the tax text.
     */
    @Override
    public void setTax(double Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tax);
        super.requestRebind();
    }
    /**
     * Bit 0x8, which mask 0x48 reads to reformat the subtotal text.
     */
    @Override
    public void setSubtotal(double Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtotal);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x50 and 0x52, so a new wallet refreshes its icon, the subtitle
     * visibility and both wallet texts.
     */
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives mask 0x60 for the logo and the store address. The click callback reads
     * mViewModel directly, so it needs no bit.
     */
    @Override
    public void setViewModel(@Nullable PlaceOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same values.
        double estimatedTotal = mEstimatedTotal;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource = mSupportedFundingsWithTenantExtensionsResponseResource;
        double tax = mTax;
        double subtotal = mSubtotal;
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        com.p97.ui.qsr.placeorder.PlaceOrderViewModel viewModel = mViewModel;
        // GONE while the estimated total is zero
        int orderContentVisibility = 0;
        // VISIBLE while the estimated total is zero
        int emptyOrderVisibility = 0;
        java.lang.String mainDisplayText = null;
        boolean mainDisplayTextIsNull = false;
        boolean mainDisplayTextEmpty = false;
        // Like the two visibilities above, this starts at 0, which is the value of View.VISIBLE.
        // It is only applied under the same mask that computes it.
        int walletSubtitleVisibility = 0;
        java.lang.String viewModelStationAddressToString = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationAddress = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStation = null;

        // Mask 0x41 fires on a new estimated total or on a full bind. For 0.0 the empty-order
        // panel becomes VISIBLE and the order content GONE; for 12.5 it is the reverse. Because
        // -0.0 == 0.0 in Java, a negative zero also counts as empty, while NaN shows the content.
        if ((dirtyFlags & 0x41L) != 0) {
                // read estimated_total == 0.0
                boolean estimatedTotalZero = estimatedTotal == 0.0;
            if((dirtyFlags & 0x41L) != 0) {
                if(estimatedTotalZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read estimated_total == 0.0 ? View.VISIBLE : View.GONE
                emptyOrderVisibility = ((estimatedTotalZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read estimated_total == 0.0 ? View.GONE : View.VISIBLE
                orderContentVisibility = ((estimatedTotalZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both tests reduce to bit 0x50, so the main display text is read only when the wallet
        // changed or on a full bind. A null wallet leaves the text null.
        if ((dirtyFlags & 0x52L) != 0 && (dirtyFlags & 0x50L) != 0) {
                if (wallet != null) {
                    // read wallet.getMainDisplayText()
                    mainDisplayText = wallet.getMainDisplayText();
                }

                mainDisplayTextIsNull = mainDisplayText == null;
                // Bit 0x2000 marks a non-null text and enables the isEmpty call below; bit 0x4000
                // marks a null one.
                if(mainDisplayTextIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // The address is reached through three null checks, so a null view model, station or
        // address leaves the address text null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStation()
                    viewModelStation = viewModel.getStation();
                }

                if (viewModelStation != null) {
                    // read viewModel.station.address
                    viewModelStationAddress = viewModelStation.getAddress();
                }

                if (viewModelStationAddress != null) {
                    // read viewModel.station.address.toString()
                    viewModelStationAddressToString = viewModelStationAddress.toString();
                }
        }
        // isEmpty runs only when bit 0x2000 was set above, which means the text is non-null.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (mainDisplayText != null) {
                    // read wallet.getMainDisplayText().isEmpty()
                    mainDisplayTextEmpty = mainDisplayText.isEmpty();
                }
        }
        // Example: a text of "Card" makes the wallet subtitle VISIBLE, while an empty string, a
        // null text or a null wallet makes it GONE.
        if ((dirtyFlags & 0x50L) != 0) {
                // a missing main display text counts as empty
                if (mainDisplayTextIsNull) {
                    mainDisplayTextEmpty = true;
                }
                if(mainDisplayTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read wallet.getMainDisplayText() empty ? View.GONE : View.VISIBLE
                walletSubtitleVisibility = ((mainDisplayTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This setup depends on no variable, so it runs only on a full bind. It applies
        // window-inset handling, enables translation of the fixed texts and attaches the wallet
        // click listener.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonPlaceOrder, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardItemsHeader, true);
            this.constraintlayoutWallet.setOnClickListener(mCallback2);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPickUpTime, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView3, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView32, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.pickupTimeHeader, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.stationDetailsHeader, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEstimatedTotalTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtotalTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTaxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.transactionDetailsHeader, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.walletHeader, true);
        }
        // The place-order button and every order section get the same visibility, while
        // mboundView33 gets the opposite value. The total is formatted into its text view even
        // while hidden.
        if ((dirtyFlags & 0x41L) != 0) {
            this.buttonPlaceOrder.setVisibility(orderContentVisibility);
            this.cardviewSubtotal.setVisibility(orderContentVisibility);
            this.cardviewTax.setVisibility(orderContentVisibility);
            this.cardviewTotal.setVisibility(orderContentVisibility);
            this.constraintlayoutWallet.setVisibility(orderContentVisibility);
            this.inputLayoutPickUpTime.setVisibility(orderContentVisibility);
            this.mboundView12.setVisibility(orderContentVisibility);
            this.mboundView18.setVisibility(orderContentVisibility);
            this.mboundView20.setVisibility(orderContentVisibility);
            this.mboundView33.setVisibility(emptyOrderVisibility);
            this.mboundView4.setVisibility(orderContentVisibility);
            this.mboundView6.setVisibility(orderContentVisibility);
            this.mboundView9.setVisibility(orderContentVisibility);
            this.textviewEstimatedTotal.setVisibility(orderContentVisibility);
            QSRBindingAdapterKt.formattedPrice(this.textviewEstimatedTotal, estimatedTotal);
            this.textviewEstimatedTotalTitle.setVisibility(orderContentVisibility);
        }
        // Runs on a new wallet or a full bind and reuses the walletSubtitleVisibility computed
        // above.
        if ((dirtyFlags & 0x50L) != 0) {
            WalletBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, wallet);
            this.textviewWalletSubtitle.setVisibility(walletSubtitleVisibility);
        }
        // The logo adapter receives the station itself, which may be null; the address text
        // receives the string built above.
        if ((dirtyFlags & 0x60L) != 0) {
            QSRBindingAdapterKt.brandImage(this.ivLogo, viewModelStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelStationAddressToString);
        }
        // Runs on a new subtotal or a full bind.
        if ((dirtyFlags & 0x48L) != 0) {
            QSRBindingAdapterKt.formattedPrice(this.textviewSubtotal, subtotal);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            QSRBindingAdapterKt.formattedPrice(this.textviewTax, tax);
        }
        // Both wallet texts depend on the resource and the wallet together, so a change to either
        // one (bit 0x2 or 0x10) refreshes both texts.
        if ((dirtyFlags & 0x52L) != 0) {
            PayInsideBindingAdapterKt.payInsideWalletSecondaryDisplayText(this.textviewWalletSubtitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
            PayInsideBindingAdapterKt.payInsideWalletMainDisplayText(this.textviewWalletTitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.qsr.placeorder.PlaceOrderViewModel viewModel = mViewModel;

        // mViewModel is read at click time, so a view model set after binding still receives the
        // click, and a null one makes the click do nothing. sourceId is not checked because this
        // class creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openWallets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
