/*
 * Binds the order screen's views to an order view model and a fragment. It maps order fields to
 * texts, images and formatted prices, and sets the visibility and enabled state of the pickup and
 * cancel buttons. The constructor takes the views found in the inflated layout, clears their tags,
 * builds three listener objects and forces a full first bind. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values to the views. Clicks and swipe-to-refresh come back through
 * the two callback methods, which forward to the fragment or view model only when it is set.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Acts as the target for its own click and refresh listener objects; each listener carries a
 * source id that the callback methods switch on to pick the action.
 */
public class FragmentQsrOrderBindingImpl extends FragmentQsrOrderBinding implements com.p97.ui.qsr.generated.callback.OnClickListener.Listener, com.p97.ui.qsr.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array; slots 29 to 33 fill the tail of the 34-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 29);
        sViewsWithIds.put(R.id.card_stepper, 30);
        sViewsWithIds.put(R.id.stepper, 31);
        sViewsWithIds.put(R.id.pickup_time_divider, 32);
        sViewsWithIds.put(R.id.recyclerview, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (source id 3) opens the cancel confirmation and mCallback4 (source id 2) starts
     * pickup; both are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1; a swipe asks the view model to update the order.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    /**
     * mapBindings walks the root's view tree into a 34-entry array, using sViewsWithIds for
     * id-only views, then hands the array to the private constructor.
     */
    public FragmentQsrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentQsrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields: local field 0 is the order LiveData and 1 the
        // loading LiveData. Each array index must match the slot mapBindings gave that view; for
        // example slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.FrameLayout) bindings[28]
            , (com.p97.ui.qsr.stepper.StepperView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            );
        // mapBindings finds bound views by their tags; once each view is held in a field, its tag
        // is reset to null.
        this.appbarlayout.setTag(null);
        this.buttonCancelOrder.setTag(null);
        this.buttonPickup.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.container.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.inputLayoutPickUpTime.setTag(null);
        this.inputPickUpTime.setTag(null);
        // Views with no public field are kept in private fields here, and each still has its tag
        // cleared.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pickupTimeHeader.setTag(null);
        this.snackbarContainer.setTag(null);
        this.subtotal.setTag(null);
        this.subtotalTitle.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.tax.setTag(null);
        this.taxTitle.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        this.total.setTag(null);
        this.totalTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.ui.qsr.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.p97.ui.qsr.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.ui.qsr.generated.callback.OnRefreshListener(this, 1);
        // Must come after the listeners are built, because the full bind it schedules (bit 0x10)
        // attaches them to the buttons and the refresh layout.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing. Every mask tested in executeBindings
     * contains 0x10, so all values are recomputed; for example 0x10 & 0x19 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is left; executeBindings zeroes them under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than view or viewModel, telling the caller this layout has no
     * such variable. An object of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.qsr.order.QSROrderFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.order.QSROrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a new fragment changes no view; the
     * fragment is only read when the cancel button is clicked.
     */
    @Override
    public void setView(@Nullable com.p97.ui.qsr.order.QSROrderFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x19 and 0x1a. Swapping the view model therefore re-reads order and
     * loading and moves both observers onto the new LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.order.QSROrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for order, 1 for loading.
     * Returning true marks the binding dirty so a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; it sets bit 0x1, which lies in the 0x19 and 0x1b
     * masks.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lies in the 0x1a and 0x1b masks, so only loading-driven views and the
     * pickup enable state are redone.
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

    /**
     * The flags are read and zeroed under the lock, so a change arriving during the bind lands in
     * a fresh set and schedules another pass. Bits above 0x10 are added only to the local copy, to
     * record which branch of each condition was taken; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so a setter called during the bind cannot change them
        // halfway through.
        com.p97.ui.qsr.order.QSROrderFragment view = mView;
        com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.p97.qsr.network.response.Order> viewModelOrderLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelLoadingValue = null;
        com.p97.qsr.network.response.Order viewModelOrder = null;
        long viewModelOrderPickUpDateTime = 0L;
        com.p97.qsr.network.response.StoreInfo viewModelOrderStoreInfo = null;
        double viewModelOrderTotalAmount = 0;
        java.lang.Boolean viewModelOrderUserArrived = null;
        java.lang.Double viewModelOrderEstimatedTax = null;
        com.p97.qsr.network.response.WalletInfo viewModelOrderWalletInfo = null;
        java.lang.Double viewModelOrderSubTotal = null;
        com.p97.qsr.network.response.OrderStatus viewModelOrderOrderStatus = null;
        java.lang.String viewModelOrderStoreInfoName = null;
        java.lang.String viewModelOrderStoreInfoAddress = null;
        java.lang.String viewModelOrderWalletInfoCardType = null;
        java.lang.String viewModelOrderWalletInfoLastFour = null;
        boolean viewModelOrderUserArrivedUnboxed = false;
        boolean orderSubmitted = false;
        boolean orderReadyForPickUp = false;
        boolean showPickupButton = false;
        boolean lastFourPresent = false;
        boolean lastFourMissing = false;
        boolean viewModelLoading = false;
        boolean buttonCancelEnabled = false;
        boolean buttonPickupEnabled = false;
        int buttonCancelVisibility = 0;
        int buttonPickupVisibility = 0;
        int textviewPriceVisibility = 0;
        java.lang.String pickUpButtonTitle = null;
        java.lang.String localizedPickUpButtonTitle = null;
        java.lang.String maskedLastFour = null;
        java.lang.String priceText = null;

        // 0x1b covers order, loading, viewModel or full rebind; a change to view (0x4) alone skips
        // all value work.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers order, viewModel or full rebind, the cases where order-derived values
            // can change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrderLiveData = viewModel.getOrder();
                }
                // Registers the order LiveData under local field 0, or drops the old registration
                // when it is null. With a null viewModel every order-derived value keeps its
                // default.
                updateLiveDataRegistration(0, viewModelOrderLiveData);

                if (viewModelOrderLiveData != null) {
                    // read viewModel.order.getValue()
                    viewModelOrder = viewModelOrderLiveData.getValue();
                }

                // When the order is null, pickUpDateTime and the total stay 0 and every other
                // field stays null.
                if (viewModelOrder != null) {
                    viewModelOrderPickUpDateTime = viewModelOrder.getPickUpDateTime();
                    viewModelOrderStoreInfo = viewModelOrder.getStoreInfo();
                    viewModelOrderTotalAmount = viewModelOrder.getTotalAmount();
                    viewModelOrderUserArrived = viewModelOrder.getUserArrived();
                    viewModelOrderEstimatedTax = viewModelOrder.getEstimatedTax();
                    viewModelOrderWalletInfo = viewModelOrder.getWalletInfo();
                    viewModelOrderSubTotal = viewModelOrder.getSubTotal();
                    viewModelOrderOrderStatus = viewModelOrder.getOrderStatus();
                }

                if (viewModelOrderStoreInfo != null) {
                    viewModelOrderStoreInfoName = viewModelOrderStoreInfo.getName();
                    viewModelOrderStoreInfoAddress = viewModelOrderStoreInfo.getAddress();
                }

                // read safeUnbox(viewModel.order.getValue().getUserArrived())
                viewModelOrderUserArrivedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderUserArrived);
                // A null status compares unequal, so orderSubmitted is false.
                orderSubmitted = (com.p97.qsr.network.response.OrderStatus.submitted) == (viewModelOrderOrderStatus);

                if(viewModelOrderUserArrivedUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(orderSubmitted) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }

                if (viewModelOrderWalletInfo != null) {
                    viewModelOrderWalletInfoCardType = viewModelOrderWalletInfo.getCardType();
                    viewModelOrderWalletInfoLastFour = viewModelOrderWalletInfo.getLastFour();
                }

                // A null userArrived unboxes to false and selects the i_am_here string; only true
                // selects pickup_in_progress. The chosen text is then passed through
                // getLocalizedString.
                pickUpButtonTitle = ((viewModelOrderUserArrivedUnboxed) ? (buttonPickup.getResources().getString(R.string.pzv5_qsr_pickup_in_progress)) : (buttonPickup.getResources().getString(R.string.pzv5_qsr_i_am_here_button)));
                // 0 is View.VISIBLE and 8 is View.GONE: the cancel button shows only while the
                // status is submitted.
                buttonCancelVisibility = ((orderSubmitted) ? (0) : (8));
                lastFourPresent = (viewModelOrderWalletInfoLastFour) != (null);
                lastFourMissing = (viewModelOrderWalletInfoLastFour) == (null);
                if(lastFourPresent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(lastFourMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                localizedPickUpButtonTitle = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(pickUpButtonTitle);
                // A null lastFour hides the payment text; for example, a wallet with no last four
                // digits gets GONE.
                textviewPriceVisibility = ((lastFourMissing) ? (8) : (0));
            }

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingLiveData = viewModel.getLoading();
            }
            // The loading observer is also refreshed when only the order changed, because 0x1b
            // includes the order bit.
            updateLiveDataRegistration(1, viewModelLoadingLiveData);

            if (viewModelLoadingLiveData != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingValue = viewModelLoadingLiveData.getValue();
            }

            // A null loading value counts as not loading.
            viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if(viewModelLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // 0x1a limits the cancel enable state to loading, viewModel or full-rebind changes;
            // for example, loading true gives a disabled cancel button.
            if ((dirtyFlags & 0x1aL) != 0) {
                buttonCancelEnabled = !viewModelLoading;
            }
        }
        // 0x200 is set only when the status is not submitted, so readyForPickUp is checked only
        // then. When the status is submitted this stays false, which is harmless because
        // showPickupButton is already true.
        if ((dirtyFlags & 0x200L) != 0) {
            orderReadyForPickUp = (viewModelOrderOrderStatus) == (com.p97.qsr.network.response.OrderStatus.readyForPickUp);
        }

        // when not loading, userArrived is read again to decide whether the pickup button is enabled
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrderLiveData = viewModel.getOrder();
                }
                // Reads the order again under local field 0; the same LiveData is registered
                // again.
                updateLiveDataRegistration(0, viewModelOrderLiveData);

                if (viewModelOrderLiveData != null) {
                    // read viewModel.order.getValue()
                    viewModelOrder = viewModelOrderLiveData.getValue();
                }

                // Falls back to the userArrived read in the order block when the current order is
                // null; when neither is set, safeUnbox yields false.
                viewModelOrderUserArrivedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrder != null ? viewModelOrder.getUserArrived() : viewModelOrderUserArrived);

                // The branch bits are only recorded when the order block ran this pass.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOrderUserArrivedUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        // 0x1000 means lastFour is non-null. For example, "1234" becomes four bullet characters,
        // each followed by a space, and then 1234.
        if ((dirtyFlags & 0x1000L) != 0) {
            maskedLastFour = ("\u2022 \u2022 \u2022 \u2022 ") + (viewModelOrderWalletInfoLastFour);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Pickup is enabled only when nothing is loading and the user has not arrived. For
            // example, loading false and userArrived false give enabled; either one true gives
            // disabled.
            buttonPickupEnabled = !(viewModelLoading || viewModelOrderUserArrivedUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, a readyForPickUp status is not submitted, so 0x200 is set,
            // orderReadyForPickUp is true, and the button is VISIBLE. Any other status besides
            // submitted gives GONE.
            showPickupButton = orderSubmitted || orderReadyForPickUp;
            // "--" is used when lastFour is null; in that case the text view is also GONE.
            priceText = lastFourPresent ? maskedLastFour : "--";
            if(showPickupButton) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            buttonPickupVisibility = ((showPickupButton) ? (0) : (8));
        }

            // All order-derived views are written together whenever order or viewModel changed.
            // Price, date and image formatting is left to the QSRBindingAdapterKt functions.
            if ((dirtyFlags & 0x19L) != 0) {

                this.buttonCancelOrder.setVisibility(buttonCancelVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPickup, localizedPickUpButtonTitle);
                this.buttonPickup.setVisibility(buttonPickupVisibility);
                com.p97.ui.qsr.QSRBindingAdapterKt.isPaymentTypeAvailable(this.constraintlayoutWallet, viewModelOrderWalletInfo);
                com.p97.ui.qsr.QSRBindingAdapterKt.brandImage(this.iVLogo, viewModelOrderStoreInfo);
                com.p97.ui.qsr.QSRBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, viewModelOrderWalletInfo);
                com.p97.ui.qsr.QSRBindingAdapterKt.formattedStartPickupDate(this.inputPickUpTime, viewModelOrderPickUpDateTime);
                com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.subtotal, viewModelOrderSubTotal);
                com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tax, viewModelOrderEstimatedTax);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPrice, priceText);
                this.textviewPrice.setVisibility(textviewPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelOrderStoreInfoAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelOrderStoreInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelOrderWalletInfoCardType);
                // The total is a primitive double, so it is 0 rather than null when the order is
                // missing; it is boxed for the same adapter that gets a nullable subtotal and tax.
                com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.total, java.lang.Double.valueOf(viewModelOrderTotalAmount));
            }
            // The pickup enable state depends on both order and loading, hence the wider 0x1b
            // mask.
            if ((dirtyFlags & 0x1bL) != 0) {

                this.buttonPickup.setEnabled(buttonPickupEnabled);
            }
            // Runs only on a full rebind. It sets the window-inset handling, the listeners and the
            // translation, none of which depend on data.
            if ((dirtyFlags & 0x10L) != 0) {

                InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                this.buttonCancelOrder.setOnClickListener(mCallback5);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonCancelOrder, true);
                this.buttonPickup.setOnClickListener(mCallback4);
                InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPickUpTime, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView18, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
                InsetsBindingAdapter.applySystemWindows(this.mboundView4, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.pickupTimeHeader, true);
                InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.subtotalTitle, true);
                this.swiperefreshlayout.setOnRefreshListener(mCallback3);
                com.p97.i18n.BindingAdaptersKt.translate(this.taxTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.totalTitle, true);
            }
            // While loading is true, the cancel button is disabled and the refresh spinner shows.
            if ((dirtyFlags & 0x1aL) != 0) {

                this.buttonCancelOrder.setEnabled(buttonCancelEnabled);
                this.swiperefreshlayout.setRefreshing(viewModelLoading);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 3 means cancel and 2 means
        // pickup, and any other id does nothing. The target is read once into a local; if it is
        // null, the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean view_android_databinding_adapters_Converters_convertBooleanToInt_view = false;
                // view
                com.p97.ui.qsr.order.QSROrderFragment view = mView;



                view_android_databinding_adapters_Converters_convertBooleanToInt_view = (view) != (null);
                if (view_android_databinding_adapters_Converters_convertBooleanToInt_view) {




                    view.showCancelConfirmation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel = false;
                // viewModel
                com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;



                viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel = (viewModel) != (null);
                if (viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel) {




                    viewModel.pickupOrder();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked; the only refresh listener has id 1. A swipe calls updateOrder only
     * when a view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel = false;
        // viewModel
        com.p97.ui.qsr.order.QSROrderViewModel viewModel = mViewModel;



        viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel = (viewModel) != (null);
        if (viewModel_android_databinding_adapters_Converters_convertBooleanToInt_viewModel) {



            viewModel.updateOrder();
        }
    }
    // dirty flag bits: 0x1 viewModel.order, 0x2 viewModel.loading, 0x4 view, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
