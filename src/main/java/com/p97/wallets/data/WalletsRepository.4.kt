/*
 * Fetches the user's wallet fundings through a cache, looks wallets up in them, and sends card
 * nickname changes to the API. Both nickname calls turn an API error string into an error Resource
 * and any thrown exception into a localized network-trouble error. getWallets and getCachedWallets
 * share one cache key. The two lookup methods scan SupportedFunding lists for an exact
 * payment-source match first, then optionally fall back to a default wallet.
 */
package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.getFromPreferences
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5UpdateNicknameRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletsRepository(
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager
) : BaseRepository() {

    companion object {
        // Cache keys
        private const val KEY_WALLETS_CACHE: String = "wallets_cache_key"
        // Wallet providers
        internal const val WALLET_PROVIDER_GOOGLEPAY: String = "google_pay"
        internal const val WALLET_PROVIDER_SAMSUNGPAY: String = "samsung_pay"
    }

    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        // Any exception from either branch is swallowed here, so control falls through to the
        // network-trouble error below.
        try {
            // A non-empty name goes to updateNickname; "" goes to clearNickname instead.
            return if (name.isNotEmpty()) {
                val response = UpdateNicknameRequest(name)
                val result = apiServices.updateNickname(paymentSourceId, response)
                // A null error string means the call succeeded, so the raw result is wrapped as
                // success.
                val ret = getApiErrorString(result)
                if (ret == null) {
                    Resource.success(result)
                } else {
                    Resource.error(ret, null)
                }
            } else {
                // An empty name removes the nickname
                val result = apiServices.clearNickname(paymentSourceId)
                val ret = getApiErrorString(result)
                if (ret == null) {
                    Resource.success(result)
                } else {
                    Resource.error(ret, null)
                }
            }
        } catch (ignore: Exception) {
        }

        // Only reachable after an exception, since both branches above return.
        return Resource.error(localized(R.string.network_trouble_label), null)
    }

    /**
     * Unlike updateCardNameRequest, there is no empty-name branch: the nickname is sent as given
     * inside a single request body with an Int id.
     */
    suspend fun v5UpdateCardNameRequest(paymentSourceId: Int, nickname: String): Resource<EmptyRequestResult> {
        val request = V5UpdateNicknameRequest(
            payment_source_id = paymentSourceId,
            nickname = nickname
        )
        try {
            val result = apiServices.v5UpdateNickname(request)
            val ret = getApiErrorString(result)
            if (ret == null) {
                return Resource.success(result)
            } else {
                return Resource.error(ret, null)
            }
        } catch (ignore: Exception) {
        }
        // Reached only when the request or error check throws.
        return Resource.error(localized(R.string.network_trouble_label), null)
    }

    suspend fun getWallets(notReloadIfExist: Boolean = false): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        // By default the entry is dropped first, so cached() must call requestWallets(); with
        // notReloadIfExist = true an existing entry is reused.
        if (!notReloadIfExist) {
            cleanCacheEntry(KEY_WALLETS_CACHE)
        }
        val resource = cached(KEY_WALLETS_CACHE) {
            requestWallets()
        }
        // Evicting any non-success result keeps a failure from being served on the next
        // notReloadIfExist call.
        if (resource.status != Status.SUCCESS) {
            cleanCacheEntry(KEY_WALLETS_CACHE)
        }

        // The pass flag is refreshed only on forced reloads; a reuse of cached data leaves it
        // untouched.
        if (!notReloadIfExist) {
            // Missing data, for example on an error, sets the flag to false.
            prefsManager.isPassRequired = resource.data?.hasSupportedWallets() ?: false
        }
        return resource
    }

    /**
     * Reads the shared slot directly and never starts a request itself.
     */
    suspend fun getCachedWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse>? {
        return getCached(KEY_WALLETS_CACHE)
    }

    private suspend fun populateCardsWithNeededData(value: Resource<SupportedFundingsWithTenantExtensionsResponse>): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val wallets = value.copy()
        GlobalScope.launch {
            val savedCardsNames = savedCardNameDao.getCardNamesSync()
            wallets.data?.wallets?.forEach { funding ->
                val providerName = funding.fundingProviderName
                if (providerName == WALLET_PROVIDER_GOOGLEPAY
                    && application.getFromPreferences { isGooglePayEnabled }
                ) {
                    funding.wallets.clear()
                    funding.wallets.add(GooglePayUtils.generateGooglePayWallet(funding))
                }
                if (providerName == WALLET_PROVIDER_SAMSUNGPAY
                    && application.getFromPreferences { isSamsungPayEnabled }
                ) {
                    funding.wallets.clear()
                    funding.wallets.add(SamsungPayUtils.generateWallet(funding.payload))
                }
                funding.wallets.forEach { wallet ->
                    wallet.fundingProviderName = providerName
                    wallet.pinRequired = funding.pinRequired
                    wallet.terminalSupport = funding.terminalSupport
                    val savedCard =
                        savedCardsNames.find { item -> item.paymentSourceId == wallet.userPaymentSourceId.toString() }
                    wallet.cardName = savedCard?.cardName
                    wallet.supportedFundingPayload = funding.payload
                }
                if (funding.wallets.size > 1) {
                    funding.wallets.sortBy { it.order }
                }
            }
        }.join()
        return wallets
    }

    fun getWalletById(
        paymentSourceId: Int?,
        fundings: List<SupportedFunding>,
        getFirstIfNotFound: Boolean = false
    ): Wallet? {
        // Fundings are scanned in list order and the first matching wallet wins, even if an
        // unsupported funding holds it.
        for (funding in fundings) {
            funding.wallets.find { it.userPaymentSourceId == paymentSourceId }
                ?.let { return@getWalletById it }
        }
        if (getFirstIfNotFound) {
            val wallets = mutableListOf<Wallet>()
            // Fallback: supported fundings in their natural sort order, each contributing its
            // wallets by ascending order, so the result is the lowest-order wallet of the first
            // supported funding that has any. sortedBy copies, so the input lists are not
            // reordered.
            for (funding in fundings.sorted().filter { it.isSupported }) {
                wallets += funding.wallets.sortedBy { it.order }
            }
            // Null when no supported funding has wallets.
            return wallets.firstOrNull()
        }
        return null
    }

    fun getWalletByIdWithGrouping(
        paymentSourceId: Int?,
        fundingsTenant: SupportedFundingsWithTenantExtensionsResponse,
        getFirstIfNotFound: Boolean = false
    ): Wallet? {
        // Same exact-match scan as getWalletById, but over the fundings held in the response.
        val fundings = fundingsTenant.wallets
        for (funding in fundings) {
            funding.wallets.find { it.userPaymentSourceId == paymentSourceId }
                ?.let { return@getWalletByIdWithGrouping it }
        }
        if (getFirstIfNotFound) {
            // The fallback choice is left to the response's getFirstSupportedWallet rather than
            // the sorting used in getWalletById.
            return fundingsTenant.getFirstSupportedWallet()
        }
        return null
    }
}
