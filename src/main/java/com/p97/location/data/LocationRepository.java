package com.p97.location.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.p97.location.PermissionStatus;

import org.koin.java.KoinJavaComponent;

import java.util.List;

/**
 * The device location for the screens: the last known and then each new location, whether location
 * services are on, and the outcome of the permission request. Each location is also handed to the
 * shared com.p97.common.LocationManager that the request headers read.
 */
public class LocationRepository {

    private static final long MIN_UPDATE_INTERVAL_MS = 10_000L;
    private static final float MIN_UPDATE_DISTANCE_M = 50f;

    private final Context context;
    private final MutableLiveData<Location> location = new MutableLiveData<>();
    private final MutableLiveData<GPSStatus> gpsStatus = new MutableLiveData<>();
    private final MutableLiveData<PermissionStatus> permissionStatus = new MutableLiveData<>();
    private boolean updating = false;
    private GPSStatus lastGpsStatus;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location newLocation) {
            setLocation(newLocation);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            updateGpsStatus();
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            updateGpsStatus();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public LocationRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LiveData<Location> getLocation() {
        return location;
    }

    public LiveData<GPSStatus> getGpsStatus() {
        return gpsStatus;
    }

    public LiveData<PermissionStatus> getPermissionStatus() {
        return permissionStatus;
    }

    public void updatePermissionStatus(PermissionStatus status) {
        permissionStatus.postValue(status);
        if (status == PermissionStatus.GRANTED) {
            startLocationUpdates();
        }
    }

    /** Starts listening when the permission is granted; posts the last known location first. */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        LocationManager manager = systemLocationManager();
        updateGpsStatus();
        if (manager == null || updating || !hasPermission()) {
            return;
        }
        Location last = null;
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            Location candidate = manager.getLastKnownLocation(provider);
            if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                last = candidate;
            }
        }
        if (last != null) {
            setLocation(last);
        }
        // every provider, on or off: one turned on later tells the listener (onProviderEnabled)
        for (String provider : manager.getAllProviders()) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            manager.requestLocationUpdates(provider, MIN_UPDATE_INTERVAL_MS, MIN_UPDATE_DISTANCE_M,
                    listener, Looper.getMainLooper());
            updating = true;
        }
    }

    public void stopLocationUpdates() {
        LocationManager manager = systemLocationManager();
        if (manager != null) {
            manager.removeUpdates(listener);
        }
        updating = false;
    }

    private void setLocation(Location newLocation) {
        location.postValue(newLocation);
        com.p97.common.LocationManager shared =
                KoinJavaComponent.getOrNull(com.p97.common.LocationManager.class);
        if (shared != null) {
            shared.setLocation(newLocation);
        }
    }

    private void updateGpsStatus() {
        LocationManager manager = systemLocationManager();
        boolean enabled = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        GPSStatus status = enabled ? GPSStatus.ENABLED : GPSStatus.DISABLED;
        // Posted on change only: the tab shell answers ENABLED by granting, which checks it again.
        if (status != lastGpsStatus) {
            lastGpsStatus = status;
            gpsStatus.postValue(status);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager systemLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
