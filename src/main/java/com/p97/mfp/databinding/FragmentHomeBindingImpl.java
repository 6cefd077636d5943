/*
 * Binds the home screen layout to a HomeFragment and a HomeViewModel. The view model's LiveData
 * values and plain getters drive the texts, visibilities and station widgets, and clicks and
 * swipe-to-refresh go back to the fragment or the view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits in one step, reads only the values whose bits are set, and applies
 * them to the views. During that pass it ORs extra marker bits into its local copy of the mask,
 * which carries results such as "payments unavailable" from one block to the next.
 */
package com.p97.mfp.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.mfp.generated.callback.OnRefreshListener;
import com.p97.mfp.ui.home.HomeFragment;
import com.p97.mfp.ui.home.HomeViewModel;
import com.p97.qsr.network.response.Order;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.FuelService;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.transactions.data.response.Transaction;
import com.p97.ui.base.bindingadapter.StationBindingAdapterKt;
import com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt;
import com.p97.ui.qsr.QSRBindingAdapterKt;
import com.p97.ui.qsr.stepper.StepperView;
import com.p97.ui.stations.details.bindingadapters.StationBindingAdapters;
import com.p97.uiutils.InsetsBindingAdapter;

import java.util.List;

/**
 * Adds three things to FragmentHomeBinding: one card view, sixteen listener objects (fifteen click
 * listeners and one refresh listener) and the 64-bit dirty mask. Bits above 10 of the mask appear
 * only in the local copy inside executeBindings and are never stored back into mDirtyFlags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Null means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views that have no binding expression to fixed slots 40 to 58 of the bindings array,
     * so mapBindings can place them by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the cast applied to the same slot in the private
        // constructor. For example, slot 40 is cast to CollapsingToolbarLayout and slot 49 to
        // ImageView. Swapping two numbers would bind the wrong view, or fail with
        // ClassCastException where the types differ.
        sViewsWithIds.put(R.id.collapsing_toolbar, 40);
        sViewsWithIds.put(R.id.iv_header, 41);
        sViewsWithIds.put(R.id.progress, 42);
        sViewsWithIds.put(R.id.nestedScrollView, 43);
        sViewsWithIds.put(R.id.main, 44);
        sViewsWithIds.put(R.id.header_divider, 45);
        sViewsWithIds.put(R.id.iv_message_icon, 46);
        sViewsWithIds.put(R.id.iv_message_center_arrow, 47);
        sViewsWithIds.put(R.id.textview_secondarydisplaytext, 48);
        sViewsWithIds.put(R.id.add_button, 49);
        sViewsWithIds.put(R.id.divider_loyalty, 50);
        sViewsWithIds.put(R.id.ref_icon, 51);
        sViewsWithIds.put(R.id.divider, 52);
        sViewsWithIds.put(R.id.stepper, 53);
        sViewsWithIds.put(R.id.offersList_rv, 54);
        sViewsWithIds.put(R.id.rv_available_subscriptions, 55);
        sViewsWithIds.put(R.id.rv_recent_transactions, 56);
        sViewsWithIds.put(R.id.paymentsOffline_button, 57);
        sViewsWithIds.put(R.id.transparent_view, 58);
    }
    // views
    @NonNull
    private final MaterialCardView recentTransactionsCard;
    // listeners
    @Nullable
    private final View.OnClickListener authoriseClickListener;
    @Nullable
    private final View.OnClickListener payInsideCardClickListener;
    @Nullable
    private final View.OnClickListener orderAheadFabClickListener;
    @Nullable
    private final View.OnClickListener unreadMessagesClickListener;
    @Nullable
    private final View.OnClickListener payInsideFabClickListener;
    /**
     * The single refresh listener. Its calls end in _internalCallbackOnRefresh, which does not
     * look at the id it was built with.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener;
    @Nullable
    private final View.OnClickListener seeAllClickListener;
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener orderAheadCardClickListener;
    @Nullable
    private final View.OnClickListener stationDetailClickListener;
    @Nullable
    private final View.OnClickListener stepperClickListener;
    @Nullable
    private final View.OnClickListener payAtPumpCardClickListener;
    @Nullable
    private final View.OnClickListener loyaltyClickListener;
    @Nullable
    private final View.OnClickListener referralClickListener;
    @Nullable
    private final View.OnClickListener payAtPumpFabClickListener;

    // bits 0-7: observed LiveData fields, bit 8: view, bit 9: viewModel, bit 10: one-time bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 59-slot array. The private constructor then
     * casts each slot to a typed view field.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observed LiveData local fields. It matches
     * cases 0 to 7 of onFieldChange and the registration ids used in executeBindings. The slot
     * order in the argument list must follow the superclass constructor's parameter order.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ImageView) bindings[49]
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[25]
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[21]
            , (MaterialCardView) bindings[18]
            , (MaterialCardView) bindings[31]
            , (MaterialCardView) bindings[37]
            , (MaterialCardView) bindings[34]
            , (CollapsingToolbarLayout) bindings[40]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[52]
            , (View) bindings[50]
            , (FloatingActionButton) bindings[33]
            , (FloatingActionButton) bindings[39]
            , (FloatingActionButton) bindings[36]
            , (View) bindings[45]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[41]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[46]
            , (ConstraintLayout) bindings[6]
            , (MaterialButton) bindings[27]
            , (LinearLayout) bindings[44]
            , (ImageView) bindings[14]
            , (MaterialTextView) bindings[5]
            , (NestedScrollView) bindings[43]
            , (RecyclerView) bindings[54]
            , (FloatingActionButton) bindings[30]
            , (MotionLayout) bindings[29]
            , (FloatingActionButton) bindings[57]
            , (ConstraintLayout) bindings[28]
            , (ContentLoadingProgressBar) bindings[42]
            , (ContentLoadingProgressBar) bindings[19]
            , (ImageView) bindings[51]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[55]
            , (RecyclerView) bindings[56]
            , (MaterialCardView) bindings[10]
            , (StepperView) bindings[53]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[32]
            , (TextView) bindings[38]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (TextView) bindings[48]
            , (TextView) bindings[12]
            , (View) bindings[58]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[4]
            );
        // Resets the tag of each bound view to null once the array has been filled.
        // setRootTag(root) at the end then attaches this binding to the root view.
        this.appbarlayout.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSeeAll.setTag(null);
        this.cardStepper.setTag(null);
        this.cardviewOrderAhead.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.container.setTag(null);
        this.floatingactionbuttonOrderAhead.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewOrder.setTag(null);
        this.imageviewPayInside.setTag(null);
        this.krsBalanceInfoContainer.setTag(null);
        this.loginButton.setTag(null);
        // The one view this class keeps for itself. It is not passed to the superclass, so it is
        // read from slot 22 here and cleared like the others.
        this.recentTransactionsCard = (MaterialCardView) bindings[22];
        this.recentTransactionsCard.setTag(null);
        this.mobilePayIv.setTag(null);
        this.mtvMessageCenterNotification.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.progressOffers.setTag(null);
        this.referralContainer.setTag(null);
        this.stationDetailInfoContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textviewMaindisplaytext.setTag(null);
        this.textviewOrderAhead.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewRefTitle.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFuelPrices.setTag(null);
        this.tvHeader.setTag(null);
        this.tvRecentTransactionsHeader.setTag(null);
        this.tvSubscriptionsHeader.setTag(null);
        this.unreadMessages.setTag(null);
        setRootTag(root);
        // listeners
        authoriseClickListener = new OnClickListener(this, 9);
        // Each number becomes the sourceId that reaches _internalCallbackOnClick and must match
        // one of its cases; for example, 13 ends in openPayInside on the fragment. Paired card and
        // floating-button listeners get different numbers (11/12, 13/14, 15/16), but each pair's
        // cases call the same method. A number with no case would make the click do nothing.
        payInsideCardClickListener = new OnClickListener(this, 13);
        orderAheadFabClickListener = new OnClickListener(this, 12);
        unreadMessagesClickListener = new OnClickListener(this, 2);
        payInsideFabClickListener = new OnClickListener(this, 14);
        // Id 1 is used by no click case. _internalCallbackOnRefresh ignores the id and calls
        // refresh on the view model.
        swipeRefreshListener = new OnRefreshListener(this, 1);
        seeAllClickListener = new OnClickListener(this, 7);
        loginClickListener = new OnClickListener(this, 10);
        nextClickListener = new OnClickListener(this, 8);
        orderAheadCardClickListener = new OnClickListener(this, 11);
        stationDetailClickListener = new OnClickListener(this, 5);
        stepperClickListener = new OnClickListener(this, 6);
        payAtPumpCardClickListener = new OnClickListener(this, 15);
        loyaltyClickListener = new OnClickListener(this, 3);
        referralClickListener = new OnClickListener(this, 4);
        payAtPumpFabClickListener = new OnClickListener(this, 16);
        // Comes after every listener field is assigned, because the first pass of executeBindings
        // attaches them to their views in the one-time block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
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
        if (41 == variableId) {
            setView((HomeFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable HomeFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNearestStation((LiveData<Station>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveOrder((MutableLiveData<Resource<Order>>) object, fieldId);
            case 3 :
                return onChangeViewModelRecentTransactions((MutableLiveData<List<Transaction>>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreAddress((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((LiveData<Location>) object, fieldId);
            case 6 :
                return onChangeViewModelOffersLoading((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGreeting((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNearestStation(LiveData<Station> ViewModelNearestStation, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the field dirty and
        // returns true. Any other id returns false and leaves the flags as they were. The seven
        // handlers below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveOrder(MutableLiveData<Resource<Order>> ViewModelActiveOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentTransactions(MutableLiveData<List<Transaction>> ViewModelRecentTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(MutableLiveData<String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(LiveData<Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersLoading(MutableLiveData<Boolean> ViewModelOffersLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(MutableLiveData<String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        HomeFragment view = mView;
        HomeViewModel viewModel = mViewModel;
        String viewModelGreetingValue = null;
        LiveData<Station> viewModelNearestStation = null;
        boolean viewModelNearestStationMobilePaymentStatusPaymentsOffline;
        Resource<Order> viewModelActiveOrderValue;
        boolean viewModelAuthorized;
        int viewModelAuthorizedViewGONEViewVISIBLE;
        boolean viewModelRecentTransactionsValueSizeGt0;
        FuelService viewModelNearestStationFuelService;
        int viewModelLoyaltyCardOnHomeScreenViewVISIBLEViewGONE;
        int viewModelAuthorizedViewVISIBLEViewGONE;
        boolean viewModelAuthorized1;
        Address viewModelNearestStationAddress;
        Location viewModelLocationValue;
        MobilePaymentStatus viewModelNearestStationMobilePaymentStatus;
        Station viewModelNearestStationValue;
        boolean viewModelLoadingValueBoolean;
        int viewModelOffersLoadingValueBooleanViewVISIBLEViewGONE;
        String viewModelStoreAddressValue;
        // 0x6ff covers bits 0 to 7, 9 and 10 but not bit 8. When only the fragment changed, this
        // whole section is skipped and every value takes the defaults in the else branch.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x621 combines the nearest station (bit 0), the location (bit 5), the view model
            // (bit 9) and the one-time bit (bit 10). Both LiveData values are read together
            // because the distance text near the end needs both.
            if ((dirtyFlags & 0x621L) != 0) {
                LiveData<Location> viewModelLocation;
                if (viewModel != null) {
                    // read viewModel.nearestStation
                    viewModelNearestStation = viewModel.getNearestStation();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                else {
                    viewModelNearestStation = null;
                    viewModelLocation = null;
                }

                // Registering each LiveData under its local id makes its later changes come back
                // through onFieldChange with that id, and from there to the matching dirty bit.
                updateLiveDataRegistration(0, viewModelNearestStation);
                updateLiveDataRegistration(5, viewModelLocation);

                if (viewModelNearestStation != null) {
                    // read viewModel.nearestStation.getValue()
                    viewModelNearestStationValue = viewModelNearestStation.getValue();
                }
                else {
                    viewModelNearestStationValue = null;
                }
                if (viewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationValue = viewModelLocation.getValue();
                }
                else {
                    viewModelLocationValue = null;
                }

                // 0x601 leaves out the location bit, so the fuel service, payment status and
                // address are read again only when the station or the view model changes, not on
                // each location update.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelNearestStationValue != null) {
                        // read viewModel.nearestStation.getValue().fuelService
                        viewModelNearestStationFuelService = viewModelNearestStationValue.getFuelService();
                        // read viewModel.nearestStation.getValue().mobilePaymentStatus
                        viewModelNearestStationMobilePaymentStatus = viewModelNearestStationValue.getMobilePaymentStatus();
                        // read viewModel.nearestStation.getValue().address
                        viewModelNearestStationAddress = viewModelNearestStationValue.getAddress();
                    }
                    else {
                        viewModelNearestStationFuelService = null;
                        viewModelNearestStationMobilePaymentStatus = null;
                        viewModelNearestStationAddress = null;
                    }

                    // A missing station or payment status counts as payments not offline, which
                    // sends the pass down the inside-payment check below.
                    if (viewModelNearestStationMobilePaymentStatus != null) {
                        // read viewModel.nearestStation.getValue().mobilePaymentStatus.paymentsOffline
                        viewModelNearestStationMobilePaymentStatusPaymentsOffline = viewModelNearestStationMobilePaymentStatus.getPaymentsOffline();
                    }
                    else {
                        viewModelNearestStationMobilePaymentStatusPaymentsOffline = false;
                    }
                    // Stores the offline result as a marker bit in the local mask: 0x40000000 when
                    // offline and 0x20000000 otherwise. Only 0x20000000 is tested later, where it
                    // gates the inside-payment check.
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelNearestStationMobilePaymentStatusPaymentsOffline) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                else {
                    viewModelNearestStationFuelService = null;
                    viewModelNearestStationMobilePaymentStatus = null;
                    viewModelNearestStationAddress = null;
                    viewModelNearestStationMobilePaymentStatusPaymentsOffline = false;
                }
            }
            else {
                viewModelNearestStation = null;
                viewModelNearestStationValue = null;
                viewModelLocationValue = null;
                viewModelNearestStationFuelService = null;
                viewModelNearestStationMobilePaymentStatus = null;
                viewModelNearestStationAddress = null;
                viewModelNearestStationMobilePaymentStatusPaymentsOffline = false;
            }
            // safeUnbox turns a missing LiveData or a null value into false, and false stops the
            // swipe-refresh spinner when the view is updated near the end.
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                else {
                    viewModelLoading = null;
                }

                updateLiveDataRegistration(1, viewModelLoading);

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            else {
                viewModelLoadingValueBoolean = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Resource<Order>> viewModelActiveOrder;
                if (viewModel != null) {
                    // read viewModel.activeOrder
                    viewModelActiveOrder = viewModel.getActiveOrder();
                }
                else {
                    viewModelActiveOrder = null;
                }

                updateLiveDataRegistration(2, viewModelActiveOrder);

                if (viewModelActiveOrder != null) {
                    // read viewModel.activeOrder.getValue()
                    viewModelActiveOrderValue = viewModelActiveOrder.getValue();
                }
                else {
                    viewModelActiveOrderValue = null;
                }
            }
            else {
                viewModelActiveOrderValue = null;
            }
            // 0x600 holds no LiveData bit. authorized and loyaltyCardOnHomeScreen are plain
            // getters, so they are read again only when the view model is replaced or
            // invalidateAll runs, not when any observed LiveData changes.
            if ((dirtyFlags & 0x600L) != 0) {
                boolean viewModelLoyaltyCardOnHomeScreen;
                // authorized is read twice into two variables. viewModelAuthorized1 feeds only the
                // pay button's enabled state, while viewModelAuthorized can be overwritten later
                // in this pass by the payments-offline logic and end up meaning something else.
                if (viewModel != null) {
                    // read viewModel.authorized
                    viewModelAuthorized = viewModel.isAuthorized();
                    // read viewModel.loyaltyCardOnHomeScreen
                    viewModelLoyaltyCardOnHomeScreen = viewModel.isLoyaltyCardOnHomeScreen();
                    // read viewModel.authorized
                    viewModelAuthorized1 = viewModel.isAuthorized();
                }
                else {
                    // Without a view model all three flags are false. That shows the auth
                    // container, hides the pay container and the loyalty card, and disables the
                    // pay button.
                    viewModelAuthorized = false;
                    viewModelLoyaltyCardOnHomeScreen = false;
                    viewModelAuthorized1 = false;
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelAuthorized) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                        dirtyFlags |= ((viewModelLoyaltyCardOnHomeScreen) ? 0x4000000L : 0x2000000L);
                }
                // read viewModel.authorized ? View.GONE : View.VISIBLE
                viewModelAuthorizedViewGONEViewVISIBLE = ((viewModelAuthorized) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.authorized ? View.VISIBLE : View.GONE
                viewModelAuthorizedViewVISIBLEViewGONE = ((viewModelAuthorized) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.loyaltyCardOnHomeScreen ? View.VISIBLE : View.GONE
                viewModelLoyaltyCardOnHomeScreenViewVISIBLEViewGONE = ((viewModelLoyaltyCardOnHomeScreen) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelAuthorizedViewGONEViewVISIBLE = 0;
                viewModelAuthorized = false;
                viewModelLoyaltyCardOnHomeScreenViewVISIBLEViewGONE = 0;
                viewModelAuthorized1 = false;
                viewModelAuthorizedViewVISIBLEViewGONE = 0;
            }
            // The size test is null-safe: a missing LiveData or a null list counts as size 0, so
            // the result is false.
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<List<Transaction>> viewModelRecentTransactions;
                if (viewModel != null) {
                    // read viewModel.recentTransactions
                    viewModelRecentTransactions = viewModel.getRecentTransactions();
                }
                else {
                    viewModelRecentTransactions = null;
                }

                updateLiveDataRegistration(3, viewModelRecentTransactions);

                List<Transaction> viewModelRecentTransactionsValue;
                if (viewModelRecentTransactions != null) {
                    // read viewModel.recentTransactions.getValue()
                    viewModelRecentTransactionsValue = viewModelRecentTransactions.getValue();
                }
                else {
                    viewModelRecentTransactionsValue = null;
                }

                // read viewModel.recentTransactions.getValue().size() > 0
                viewModelRecentTransactionsValueSizeGt0 = (viewModelRecentTransactionsValue != null ? viewModelRecentTransactionsValue.size() : 0) > 0;
                // 0x4000 marks a non-empty list. The second stage reads isRecentTransactionOn only
                // when this bit is set, so an empty list never reaches that getter.
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelRecentTransactionsValueSizeGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                viewModelRecentTransactionsValueSizeGt0 = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<String> viewModelStoreAddress;
                if (viewModel != null) {
                    // read viewModel.storeAddress
                    viewModelStoreAddress = viewModel.getStoreAddress();
                }
                else {
                    viewModelStoreAddress = null;
                }

                updateLiveDataRegistration(4, viewModelStoreAddress);

                if (viewModelStoreAddress != null) {
                    // read viewModel.storeAddress.getValue()
                    viewModelStoreAddressValue = viewModelStoreAddress.getValue();
                }
                else {
                    viewModelStoreAddressValue = null;
                }
            }
            else {
                viewModelStoreAddressValue = null;
            }
            // A missing LiveData or a null value counts as false, which hides the offers progress
            // bar.
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<Boolean> viewModelOffersLoading;
                if (viewModel != null) {
                    // read viewModel.offersLoading
                    viewModelOffersLoading = viewModel.getOffersLoading();
                }
                else {
                    viewModelOffersLoading = null;
                }

                updateLiveDataRegistration(6, viewModelOffersLoading);

                // read safeUnbox(viewModel.offersLoading.getValue())
                boolean viewModelOffersLoadingValue = ViewDataBinding.safeUnbox(viewModelOffersLoading != null ? viewModelOffersLoading.getValue() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelOffersLoadingValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.offersLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelOffersLoadingValueBooleanViewVISIBLEViewGONE = ((viewModelOffersLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelOffersLoadingValueBooleanViewVISIBLEViewGONE = 0;
            }
            // If there is no greeting LiveData, viewModelGreetingValue keeps its initial null, and
            // that null is what gets passed to the header text.
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<String> viewModelGreeting;
                if (viewModel != null) {
                    // read viewModel.greeting
                    viewModelGreeting = viewModel.getGreeting();
                }
                else {
                    viewModelGreeting = null;
                }

                updateLiveDataRegistration(7, viewModelGreeting);

                if (viewModelGreeting != null) {
                    // read viewModel.greeting.getValue()
                    viewModelGreetingValue = viewModelGreeting.getValue();
                }
            }
        }
        else {
            viewModelNearestStationFuelService = null;
            viewModelNearestStationAddress = null;
            viewModelStoreAddressValue = null;
            viewModelLocationValue = null;
            viewModelActiveOrderValue = null;
            viewModelNearestStationValue = null;
            viewModelNearestStationMobilePaymentStatus = null;
            viewModelGreetingValue = null;
            viewModelOffersLoadingValueBooleanViewVISIBLEViewGONE = 0;
            viewModelRecentTransactionsValueSizeGt0 = false;
            viewModelAuthorizedViewVISIBLEViewGONE = 0;
            viewModelLoyaltyCardOnHomeScreenViewVISIBLEViewGONE = 0;
            viewModelAuthorized1 = false;
            viewModelLoadingValueBoolean = false;
            viewModelAuthorizedViewGONEViewVISIBLE = 0;
            viewModelNearestStationMobilePaymentStatusPaymentsOffline = false;
            viewModelAuthorized = false;
        }
        boolean viewModelIsRecentTransactionOn;
        boolean insidePaymentDisallowed;
        // Second stage, driven by marker bits from the first. 0x20000000 (station not offline)
        // leads to the check of whether inside payment is disallowed. 0x4000 (non-empty
        // transaction list) leads to the check of whether the recent-transactions feature is on.
        if ((dirtyFlags & 0x20004000L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nearestStation
                    viewModelNearestStation = viewModel.getNearestStation();
                }

                updateLiveDataRegistration(0, viewModelNearestStation);

                if (viewModelNearestStation != null) {
                    // read viewModel.nearestStation.getValue()
                    viewModelNearestStationValue = viewModelNearestStation.getValue();
                }
                // A missing station or status makes allowInsidePayment count as false, so
                // insidePaymentDisallowed becomes true.
                if (viewModelNearestStationValue != null) {
                    // read viewModel.nearestStation.getValue().mobilePaymentStatus
                    viewModelNearestStationMobilePaymentStatus = viewModelNearestStationValue.getMobilePaymentStatus();
                }
                // read !(viewModel.nearestStation.getValue().mobilePaymentStatus.allowInsidePayment)
                insidePaymentDisallowed = !(viewModelNearestStationMobilePaymentStatus != null ? viewModelNearestStationMobilePaymentStatus.getAllowInsidePayment() : false);
                // 0x400000 marks inside payment as disallowed and enables the outside-payment
                // check further down. 0x200000 marks the opposite case.
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(insidePaymentDisallowed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                insidePaymentDisallowed = false;
            }
            // isRecentTransactionOn is a plain getter. It is read only for a non-empty list and a
            // present view model, and is false otherwise.
            if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
                viewModelIsRecentTransactionOn = viewModel.isRecentTransactionOn();
            }
            else {
                viewModelIsRecentTransactionOn = false;
            }
        }
        else {
            insidePaymentDisallowed = false;
            viewModelIsRecentTransactionOn = false;
        }
        int recentTransactionsVisibility;
        // The card ends up VISIBLE only when both conditions hold. Three transactions with the
        // feature off give GONE, and so does the feature on with an empty list.
        if ((dirtyFlags & 0x608L) != 0) {
            // shown only when there are recent transactions and the feature is on
            if (!viewModelRecentTransactionsValueSizeGt0) {
                viewModelIsRecentTransactionOn = false;
            }
            if((dirtyFlags & 0x608L) != 0) {
                dirtyFlags |= viewModelIsRecentTransactionOn ? 0x100000L : 0x80000L;
            }
            recentTransactionsVisibility = ((viewModelIsRecentTransactionOn) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            recentTransactionsVisibility = 0;
        }
        boolean paymentsUnavailable;
        // paymentsUnavailable is built in three steps. This first step makes it true when outside
        // payment is not allowed either, and a missing status counts as not allowed.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read !(viewModel.nearestStation.getValue().mobilePaymentStatus.allowOutsidePayment)
            paymentsUnavailable = !(viewModelNearestStationMobilePaymentStatus != null ? viewModelNearestStationMobilePaymentStatus.getAllowOutsidePayment() : false);
        }
        else {
            paymentsUnavailable = false;
        }
        // Clears the first step's result unless the station was not offline and inside payment was
        // disallowed. To survive this step, both allow flags must be false.
        if ((dirtyFlags & 0x20000000L) == 0 || !insidePaymentDisallowed) {
            paymentsUnavailable = false;
        }
        // An offline station forces the result to true whatever the allow flags say. Overall it is
        // true when the station is offline, or when neither inside nor outside payment is allowed.
        // For example, offline false, inside false, outside true gives false; offline true gives
        // true.
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModelNearestStationMobilePaymentStatusPaymentsOffline) {
                paymentsUnavailable = true;
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(paymentsUnavailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            paymentsUnavailable = false;
        }
        // When only the station changed, the 0x600 group did not run and left viewModelAuthorized
        // false. So the value is read again here whenever payments are unavailable. Without a view
        // model it keeps its first-stage value.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelAuthorized = viewModel.isAuthorized();
            }
            if((dirtyFlags & 0x600L) != 0) {
                if(viewModelAuthorized) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        int paymentsOfflineVisibility;
        if ((dirtyFlags & 0x601L) != 0) {
            // viewModelAuthorized is reused as the combined flag "authorized and payments
            // unavailable", and that flag alone decides the offline banner. An authorized user at
            // a station allowing neither inside nor outside payment gets VISIBLE, and a signed-out
            // user always gets GONE. With no station value, both allow flags count as false, so an
            // authorized user sees the banner.
            if (!paymentsUnavailable) {
                viewModelAuthorized = false;
            }
            if((dirtyFlags & 0x601L) != 0) {
                dirtyFlags |= viewModelAuthorized ? 0x1000L : 0x800L;
            }
            paymentsOfflineVisibility = ((viewModelAuthorized) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            paymentsOfflineVisibility = 0;
        }
        // Runs only when bit 10 is set, that is, after invalidateAll. Click listeners, the refresh
        // listener, the app bar's system-window insets and the translate adapter calls are applied
        // once, not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authoriseButton.setOnClickListener(authoriseClickListener);
            BindingAdaptersKt.translate(this.authoriseButton, true);
            this.buttonNext.setOnClickListener(nextClickListener);
            BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonSeeAll.setOnClickListener(seeAllClickListener);
            BindingAdaptersKt.translate(this.buttonSeeAll, true);
            this.cardStepper.setOnClickListener(stepperClickListener);
            this.cardviewOrderAhead.setOnClickListener(orderAheadCardClickListener);
            this.cardviewPayAtPump.setOnClickListener(payAtPumpCardClickListener);
            this.cardviewPayInside.setOnClickListener(payInsideCardClickListener);
            this.floatingactionbuttonOrderAhead.setOnClickListener(orderAheadFabClickListener);
            this.floatingactionbuttonPayAtPump.setOnClickListener(payAtPumpFabClickListener);
            this.floatingactionbuttonPayInside.setOnClickListener(payInsideFabClickListener);
            this.krsBalanceInfoContainer.setOnClickListener(loyaltyClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            BindingAdaptersKt.translate(this.loginButton, true);
            BindingAdaptersKt.translate(this.mtvMessageCenterNotification, true);
            this.referralContainer.setOnClickListener(referralClickListener);
            this.stationDetailInfoContainer.setOnClickListener(stationDetailClickListener);
            this.swipeRefresh.setOnRefreshListener(swipeRefreshListener);
            BindingAdaptersKt.translate(this.textviewMaindisplaytext, true);
            BindingAdaptersKt.translate(this.textviewOrderAhead, true);
            BindingAdaptersKt.translate(this.textviewPayAtPump, true);
            BindingAdaptersKt.translate(this.textviewPayInside, true);
            BindingAdaptersKt.translate(this.textviewRefTitle, true);
            BindingAdaptersKt.translate(this.tvRecentTransactionsHeader, true);
            BindingAdaptersKt.translate(this.tvSubscriptionsHeader, true);
            this.unreadMessages.setOnClickListener(unreadMessagesClickListener);
        }
        // authContainer and payContainer get opposite visibilities, so exactly one of the two is
        // shown for a given authorized value.
        if ((dirtyFlags & 0x600L) != 0) {
            this.authContainer.setVisibility(viewModelAuthorizedViewGONEViewVISIBLE);
            this.krsBalanceInfoContainer.setVisibility(viewModelLoyaltyCardOnHomeScreenViewVISIBLEViewGONE);
            this.payButton.setEnabled(viewModelAuthorized1);
            this.payContainer.setVisibility(viewModelAuthorizedViewVISIBLEViewGONE);
        }
        // Hands the Resource wrapper to the adapter as it is. A missing view model or LiveData
        // gives null here.
        if ((dirtyFlags & 0x604L) != 0) {
            QSRBindingAdapterKt.visibleForActiveOrder(this.cardStepper, viewModelActiveOrderValue);
        }
        // All station widgets update together on bit 0, 9 or 10. A null station passes null
        // station, status, address and fuel service to each adapter. The offline banner uses the
        // visibility computed by the second stage above.
        if ((dirtyFlags & 0x601L) != 0) {
            StationBindingAdapters.orderAheadButton(this.cardviewOrderAhead, viewModelNearestStationValue);
            StationBindingAdapters.orderAheadButton(this.floatingactionbuttonOrderAhead, viewModelNearestStationValue);
            StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelNearestStationValue);
            StationBindingAdapterKt.orderStatus(this.imageviewOrder, viewModelNearestStationMobilePaymentStatus);
            StationBindingAdapterKt.scanStatus(this.imageviewPayInside, viewModelNearestStationMobilePaymentStatus);
            StationBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, viewModelNearestStationMobilePaymentStatus);
            this.paymentsOfflineContainer.setVisibility(paymentsOfflineVisibility);
            StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelNearestStationAddress);
            PayInsideBindingAdapterKt.firstFuelPrice(this.tvFuelPrices, viewModelNearestStationFuelService);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.recentTransactionsCard.setVisibility(recentTransactionsVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.progressOffers.setVisibility(viewModelOffersLoadingValueBooleanViewVISIBLEViewGONE);
        }
        // Keeps the swipe spinner in step with the loading LiveData, including after a refresh
        // started by a swipe gesture.
        if ((dirtyFlags & 0x602L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingValueBoolean);
        }
        // This block comes after the station block, so when both run the store-address text
        // replaces the text set by addressFullHome on the same view.
        // Reordering the blocks changes which text is left showing.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelStoreAddressValue);
        }
        // The distance is recomputed when either the station or the location changes, because it
        // depends on both.
        if ((dirtyFlags & 0x621L) != 0) {
            StationBindingAdapterKt.setStationDistance(this.tvDistance, viewModelNearestStationValue, viewModelLocationValue);
        }
        // Rebinds the header only on greeting, view model or one-time changes.
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, viewModelGreetingValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Cases 2, 5, 7, 8, 9, 10, 13 and 14 call the fragment. Cases 3, 4, 6, 11, 12, 15 and
            // 16 call the view model.
            case 2: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.onOpenInboxEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openLoyalty();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openReferral();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.onStationClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openQSROrder();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.onOpenSubscriptionsEvent();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.onOpenTransactionsEvent();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.openSignUp();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.openLogin();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            // Same call as case 11: the order-ahead card and its floating button share one
            // handler.
            case 12: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.openPayInside();
                }
                break;
            }
            // Same call as case 13, for the pay-inside floating button.
            case 14: {
                // localize variables for thread safety
                boolean viewNotNull = false;
                HomeFragment view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {
                    view.openPayInside();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
            // Same call as case 15, for the pay-at-pump floating button.
            case 16: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                HomeViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        HomeViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.refresh();
        }
    }
}
