/*
 * Keeps the developer-mode flag from LocalizationRepository in LiveData and posts one-shot
 * back-navigation events for the fragment to consume.
 */
package com.p97.mfp.ui.more.developermode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.i18n.LocalizationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent

class DevelopermodeViewModel(application: Application, private val localizationRepo: LocalizationRepository) :
    MvvmViewModel(application), LiveDataSender, KoinComponent {


    /**
     * Read once at construction, so later changes to the repository show here only through
     * toggleDevMode.
     */
    val isDevModeOn = MutableLiveData(localizationRepo.isDevModeOn())

    val navigateBackEvent = MutableLiveData<Event<Any>>()


    // Flips the developer mode and then leaves the screen.
    fun toggleDevMode() {
        localizationRepo.setDevMode(!localizationRepo.isDevModeOn())
        // This rereads the repository after writing rather than reusing the negated value, so the
        // LiveData shows what is actually stored.
        isDevModeOn.postValue(localizationRepo.isDevModeOn())
        navigateBackEvent.postValue(Event(Any()))
    }

    fun navigateBack() {
        navigateBackEvent.postValue(Event(Any()))
    }
}
