/*
 * Wraps each GdprApiServices call in the inherited callWithErrorHandling, so callers get a
 * Resource instead of a raw BaseRequestResult. The service is resolved through Koin.
 * getTermsStatus chains several calls: it fetches the consent statuses, then withdraws consent for
 * each one in list order.
 */
package com.p97.gdpr.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.gdpr.data.network.GdprApiServices
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import org.koin.core.component.inject

class GdprRepository(application: Application) : BaseRepository(application),
    IGdprRepository {

    /**
     * Koin's inject delegate is lazy, so the service is looked up on first use, not when the
     * repository is constructed.
     */
    private val gdprApiServices: GdprApiServices by inject()

    override suspend fun requestUserData(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            gdprApiServices.requestUserData()
        }
    }

    override suspend fun deleteUserData(epToken: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            gdprApiServices.deleteUserData(epToken)
        }
    }

    // Withdraws consent for every terms status and returns the last withdraw result, or the first
    // failed one
    override suspend fun getTermsStatus(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            // When the response or its statuses list is null or empty, this default-constructed
            // result is what the call returns.
            var lastWithdrawConsentResult: BaseRequestResult<EmptyRequestResult> =
                BaseRequestResult()

            val termsStatusResult = gdprApiServices.getTermsStatus()

            if (!termsStatusResult.success) {
                // A failed status fetch yields a fresh result carrying only that fetch's error,
                // and no consent is withdrawn.
                return@callWithErrorHandling BaseRequestResult<EmptyRequestResult>().apply {
                    success = false
                    error = termsStatusResult.error
                }
            }

            termsStatusResult.response?.statuses?.forEach { status ->
                lastWithdrawConsentResult = gdprApiServices.withdrawConsent(status.serviceProviderId)
                // A failed withdraw ends the whole call, so later statuses are not withdrawn and
                // the failure is returned.
                if (!lastWithdrawConsentResult.success) {
                    return@callWithErrorHandling lastWithdrawConsentResult
                }
            }

            lastWithdrawConsentResult
        }
    }
}
