/*
 * Wraps wallet and card-type API calls in Resource results through callWithErrorHandling. Every
 * card-type lookup, whether from the API or the built-in fleet entry, unwraps slash-delimited
 * pattern and format strings and suffixes each pattern with ".*$". Deleting a card calls
 * getWallets only after a successful unregister. Failed calls are returned unchanged.
 */
package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.V5WalletUnregisterRequest
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.PaymentCard
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

class WalletsRepository : BaseRepository() {

    companion object

    /**
     * Returns the unregister result itself: whatever getWallets returns is discarded, and
     * getWallets is skipped when the unregister fails.
     */
    suspend fun v5DeleteCard(paymentSourceId: Int): Resource<EmptyRequestResult> {
        val res = callWithErrorHandling {
            apiServices.v5UnregisterWallet(V5WalletUnregisterRequest(paymentSourceId))
        }

        if (res.status == Status.SUCCESS) {
            getWallets()
        }

        return res
    }

    suspend fun getSupportedCoFCardTypes(): Resource<SupportedCoFCardsResponse> {
        var res = callWithErrorHandling { apiServices.supportedCoFCards() }

        if (res.status == Status.SUCCESS) {
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.cardTypes?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                // The optional trailing g is dropped too, so "/(\\d{1,4})/g" becomes "(\\d{1,4})".
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                // Appending ".*$" lets a prefix match any longer input, e.g. "/^4/" becomes
                // "^4.*$". A pattern with an inner slash is not fully unwrapped, because the
                // delimiter regex excludes "/".
                type.pattern = type.pattern + ".*$"
            }
            res = Resource.success(res.data)
        }

        return res
    }

    suspend fun getSupportedFleetCardTypes(): Resource<SupportedCoFCardsResponse> {
        // The fleet list is built locally with SUCCESS status, so the branch below always runs.
        // Its "/^/" pattern becomes "^.*$", which accepts any input; only length 16 applies, with
        // no Luhn check.
        var res = Resource(
            Status.SUCCESS,
            SupportedCoFCardsResponse(listOf(
                CoFPaymentCard(
                    pattern = "/^/",
                    format = "/(\\d{1,4})/g",
                    lengths = arrayOf(16),
                    luhnCheck = false,
                    cvvLength = 3
                ))),
            ""
        )

        if (res.status == Status.SUCCESS) {
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.cardTypes?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                type.pattern = type.pattern + ".*$"
            }
            res = Resource.success(res.data)
        }

        return res
    }

    suspend fun getSupportedCardTypes(): Resource<List<PaymentCard>> {
        var res = callWithErrorHandling { apiServices.supportedCards() }

        if (res.status == Status.SUCCESS) {
            // A fresh list is returned, so null data becomes a success with an empty list.
            val result = mutableListOf<PaymentCard>()
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                type.pattern = type.pattern + ".*$"
                result.add(type)
            }
            res = Resource.success(result)
        }

        return res
    }

    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val res = callWithErrorHandling { apiServices.getWallets() }

        if (res.status != Status.SUCCESS) {
            return res
        }

        // Readiness is checked only when wallets is non-null. The response still goes to
        // populateCardsWithNeededData either way.
        res.data?.wallets?.let {
            isReadyToPay(it)
        }

        return populateCardsWithNeededData(res)
    }
}
