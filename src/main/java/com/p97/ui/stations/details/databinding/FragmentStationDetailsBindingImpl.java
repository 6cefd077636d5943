/*
 * Binds a Station, a Location, a StationDetailsFragment and a StationDetailsViewModel onto the
 * station details screen, and routes its click events back to the fragment or view model. Each
 * setter stores its object, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them under a lock, and refreshes only the views that
 * depend on the changed inputs. While it runs, it adds further bits to the local snapshot so that
 * later steps are computed only when the branch needing them was taken. The favorite-enabled live
 * event is observed as local field 0, so a new value from it also marks the binding dirty.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.SingleLiveEvent;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.stations.StationsConfig;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.base.bindingadapter.StationBindingAdapterKt;
import com.p97.ui.stations.details.BR;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;
import com.p97.ui.stations.details.bindingadapters.StationBindingAdapters;
import com.p97.ui.stations.details.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements OnClickListener.Listener so that every click callback created in the constructor
 * lands in _internalCallbackOnClick with its own source id.
 */
public class FragmentStationDetailsBindingImpl extends FragmentStationDetailsBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions but
     * are still exposed as fields; slots 34 to 45 follow the slots 0 to 33 used by the bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 34);
        sViewsWithIds.put(R.id.station_detatils_container, 35);
        sViewsWithIds.put(R.id.cl_buttons, 36);
        sViewsWithIds.put(R.id.fuel_divider, 37);
        sViewsWithIds.put(R.id.fuel_gl, 38);
        sViewsWithIds.put(R.id.hours_divider, 39);
        sViewsWithIds.put(R.id.hours_gl, 40);
        sViewsWithIds.put(R.id.services_divider, 41);
        sViewsWithIds.put(R.id.services_gl, 42);
        sViewsWithIds.put(R.id.address_divider, 43);
        sViewsWithIds.put(R.id.paymentsOffline_button, 44);
        sViewsWithIds.put(R.id.transparent_view, 45);
    }
    /**
     * The scroll view at slot 3 has no id-based field in the superclass, so it is kept here to
     * receive its insets in executeBindings.
     */
    private final NestedScrollView mboundView3;
    /**
     * Each click listener holds a fixed source id from 1 to 7, and _internalCallbackOnClick
     * switches on that id; two views share each target action except id 1.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public FragmentStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root into an array of 46 slots, which must cover
        // every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the favorite-enabled live
        // event, is used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (View) bindings[43]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[20]
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            , (CardView) bindings[24]
            , (CardView) bindings[30]
            , (CardView) bindings[27]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[34]
            , (FloatingActionButton) bindings[26]
            , (FloatingActionButton) bindings[32]
            , (FloatingActionButton) bindings[29]
            , (View) bindings[37]
            , (GridLayout) bindings[38]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[15]
            , (View) bindings[39]
            , (GridLayout) bindings[40]
            , (MaterialTextView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (FloatingActionButton) bindings[23]
            , (MotionLayout) bindings[22]
            , (FloatingActionButton) bindings[44]
            , (ConstraintLayout) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[41]
            , (GridLayout) bindings[42]
            , (MaterialTextView) bindings[17]
            , (FrameLayout) bindings[33]
            , (ConstraintLayout) bindings[35]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (MaterialToolbar) bindings[2]
            , (View) bindings[45]
            , (TextView) bindings[6]
            );
        // Clearing each tag removes the binding markers that mapBindings reads, so these views are
        // not taken for unbound views later.
        this.addressLabel.setTag(null);
        this.addressTv.setTag(null);
        this.appBarLayout.setTag(null);
        this.btnCall.setTag(null);
        this.btnDirections.setTag(null);
        this.btnFavorite.setTag(null);
        this.cardviewOrderAhead.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.floatingactionbuttonOrderAhead.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.fuelLabel.setTag(null);
        this.hoursButton.setTag(null);
        this.hoursLabel.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewMobilePay.setTag(null);
        this.imageviewOrder.setTag(null);
        this.imageviewPayInside.setTag(null);
        // Assigned here and not in the superclass call, because this scroll view is not one of the
        // superclass fields.
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.rootView.setTag(null);
        this.servicesLabel.setTag(null);
        this.snackbarContainer.setTag(null);
        this.storeNameTv.setTag(null);
        this.textviewHoursDescription.setTag(null);
        this.textviewOrderAhead.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        // Marks root as owned by this binding, so the binding can be found again from the root
        // view.
        setRootTag(root);
        // The listeners are built after the views are mapped, but they are attached only during
        // the first executeBindings, when the 0x20 bit is set.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the field's initial value of -1 with the single 0x20 bit, which every dirty
        // mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Bit 0x20 stands for a full rebind: each mask tested in executeBindings (0x3a, 0x32, 0x31,
     * 0x30, 0x2a, 0x22, 0x20) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; the bits that executeBindings adds while it runs
     * live in its local copy and never reach mDirtyFlags.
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
     * Dispatches a generic variable id to its typed setter, and returns false for ids this layout
     * does not declare so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((Station) variable);
        }
        else if (BR.view == variableId) {
            setView((StationDetailsFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((Location) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StationDetailsViewModel) variable);
        }
        else {
            // An unknown id leaves every field and dirty bit unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Station maps to bit 0x2, which feeds the address, buttons, logo, payment icons, store name,
     * distance and the pay and offline containers.
     */
    @Override
    public void setStation(Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        // The rebind is only requested here; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings, so a new fragment changes no view; the click
     * handlers read mView only when a click happens.
     */
    @Override
    public void setView(StationDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Location maps to bit 0x8, which only the distance text (mask 0x2a) depends on.
     */
    @Override
    public void setLocation(Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    /**
     * The view model maps to bit 0x10, which drives the call button, the favorite and pay button
     * state, the pay and offline containers, and re-registration of the favorite live event.
     */
    @Override
    public void setViewModel(StationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the SingleLiveEvent registered through updateLiveDataRegistration(0, ...);
     * any other id is ignored and returns false so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteEnabledLiveEvent((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1, which makes executeBindings read the event's value again
     * and update btnFavorite's enabled state (mask 0x31).
     */
    private boolean onChangeViewModelFavoriteEnabledLiveEvent(SingleLiveEvent<Boolean> ViewModelFavoriteEnabledLiveEvent, int fieldId) {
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
        // The snapshot is taken and cleared together under the lock, so a setter called during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on one consistent set of
        // inputs even if a setter replaces a field meanwhile.
        Station station = mStation;
        StationDetailsFragment view = mView;
        Location location = mLocation;
        StationDetailsViewModel viewModel = mViewModel;
        String stationPhone = null;
        boolean stationIsFavorite = false;
        Address stationAddress = null;
        String stationStoreName = null;
        MobilePaymentStatus stationMobilePaymentStatus = null;
        boolean paymentsOffline = false;
        boolean notPaymentsOffline = false;
        boolean hasPhone = false;
        int callButtonVisibility = 0;
        boolean viewModelIsAuthorized = false;
        boolean favoriteEnabled = false;
        boolean allowInsidePayment = false;
        boolean notAllowInsidePayment = false;
        boolean allowOutsidePayment = false;
        boolean notAllowOutsidePayment = false;
        boolean anyPaymentAllowed = false;
        boolean noPaymentAllowed = false;
        boolean showOffline = false;
        boolean showPay = false;
        boolean isAuthorized = false;
        int offlineVisibility = 0;
        int payVisibility = 0;

        // Mask 0x3a covers station, location, view model and full rebind; the inner masks split it
        // into the payment-status reads (0x32) and the station-only reads (0x22).
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                // A null station leaves stationMobilePaymentStatus null and paymentsOffline false,
                // which later counts as "no payment allowed".
                if (station != null) {
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                }
                if (stationMobilePaymentStatus != null) {
                    // read station.mobilePaymentStatus.paymentsOffline
                    paymentsOffline = stationMobilePaymentStatus.getPaymentsOffline();
                }
                // Bit 0x800 marks payments as offline and 0x400 marks them as online; 0x400 later
                // decides whether notAllowInsidePayment and noPaymentAllowed are computed.
                if((dirtyFlags & 0x32L) != 0) {
                    if(paymentsOffline) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Bit 0x200000 (online) gates anyPaymentAllowed, and 0x100000 marks the offline
                // case.
                notPaymentsOffline = !paymentsOffline;
                if((dirtyFlags & 0x32L) != 0) {
                    if(notPaymentsOffline) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (station != null) {
                    // read station.phone
                    stationPhone = station.getPhone();
                    // read station.isFavorite
                    stationIsFavorite = station.isFavorite();
                    // read station.storeName
                    stationStoreName = station.getStoreName();
                    // read station.address
                    stationAddress = station.getAddress();
                }

                // A null or empty phone gives false, which disables btnCall.
                hasPhone = !TextUtils.isEmpty(stationPhone);
            }
        }
        // The hours text is checked only on a full rebind, because it comes from resources and not
        // from any bound variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // Resolves the localized form of the hours description string; bits 0x80 (empty) and
            // 0x40 (not empty) record the branch in the local flags.
            if (TextUtils.isEmpty(LocalizationUtilsKt.getLocalizedString(textviewHoursDescription.getResources().getString(R.string.pzv5_station_details_hours_description)))) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Mask 0x31 covers the live-event change, view model and full rebind; the config and
        // authorization reads inside need only 0x30, because a live-event change alone does not
        // alter them.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                StationsConfig viewModelStationsConfig = null;
                if (viewModel != null) {
                    // read viewModel.stationsConfig
                    viewModelStationsConfig = viewModel.getStationsConfig();
                    // read viewModel.isAuthorized
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
                // A null view model or null config falls back to false, so the call button is
                // GONE.
                boolean callButtonEnabled = (viewModelStationsConfig != null) ? viewModelStationsConfig.isFeatureEnableCallButton() : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(callButtonEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                callButtonVisibility = callButtonEnabled ? View.VISIBLE : View.GONE;
            }

            // The live event is fetched again on each such pass so that a new view model swaps the
            // observed event.
            SingleLiveEvent<Boolean> favoriteEnabledLiveEvent = null;
            if (viewModel != null) {
                // read viewModel.getFavoriteEnabledLiveEvent()
                favoriteEnabledLiveEvent = viewModel.getFavoriteEnabledLiveEvent();
            }

            // Registers the event in observable slot 0, dropping the one registered before; a null
            // event only unregisters the old one.
            updateLiveDataRegistration(0, favoriteEnabledLiveEvent);

            Boolean favoriteEnabledValue = null;
            if (favoriteEnabledLiveEvent != null) {
                favoriteEnabledValue = favoriteEnabledLiveEvent.getValue();
            }
            // safeUnbox turns a null Boolean into false, so btnFavorite stays disabled until the
            // event holds true.
            favoriteEnabled = ViewDataBinding.safeUnbox(favoriteEnabledValue);
        }
        // Runs when payments are online (bit 0x400 or 0x200000); the status is read again here
        // because this block can run apart from the earlier read.
        if ((dirtyFlags & 0x200400L) != 0) {
                if (station != null) {
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                }

                if (stationMobilePaymentStatus != null) {
                    // read station.mobilePaymentStatus.allowInsidePayment
                    allowInsidePayment = stationMobilePaymentStatus.getAllowInsidePayment();
                }
                // Bit 0x2000 marks inside payment as allowed and 0x1000 as not allowed; 0x1000
                // later triggers the outside-payment read.
                if((dirtyFlags & 0x200000L) != 0) {
                    if(allowInsidePayment) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // Bit 0x80000 means inside payment is not allowed, so noPaymentAllowed depends on the
            // outside flag; 0x40000 means it is allowed.
            if ((dirtyFlags & 0x400L) != 0) {
                    notAllowInsidePayment = !allowInsidePayment;
                if((dirtyFlags & 0x400L) != 0) {
                    if(notAllowInsidePayment) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // allowOutsidePayment is read only when inside payment is not allowed (0x1000 or 0x80000);
        // otherwise it keeps its default false, which cannot change either "any allowed" or "none
        // allowed".
        if ((dirtyFlags & 0x81000L) != 0) {
                if (stationMobilePaymentStatus != null) {
                    // read station.mobilePaymentStatus.allowOutsidePayment
                    allowOutsidePayment = stationMobilePaymentStatus.getAllowOutsidePayment();
                }
            if ((dirtyFlags & 0x80000L) != 0) {
                    notAllowOutsidePayment = !allowOutsidePayment;
            }
        }
        // Any payment is allowed when inside is allowed or, failing that, outside is allowed;
        // example: inside false and outside true give true.
        if ((dirtyFlags & 0x200000L) != 0) {
                anyPaymentAllowed = allowInsidePayment ? true : allowOutsidePayment;
        }
        // No payment is allowed only when both inside and outside are disallowed; a null status
        // gives true because both reads stay false.
        if ((dirtyFlags & 0x400L) != 0) {
                noPaymentAllowed = notAllowInsidePayment ? notAllowOutsidePayment : false;
        }
        // Worked example: a null station gives paymentsOffline false and noPaymentAllowed true, so
        // showOffline is true and showPay is false.
        if ((dirtyFlags & 0x32L) != 0) {
                showOffline = paymentsOffline ? true : noPaymentAllowed;
                // Example: online status, inside false, outside true gives anyPaymentAllowed true,
                // so showPay is true and the pay container can show.
                showPay = notPaymentsOffline ? anyPaymentAllowed : false;
            if((dirtyFlags & 0x32L) != 0) {
                if(showOffline) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(showPay) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // isAuthorized is read only when one of the two containers would show (bit 0x20000 or
        // 0x800000); otherwise it stays false.
        if ((dirtyFlags & 0x820000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAuthorized
                    isAuthorized = viewModel.isAuthorized();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // A container is shown only when its own condition holds and the user is
                // authorized; an unauthorized user gets both containers GONE whatever the station
                // status is.
                boolean offlineAuthorized = showOffline ? isAuthorized : false;
                boolean payAuthorized = showPay ? isAuthorized : false;
            if((dirtyFlags & 0x32L) != 0) {
                if(offlineAuthorized) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(payAuthorized) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // The two containers never both become VISIBLE, because showPay requires payments
            // online and no payment allowed would make showOffline true and anyPaymentAllowed
            // false.
            offlineVisibility = offlineAuthorized ? View.VISIBLE : View.GONE;
            payVisibility = payAuthorized ? View.VISIBLE : View.GONE;
        }

        // Work that depends on no variable is done only on a full rebind: text translation,
        // insets, click listeners and the hours text visibility.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.translate(addressLabel, true);
            // Each inset call passes its own fixed set of flags to InsetsBindingAdapter; the same
            // set is used for the scroll view, the pay and offline containers and the snackbar
            // container.
            InsetsBindingAdapter.applySystemWindows(appBarLayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(btnCall, true);
            BindingAdaptersKt.translate(btnDirections, true);
            BindingAdaptersKt.translate(btnFavorite, true);
            // Each card and its matching action button get separate listeners with distinct ids,
            // but both ids in a pair lead to the same action.
            this.cardviewOrderAhead.setOnClickListener(mCallback2);
            this.cardviewPayAtPump.setOnClickListener(mCallback6);
            this.cardviewPayInside.setOnClickListener(mCallback4);
            this.floatingactionbuttonOrderAhead.setOnClickListener(mCallback3);
            this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback7);
            this.floatingactionbuttonPayInside.setOnClickListener(mCallback5);
            BindingAdaptersKt.translate(fuelLabel, true);
            this.hoursButton.setOnClickListener(mCallback1);
            BindingAdaptersKt.translate(hoursLabel, true);
            InsetsBindingAdapter.applySystemWindows(mboundView3, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(payContainer, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(paymentsOfflineContainer, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(rootView, true, false, true, false, false, false, false, false);
            BindingAdaptersKt.translate(servicesLabel, true);
            InsetsBindingAdapter.applySystemWindows(snackbarContainer, false, false, false, true, false, false, false, false);
            // Hides the hours description when its localized text is empty, repeating the check
            // made earlier in this pass.
            this.textviewHoursDescription.setVisibility(TextUtils.isEmpty(LocalizationUtilsKt.getLocalizedString(textviewHoursDescription.getResources().getString(R.string.pzv5_station_details_hours_description))) ? View.GONE : View.VISIBLE);
            BindingAdaptersKt.translate(textviewHoursDescription, true);
            BindingAdaptersKt.translate(textviewOrderAhead, true);
            BindingAdaptersKt.translate(textviewPayAtPump, true);
            BindingAdaptersKt.translate(textviewPayInside, true);
            BindingAdaptersKt.translate(toolbar, true);
        }
        // Mask 0x22 also implies 0x32, so stationMobilePaymentStatus has already been read for the
        // payment icons when this block runs.
        if ((dirtyFlags & 0x22L) != 0) {
                StationBindingAdapterKt.addressFull(this.addressTv, stationAddress);
                // Enabling depends on having a phone, while visibility depends on the config
                // feature flag (mask 0x30), so the button can be visible but disabled.
                this.btnCall.setEnabled(hasPhone);
                this.btnFavorite.setChecked(stationIsFavorite);
                // The same adapter is applied to both the card and the button of each payment
                // option, so each pair reflects the station in the same way.
                StationBindingAdapters.orderAheadButton(this.cardviewOrderAhead, station);
                StationBindingAdapters.payAtPumpButton(this.cardviewPayAtPump, station);
                StationBindingAdapters.payInsideButton(this.cardviewPayInside, station);
                StationBindingAdapters.orderAheadButton(this.floatingactionbuttonOrderAhead, station);
                StationBindingAdapters.payAtPumpButton(this.floatingactionbuttonPayAtPump, station);
                StationBindingAdapters.payInsideButton(this.floatingactionbuttonPayInside, station);
                StationBindingAdapterKt.setBrandImage(this.iVLogo, station);
                StationBindingAdapterKt.mobilePaymentStatus(this.imageviewMobilePay, stationMobilePaymentStatus);
                StationBindingAdapterKt.orderStatus(this.imageviewOrder, stationMobilePaymentStatus);
                StationBindingAdapterKt.scanStatus(this.imageviewPayInside, stationMobilePaymentStatus);
                TextViewBindingAdapter.setText(this.storeNameTv, stationStoreName);
                StationBindingAdapterKt.addressFullHome(this.textviewStoretitle, stationAddress);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.btnCall.setVisibility(callButtonVisibility);
                // The pay button is enabled from the view model's authorized state alone, taken
                // from the 0x30 read, not from the container logic.
                this.payButton.setEnabled(viewModelIsAuthorized);
        }
        // Runs on a live-event change as well as on a view model change, so the favorite button
        // follows the event without the station being rebound.
        if ((dirtyFlags & 0x31L) != 0) {
                this.btnFavorite.setEnabled(favoriteEnabled);
        }
        // The visibilities computed from payment status and authorization apply here; both default
        // to View.GONE's counterpart only if the 0x32 block ran, which this same mask guarantees.
        if ((dirtyFlags & 0x32L) != 0) {
                this.payContainer.setVisibility(payVisibility);
                this.paymentsOfflineContainer.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // Runs when either the station or the location changes, passing both so the
                // distance can be shown from the current pair.
                StationBindingAdapterKt.setCommonStationDistance(this.tvDistance, station, location);
        }
    }

    /**
     * Called by the OnClickListener instances with the source id given in the constructor; each
     * case reads the current field at click time and does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the hours button and asks the fragment to change the working hours shown.
            case 1: {
                StationDetailsFragment view = mView;
                if (view != null) {
                    view.changeWorkingHours();
                }
                break;
            }
            // Ids 2 and 3 are the order-ahead card and button, and both call orderAheadPress.
            case 2: {
                StationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            case 3: {
                StationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            // Ids 4 and 5 are the pay-inside card and button; they go to the fragment, not the
            // view model.
            case 4: {
                StationDetailsFragment view = mView;
                if (view != null) {
                    view.openPayInside();
                }
                break;
            }
            case 5: {
                StationDetailsFragment view = mView;
                if (view != null) {
                    view.openPayInside();
                }
                break;
            }
            // Ids 6 and 7 are the pay-at-pump card and button, and both call payAtPumpPress.
            case 6: {
                StationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 7: {
                StationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
        }
    }
    /**
     * Bits 0x1 to 0x20 mean live event, station, view, location, view model and full rebind; the
     * constructor overwrites the initial -1 through invalidateAll.
     */
    private  long mDirtyFlags = -1L;
}
