/*
 * Binds the stations screen layout to a StationsViewModel and a StationsFragment through one bit
 * set, mDirtyFlags. Setters and LiveData change callbacks set bits in it, and executeBindings
 * later reads and clears those bits so that only the affected views are refreshed. Bits 0x1 to
 * 0x10 stand for the five observed LiveData fields: current station, location permission, stations
 * list, GPS status and the in-progress flag. Bit 0x20 stands for the fragment, 0x40 for the view
 * model and 0x80 for a full invalidation. Higher bits exist only in the local copy inside
 * executeBindings and record which side of each payment condition was taken. Each click listener
 * made in the constructor carries a numeric id that _internalCallbackOnClick switches on to reach
 * the view model or the fragment.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.p97.location.PermissionStatus;
import com.p97.location.data.GPSStatus;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;

import java.util.List;

/**
 * Implements the callback Listener so that each OnClickListener built with this binding reports
 * its clicks back here together with its id.
 */
public class FragmentStationsBindingImpl extends FragmentStationsBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that no expression touches (toolbar, coordinator, list, snackbar host
        // and others) in fixed slots 20 to 30 of the 31-slot array that mapBindings fills. Slots 0
        // to 19 hold the views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCard, 20);
        sViewsWithIds.put(R.id.materialtoolbar, 21);
        sViewsWithIds.put(R.id.coordinator, 22);
        sViewsWithIds.put(R.id.control_bar_disabled_2, 23);
        sViewsWithIds.put(R.id.control_bar_disabled, 24);
        sViewsWithIds.put(R.id.empty_icon, 25);
        sViewsWithIds.put(R.id.control_bar, 26);
        sViewsWithIds.put(R.id.stores_list, 27);
        sViewsWithIds.put(R.id.paymentsOffline_button, 28);
        sViewsWithIds.put(R.id.transparent_view, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 31 must cover the highest slot used, 30, so that every index read in
        // the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (ids 0 to 4) that updateLiveDataRegistration and
        // onFieldChange use, one for each observed view-model field.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.p97.ui.stations.widgets.RoundCornerLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.view.View) bindings[29]
            );
        // Clears the tag of each view that mapBindings found by tag, once its slot has been read;
        // setRootTag then ties the root view to this binding.
        this.buttonOrderAhead.setTag(null);
        this.buttonPayAtPump.setTag(null);
        this.buttonPayInside.setTag(null);
        this.cardBackLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.constraintlayoutEmpty.setTag(null);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.floatingactionbuttonOrderAhead.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.locationBtn.setTag(null);
        this.more.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.progress.setTag(null);
        this.searchView.setTag(null);
        this.storesListLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 5);
        // The id given to each listener is what _internalCallbackOnClick switches on. Field
        // suffixes run one above that id (mCallback2 has id 1, mCallback8 has id 7), so match
        // listeners by id, not by name.
        mCallback2 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 2);
        // Must run last, after every field and listener exists, because the first executeBindings
        // pass reads them all and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask in executeBindings (0xc0, 0xc1, 0xc4,
                // 0xca, 0xd0, 0xd4, 0xdf) contains 0x80, and so does the one-time setup block.
                // This single bit therefore reruns every expression and all setup.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings. It does not run the bindings here, so several invalidations
        // before the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value the field holds before invalidateAll
            // first runs, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that this layout does not declare, so a caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.stations.StationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.stations.StationsFragment View) {
        // The fragment is read only by the click handlers. Bit 0x20 is left out of the 0xdf mask,
        // so a pass triggered only by setView updates no view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.stations.StationsViewModel ViewModel) {
        // Bit 0x40 is in every expression mask. A new view model makes every value be read again
        // and moves each LiveData registration over to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 current
        // station, 1 location permission, 2 stations, 3 GPS status, 4 in-progress. Unknown slots
        // return false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationPermission((androidx.lifecycle.LiveData<com.p97.location.PermissionStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelStations((androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>>) object, fieldId);
            case 3 :
                return onChangeViewModelGpsStatus((androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelCurrentStation, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true, which asks the base
        // class for a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermission(androidx.lifecycle.LiveData<com.p97.location.PermissionStatus> ViewModelLocationPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStations(androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>> ViewModelStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsStatus(androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus> ViewModelGpsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so bits set while this pass runs stay in
            // mDirtyFlags for the next pass. Branch bits set below go only into the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationsFragment view = mView;
        StationsViewModel viewModel = mViewModel;
        LiveData<Station> viewModelCurrentStation = null;
        Station viewModelCurrentStationGetValue = null;
        MobilePaymentStatus viewModelMobilePaymentStatus = null;
        boolean viewModelPaymentsOffline = false;
        boolean notViewModelPaymentsOffline = false;
        LiveData<PermissionStatus> viewModelLocationPermission = null;
        LiveData<GPSStatus> viewModelGpsStatus = null;
        PermissionStatus viewModelLocationPermissionGetValue = null;
        GPSStatus viewModelGpsStatusGetValue = null;
        LiveData<List<Station>> viewModelStations = null;
        List<Station> viewModelStationsGetValue = null;
        LiveData<Boolean> viewModelInProgress = null;
        Boolean viewModelInProgressGetValue = null;
        boolean viewModelInProgressIsTrue = false;
        int viewModelInProgressVisibility = 0;
        boolean viewModelIsAuthorized = false;
        boolean viewModelAllowInsidePayment = false;
        boolean notViewModelAllowInsidePayment = false;
        boolean viewModelAllowOutsidePayment = false;
        boolean notViewModelAllowOutsidePayment = false;
        boolean noPaymentAllowed = false;
        boolean anyPaymentAllowed = false;
        boolean offlineOrNoPaymentAllowed = false;
        boolean paymentAvailable = false;
        boolean viewModelIsAuthorizedForPayment = false;
        boolean showPayContainer = false;
        boolean showPaymentsOffline = false;
        int payContainerVisibility = 0;
        int paymentsOfflineVisibility = 0;

        // 0xdf is every input bit except 0x20 (the fragment). If only the fragment changed, this
        // block and every later block that depends on branch bits set inside it are skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs for a station change, a new view model or invalidation. Any null along the
            // chain makes paymentsOffline false, so a missing station is treated as online.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.currentStation
                    viewModelCurrentStation = (viewModel != null) ? viewModel.getCurrentStation() : null;
                    // Registers before reading the value so that a later setValue on the current
                    // station reaches onFieldChange through slot 0.
                    updateLiveDataRegistration(0, viewModelCurrentStation);
                    // read viewModel.currentStation.getValue()
                    viewModelCurrentStationGetValue = (viewModelCurrentStation != null) ? viewModelCurrentStation.getValue() : null;
                    // read viewModel.currentStation.getValue().mobilePaymentStatus
                    viewModelMobilePaymentStatus = (viewModelCurrentStationGetValue != null) ? viewModelCurrentStationGetValue.getMobilePaymentStatus() : null;
                    // read viewModel.currentStation.getValue().mobilePaymentStatus.paymentsOffline
                    viewModelPaymentsOffline = (viewModelMobilePaymentStatus != null) ? viewModelMobilePaymentStatus.getPaymentsOffline() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    // 0x200 records offline and 0x100 records not offline. 0x100 later gates the
                    // read of allowInsidePayment and the noPaymentAllowed result.
                    if(viewModelPaymentsOffline) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    notViewModelPaymentsOffline = !viewModelPaymentsOffline;
                if((dirtyFlags & 0xc1L) != 0) {
                    // 0x800000 is set exactly when 0x100 is, because both mean the station is not
                    // offline. It gates the anyPaymentAllowed path, so the block at 363 runs only
                    // when the station is not offline.
                    if(notViewModelPaymentsOffline) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Permission and GPS status are read and registered together because hideIfNoGPS needs
            // both values. A change to either one (0x2 or 0x8) re-reads both.
            if ((dirtyFlags & 0xcaL) != 0) {

                    // read viewModel.locationPermission
                    viewModelLocationPermission = (viewModel != null) ? viewModel.getLocationPermission() : null;
                    // read viewModel.gpsStatus
                    viewModelGpsStatus = (viewModel != null) ? viewModel.getGpsStatus() : null;
                    updateLiveDataRegistration(1, viewModelLocationPermission);
                    updateLiveDataRegistration(3, viewModelGpsStatus);

                    // read viewModel.locationPermission.getValue()
                    viewModelLocationPermissionGetValue = (viewModelLocationPermission != null) ? viewModelLocationPermission.getValue() : null;
                    // read viewModel.gpsStatus.getValue()
                    viewModelGpsStatusGetValue = (viewModelGpsStatus != null) ? viewModelGpsStatus.getValue() : null;
            }
            // Stations and in-progress are registered together because the empty-state adapters
            // under mask 0xd4 take both LiveData objects.
            if ((dirtyFlags & 0xd4L) != 0) {

                    // read viewModel.stations
                    viewModelStations = (viewModel != null) ? viewModel.getStations() : null;
                    // read viewModel.inProgress
                    viewModelInProgress = (viewModel != null) ? viewModel.getInProgress() : null;
                    updateLiveDataRegistration(2, viewModelStations);
                    updateLiveDataRegistration(4, viewModelInProgress);

                // Only the stations bit (0x4), the view model or invalidation needs the list
                // value. A change to in-progress alone skips this read.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.stations.getValue()
                    viewModelStationsGetValue = (viewModelStations != null) ? viewModelStations.getValue() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressGetValue = (viewModelInProgress != null) ? viewModelInProgress.getValue() : null;
                    // read viewModel.inProgress.getValue() == true
                    viewModelInProgressIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressGetValue);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelInProgressIsTrue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.inProgress.getValue() == true ? View.VISIBLE : View.INVISIBLE
                    viewModelInProgressVisibility = (viewModelInProgressIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
            }
            // isAuthorized is a plain method, not LiveData, so it is read again only when the view
            // model is set or on invalidation. It does not follow later changes in authorization.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.isAuthorized()
                    viewModelIsAuthorized = (viewModel != null) ? viewModel.isAuthorized() : false;
            }
        }
        // Reached only when the station is not offline, because when it is offline, offline alone
        // decides both payment results. Reads allowInsidePayment, which is false if the station or
        // its payment status is null.
        if ((dirtyFlags & 0x800100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStation
                    viewModelCurrentStation = viewModel.getCurrentStation();
                }
                updateLiveDataRegistration(0, viewModelCurrentStation);
                if (viewModelCurrentStation != null) {
                    // read viewModel.currentStation.getValue()
                    viewModelCurrentStationGetValue = viewModelCurrentStation.getValue();
                }
                if (viewModelCurrentStationGetValue != null) {
                    // read viewModel.currentStation.getValue().mobilePaymentStatus
                    viewModelMobilePaymentStatus = viewModelCurrentStationGetValue.getMobilePaymentStatus();
                }
                // read viewModel.currentStation.getValue().mobilePaymentStatus.allowInsidePayment
                viewModelAllowInsidePayment = (viewModelMobilePaymentStatus != null) ? viewModelMobilePaymentStatus.getAllowInsidePayment() : false;
            // On the anyPaymentAllowed path, 0x80000 means inside payment already makes the result
            // true. 0x40000 means allowOutsidePayment must still be read.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModelAllowInsidePayment) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // On the noPaymentAllowed path, 0x8000 means inside payment is not allowed, so the
            // outside flag decides the result. 0x4000 means the result is already false.
            if ((dirtyFlags & 0x100L) != 0) {
                    notViewModelAllowInsidePayment = !viewModelAllowInsidePayment;
                if ((dirtyFlags & 0x100L) != 0) {
                    if (notViewModelAllowInsidePayment) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // allowOutsidePayment is read only when inside payment is false on either path (0x40000 or
        // 0x8000). This mirrors the short-circuit of the or and the and conditions it feeds.
        if ((dirtyFlags & 0x48000L) != 0) {

                // read viewModel.currentStation.getValue().mobilePaymentStatus.allowOutsidePayment
                viewModelAllowOutsidePayment = (viewModelMobilePaymentStatus != null) ? viewModelMobilePaymentStatus.getAllowOutsidePayment() : false;
            if ((dirtyFlags & 0x8000L) != 0) {
                    notViewModelAllowOutsidePayment = !viewModelAllowOutsidePayment;
            }
        }

        // neither inside nor outside payment allowed
        noPaymentAllowed = ((dirtyFlags & 0x100L) != 0) ? ((notViewModelAllowInsidePayment) ? (notViewModelAllowOutsidePayment) : (false)) : false;
        // inside or outside payment allowed
        anyPaymentAllowed = ((dirtyFlags & 0x800000L) != 0) ? ((viewModelAllowInsidePayment) ? (true) : (viewModelAllowOutsidePayment)) : false;
        // Example: a station that is not offline, with inside false and outside true, gives
        // noPaymentAllowed = false and anyPaymentAllowed = true, so offlineOrNoPaymentAllowed =
        // false and paymentAvailable = true. With no station at all, every flag is false, so
        // offlineOrNoPaymentAllowed = true.
        if ((dirtyFlags & 0xc1L) != 0) {

                offlineOrNoPaymentAllowed = (viewModelPaymentsOffline) ? (true) : (noPaymentAllowed);
                paymentAvailable = (notViewModelPaymentsOffline) ? (anyPaymentAllowed) : (false);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (offlineOrNoPaymentAllowed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (paymentAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Authorization is read only if one of the two outcomes is true (0x20000 or 0x800),
        // because both visibility results are that outcome and isAuthorized combined.
        if ((dirtyFlags & 0x20800L) != 0) {

                // read viewModel.isAuthorized()
                viewModelIsAuthorizedForPayment = (viewModel != null) ? viewModel.isAuthorized() : false;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // The two results cannot both be true, since paymentAvailable needs not offline
                // and some payment allowed, which excludes offlineOrNoPaymentAllowed. With no
                // current station and an authorized user, the offline container shows and the pay
                // container is hidden.
                showPayContainer = (paymentAvailable) ? (viewModelIsAuthorizedForPayment) : (false);
                showPaymentsOffline = (offlineOrNoPaymentAllowed) ? (viewModelIsAuthorizedForPayment) : (false);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (showPayContainer) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (showPaymentsOffline) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden container also gives up its space in the
                // layout.
                paymentsOfflineVisibility = (showPaymentsOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                payContainerVisibility = (showPayContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }


        if ((dirtyFlags & 0xc0L) != 0) {

            // Enabling follows only the view-model and invalidation bits (0xc0), matching when
            // isAuthorized was read above.
            this.payButton.setEnabled(viewModelIsAuthorized);
        }
        // One-time setup that runs only when bit 0x80 is set: it translates the button text,
        // attaches click listeners, applies the top window inset to both cards and sets the search
        // hint.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonOrderAhead, true);
            this.buttonOrderAhead.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonPayAtPump, true);
            this.buttonPayAtPump.setOnClickListener(mCallback7);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonPayInside, true);
            this.buttonPayInside.setOnClickListener(mCallback5);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.cardBackLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.cardLayout, false, true, false, false, false, false, false, false);
            this.floatingactionbuttonOrderAhead.setOnClickListener(mCallback4);
            this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback8);
            this.floatingactionbuttonPayInside.setOnClickListener(mCallback6);
            this.locationBtn.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.more, true);
            // The hint is the resource string passed through getLocalizedString. It is set only
            // during setup, so a locale change shows up only after another invalidateAll.
            this.searchView.setQueryHint(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.searchView.getResources().getString(R.string.pzv5_map_search_label)));
        }
        // The station value, which may be null, goes to both the text button and the floating
        // button of each action. The two payment containers get the visibility computed above.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.orderAheadButton(this.buttonOrderAhead, viewModelCurrentStationGetValue);
            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payAtPumpButton(this.buttonPayAtPump, viewModelCurrentStationGetValue);
            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payInsideButton(this.buttonPayInside, viewModelCurrentStationGetValue);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.orderAheadButton(this.floatingactionbuttonOrderAhead, viewModelCurrentStationGetValue);
            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payAtPumpButton(this.floatingactionbuttonPayAtPump, viewModelCurrentStationGetValue);
            com.p97.ui.stations.bindingadapters.StationBindingAdapters.payInsideButton(this.floatingactionbuttonPayInside, viewModelCurrentStationGetValue);
            this.payContainer.setVisibility(payContainerVisibility);
            this.paymentsOfflineContainer.setVisibility(paymentsOfflineVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progress.setVisibility(viewModelInProgressVisibility);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // These adapters receive the LiveData objects themselves, not their values, and rerun
            // whenever the stations or in-progress bit changes.
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyState(this.constraintlayoutEmpty, viewModelStations, viewModelInProgress);
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.hideListWhenEmptyOrCameraMove(this.storesListLayout, viewModelStations, viewModelInProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyStateSubtitle(this.emptyText, viewModelStations);
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyStateTitle(this.emptyTitle, viewModelStations);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Uses the values read under mask 0xca. Either of them may be null when the view model
            // or its LiveData is absent.
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.hideIfNoGPS(this.locationBtn, viewModelLocationPermissionGetValue, viewModelGpsStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel or mView once into a local and checks it for null, so a click
        // that comes before the matching setter has run does nothing. Ids 2 and 3 both order
        // ahead, 4 and 5 both open pay-inside, and 6 and 7 both start pay at pump.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.stations.StationsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMyPosition();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.stations.StationsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.stations.StationsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.orderAheadPress();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.stations.StationsFragment view = mView;

                viewJavaLangObjectNull = ((view) != (null));
                if (viewJavaLangObjectNull) {
                    // Pay-inside goes to the fragment rather than the view model, so it depends on
                    // setView having been called, not on setViewModel.
                    view.openPayInside();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.stations.StationsFragment view = mView;

                viewJavaLangObjectNull = ((view) != (null));
                if (viewJavaLangObjectNull) {
                    view.openPayInside();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.stations.StationsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.stations.StationsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.payAtPumpPress();
                }
                break;
            }
        }
    }
}
