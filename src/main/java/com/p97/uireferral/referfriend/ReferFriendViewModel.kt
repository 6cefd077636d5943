/*
 * Backs the refer-a-friend screen. It loads referral progress as soon as it is built, and it
 * fetches a share code when asked; both go through the referral repository in background work.
 * Each call raises the loading field before its request and clears it afterwards, so the two calls
 * share that one flag. A failure to load progress shows only through the status field, while a
 * failure to get a share code goes to a one-shot error dialog event.
 */
package com.p97.uireferral.referfriend

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.referral.ReferralRepository
import com.p97.referral.model.response.RefProgressResponse
import com.p97.referral.model.response.ShareCodeResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class ReferFriendViewModel(application: Application,
                           private val referralRepository: ReferralRepository) : MvvmViewModel(application) {
    val status = createField<Status>()
    val showErrorDialogEvent = SingleLiveEvent<Pair<String?, String?>>() // second = errorMsg

    val referProgress = createField<RefProgressResponse>()
    val shareCodeResponse = createField<ShareCodeResponse>()

    init {
        loadDetails()
    }

    fun loadDetails() = launchInBackground {
        send(loading, true)
        var status = referralRepository.referProgress()
        send(this@ReferFriendViewModel.status, status.status)
        if (status.status == Status.SUCCESS) {
            // Progress is sent only when the status is SUCCESS and the data is non-null; in every
            // other case only the status field changes.
            status.data?.let { send(referProgress, status.data) }
        }
        send(loading, false)
    }

    fun shareCode() = launchInBackground {
        send(loading, true)
        var status = referralRepository.shareCode()
        val response = status.data
        if (status.status == Status.SUCCESS && response != null) {
            send(shareCodeResponse, status.data)
        } else {
            // The dialog's first slot is left null. The repository message, which may itself be
            // null, becomes the dialog text; this covers a SUCCESS status that carries no data.
            showErrorDialogEvent.postValue(Pair(null, status.message))
        }
        send(loading, false)
    }
}
