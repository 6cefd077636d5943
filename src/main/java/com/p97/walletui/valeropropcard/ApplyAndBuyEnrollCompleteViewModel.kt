/*
 * Completes card enrollment for a session token through WalletsRepository inside
 * launchInBackground. It sends onSuccess when the response passes isNotNullAndSuccess, or the
 * response message on onFailure, with loading set to true before the request and false after it.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.common.data.isNotNullAndSuccess
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository

class ApplyAndBuyEnrollCompleteViewModel(
  application: Application,
  private val walletsRepository: WalletsRepository
) : MvvmViewModel(application){

    val onSuccess = createEvent()
    val onFailure = createField<String>()

    fun registerCard(sessionToken : String) = launchInBackground {
        loading send true
        val response = walletsRepository.completeValeroCardEnrollment(sessionToken)
        if (response.isNotNullAndSuccess){
            onSuccess.send()
        } else {
            onFailure send response.message
        }
        loading send false
    }
}
