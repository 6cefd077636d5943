/*
 * Fetches the apply-and-buy URL response from WalletsRepository in viewModelScope. It publishes
 * the response data on applyAndBuyResponse when the response passes isNotNullAndSuccess, and the
 * response message on errorMessage otherwise.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.isNotNullAndSuccess
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import kotlinx.coroutines.launch

class ApplyAndBuyAddOptionsViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val applyAndBuyResponse = createField<ValeroApplyAndBuyUrlResponse>()
    val errorMessage = createField<String>()

    /**
     * Each call launches its own coroutine, so repeated calls send repeated requests.
     */
    fun loadApplyAndBuyUrl() = viewModelScope.launch {
        loading send true
        val response = walletsRepository.getApplyAndBuyUrl()
        if (response.isNotNullAndSuccess) {
            applyAndBuyResponse send response.data!!
        } else {
            errorMessage send response.message
        }
        // This is reached after either branch, so loading is cleared after both success and
        // failure.
        loading send false
    }
}
