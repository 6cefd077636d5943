package com.p97.wallets.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse

/**
 * Register Capstone Fleet Card
 * @param request
 * @return BaseRequestResult
 */
internal suspend fun WalletsRepository.registerFleetCard(request: RegisterCapstoneFleetCardRequest): BaseRequestResult<CapstoneFleetCardRegisterResponse> =
    apiServices.registerCapstoneFleetCard(request)
