package com.p97.walletui.synchrony

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job

class SynchronyCheckExistenceViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {
    val applyAndBuyButtonVisible = createField<Boolean>()
    val preQualifyButtonVisible = createField<Boolean>()
    val learnMoreButtonVisible = createField<Boolean>()

    val openApplyAndBuyUrlEvent = SingleLiveEvent<String>()
    val openPreQualifyUrlEvent = SingleLiveEvent<String>()
    val openLearnMoreUrlEvent = SingleLiveEvent<String>()

    /**
     * These stay empty until loadSynchronyUrls succeeds, so a click before then sends an empty
     * string.
     */
    private var applyAndBuyUrl: String = ""
    private var preQualifyUrl: String = ""
    private var learnMoreUrl: String = localized(com.p97.walletui.R.string.p66_custom_learn_more_url)

    /**
     * learnMoreUrl is declared above this block, so it already holds the localized value when the
     * check runs.
     */
    init {
        checkLearnMoreButtonVisibility()
        loadSynchronyUrls()
    }

    fun openApplyAndBuyUrl() {
        send(openApplyAndBuyUrlEvent, applyAndBuyUrl)
    }

    fun openPreQualifyUrl() {
        send(openPreQualifyUrlEvent, preQualifyUrl)
    }

    fun openLearnMoreUrl() {
        send(openLearnMoreUrlEvent, learnMoreUrl)
    }

    private fun loadSynchronyUrls(): Job = launchInBackground {
        send(loading, true)
        val applyAndBuyDetails = walletsRepository.synchronyApplyAndBuyDetails()
        // A successful response without data is reported as an error too
        val details = if (applyAndBuyDetails.status == Status.SUCCESS) applyAndBuyDetails.data else null
        if (details != null) {
            applyAndBuyUrl = details.applyAndBuyUrl
            // A missing pre-qualify URL is stored as empty, but its visibility below is judged on
            // the null value, which validSecureUrl turns into false.
            preQualifyUrl = details.preQualifyUrl ?: ""
            send(applyAndBuyButtonVisible, validSecureUrl(details.applyAndBuyUrl))
            send(preQualifyButtonVisible, validSecureUrl(details.preQualifyUrl))
        } else {
            send(error, applyAndBuyDetails.message)
        }
        send(loading, false)
    }

    private fun checkLearnMoreButtonVisibility() {
        send(learnMoreButtonVisible, validSecureUrl(learnMoreUrl))
    }

    private fun validSecureUrl(url: String?): Boolean {
        return url?.startsWith("https://", ignoreCase = true) ?: false
    }
}
