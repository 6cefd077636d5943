/*
 * Supplies the help screen's data and actions. Each tap handler posts a localized string (a phone
 * number, an email address or a URL), wrapped in an Event, to its own LiveData, and the fragment
 * observes it and acts on it. Log actions go to a LogsExporterManager injected through Koin, using
 * the application context.
 */
package com.p97.mfp.ui.more.help

import android.app.Activity
import android.app.Application
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.mfp.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsHelpViewModel(
        val app: Application
) : MvvmViewModel(app), KoinComponent {

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers see only the last one.
     */
    val callEvent = MutableLiveData<Event<String>>()
    fun makeCallToSupport() {
        callEvent.postValue(Event(localized(R.string.pzv5_support_phone)))
    }

    val mailEvent = MutableLiveData<Event<String>>()
    fun mailToSupport() {
        mailEvent.postValue(Event(supportEmail))
    }

    /**
     * Computed on every read, so it reflects the current localized value.
     */
    val supportEmail: String
        get() = localized(R.string.pzv5_help_email_address)

    val faqEvent = MutableLiveData<Event<String>>()
    fun openFAQ() {
        faqEvent.postValue(Event(localized(R.string.pzv5_url_faqs)))
    }

    val contactEvent = MutableLiveData<Event<String>>()
    fun openContact() {
        contactEvent.postValue(Event(localized(R.string.pzv5_url_email_us)))
    }

    /**
     * False when the localized URL is blank or when Patterns.WEB_URL does not match the whole
     * string.
     */
    val isEmailUsValid: Boolean
        get() {
            val url = localized(R.string.pzv5_url_email_us)
            return url.isNotBlank() && Patterns.WEB_URL.matcher(url).matches()
        }

    private val logsExporterManager: LogsExporterManager by inject()

    fun initGestures(activity: Activity, view: View, block: () -> Unit){
        logsExporterManager.initGestures(activity, view, block)
    }

    fun loadLogs(){
        logsExporterManager.loadLogs(app)
    }

    fun clearLogs() {
        logsExporterManager.deleteLogs(app)
        backgroundToast(app, "Log history cleared")
    }

}
