package com.p97.mfp.ui.bottomnav

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter

/**
 * The tab shell's state: GPS and location-permission status for its snackbar, and the inbox's
 * message count for the More tab badge.
 */
class BottomNavContainerViewModel(
    application: Application,
    private val locationRepository: LocationRepository
) : MvvmViewModel(application) {

    val gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus
    val locationPermissionStatus by lazy { locationRepository.permissionStatus }

    val unreadMessagesCount: MutableLiveData<Int> = MutableLiveData(MessageCenter.shared().inbox.count)

    private val inboxListener = InboxListener {
        unreadMessagesCount.postValue(MessageCenter.shared().inbox.count)
    }

    init {
        MessageCenter.shared().inbox.addListener(inboxListener)
    }

    fun locationServicesEnabled() = locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    fun locationRationaleRequired() = locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    fun locationPermissionDenied() = locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    fun locationPermissionBlocked() = locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)

    override fun onCleared() {
        super.onCleared()
        MessageCenter.shared().inbox.removeListener(inboxListener)
    }
}
