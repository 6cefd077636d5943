/*
 * Fills a station row from a Station, a current location LiveData and a show-price flag, using
 * binding adapters for the logo, payment icons, address, price and distance. Each setter sets a
 * bit in mDirtyFlags and requests a rebind: 0x1 for location, 0x4 for station and 0x8 for the
 * price flag, with 0x10 for a full refresh. The location LiveData is observed in slot 0, so a new
 * location value also sets bit 0x1 through onFieldChange. executeBindings takes and clears the
 * bits under a lock and calls only the adapters whose inputs are marked.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.stations.BR;

public class ListitemStationBindingImpl extends ListitemStationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;

    public ListitemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the parameter order: title is slot 2, address 3, price 4 and
        // distance 5, and the three status icons are 6, 7 and 8. The 2 reserves observed slot 0
        // for currentLocation and slot 1 for authState.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewMobilePayStatus.setTag(null);
        this.imageviewOrderStatus.setTag(null);
        this.imageviewScanStatus.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoreprice.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask in executeBindings (0x14, 0x15 and 0x1c), so a full
                // refresh runs every adapter.
                mDirtyFlags = 0x10L;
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
        if (BR.authState == variableId) {
            setAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) variable);
        }
        else if (BR.currentLocation == variableId) {
            setCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) variable);
        }
        else if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.showFuelPrice == variableId) {
            setShowFuelPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setCurrentLocation(@Nullable androidx.lifecycle.LiveData<android.location.Location> CurrentLocation) {
        // Moves slot 0's observation from the previous LiveData to this one, so later location
        // values reach onChangeCurrentLocation; passing null stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) CurrentLocation);
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentLocation);
        super.requestRebind();
    }
    @Override
    public void setAuthState(@Nullable androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState) {
        // Only stores the value: no observer is registered, no bit is set and no rebind is asked
        // for, so a new auth state alone changes no view.
        this.mAuthState = AuthState;
    }
    @Override
    public void setShowFuelPrice(@Nullable java.lang.Boolean ShowFuelPrice) {
        this.mShowFuelPrice = ShowFuelPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFuelPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed slot, where 0 is the location LiveData and 1 the auth state
        // LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 1 :
                return onChangeAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLocation(androidx.lifecycle.LiveData<android.location.Location> CurrentLocation, int fieldId) {
        // Only a whole-value change (BR._all) marks the location dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthState(androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so every adapter in this pass sees the same values even
        // if a setter runs meanwhile.
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        androidx.lifecycle.LiveData<android.location.Location> currentLocation = mCurrentLocation;
        java.lang.String stationStoreName = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus stationMobilePaymentStatus = null;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        boolean showFuelPrice = false;
        java.lang.Boolean showFuelPrice1 = mShowFuelPrice;
        android.location.Location currentLocationValue = null;
        com.p97.stations.data.network.response.gasstation.Station stationCastingNull = null;

        // 0x14 is the station bit 0x4 plus the refresh bit 0x10. A null station leaves name,
        // payment status and address null, and those nulls go to the adapters below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (station != null) {
                    // read com.p97.stations.data.network.response.gasstation.Station.storeName
                    stationStoreName = station.getStoreName();
                    // read com.p97.stations.data.network.response.gasstation.Station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                    // read com.p97.stations.data.network.response.gasstation.Station.address
                    stationAddress = station.getAddress();
                }
        }
        // 0x15 adds the location bit 0x1, since distance depends on both station and location.
        // getValue returns the latest location, or null if none has been posted.
        if ((dirtyFlags & 0x15L) != 0) {



                if (currentLocation != null) {
                    // read currentLocation.getValue()
                    currentLocationValue = currentLocation.getValue();
                }
        }
        // read show fuel price
        if ((dirtyFlags & 0x1cL) != 0) {



                // safeUnbox turns a null flag into false, so a price flag that was never set
                // behaves as false.
                showFuelPrice = androidx.databinding.ViewDataBinding.safeUnbox(showFuelPrice1);
            if((dirtyFlags & 0x1cL) != 0) {
                if(showFuelPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // show fuel price ? station : null
        stationCastingNull = ((showFuelPrice) ? (station) : (stationCastingNull));
        if ((dirtyFlags & 0x14L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, station);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.imageviewMobilePayStatus, stationMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.orderStatus(this.imageviewOrderStatus, stationMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.scanStatus(this.imageviewScanStatus, stationMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, stationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
        }
        // 0x1c covers station, price flag and refresh. storePrice gets the station only when the
        // flag is true; with the flag false or null it gets null. Example: setStation with the
        // flag true gives 0x4, 0x4 & 0x1c is nonzero, and the station is passed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.ui.stations.bindingadapters.StationBindingAdapters.storePrice(this.textviewStoreprice, stationCastingNull);
        }
        // A location update alone leaves the flags at 0x1: 0x1 & 0x14 and 0x1 & 0x1c are zero, so
        // only the distance is recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, station, currentLocationValue);
        }
    }
}
