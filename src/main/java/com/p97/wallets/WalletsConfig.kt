/*
 * Holds the tenant, environment and per-wallet settings for the wallet code as one immutable
 * value.
 */
package com.p97.wallets

import org.koin.core.component.KoinComponent

/**
 * Settings without a default must be supplied; the rest default to false, null or a placeholder,
 * so callers must handle the nullable ones.
 */
data class WalletsConfig(
    val tenantId: String,
    val environment: String,
    val kountSdkMerchantId: Int,
    val googlePayGatewayType: String,
    val googlePayGateway: String,
    val googlePayAuthMethod: String,
    val googlePayMerchantInfo: String,
    val googlePayMerchantId: String? = "",
    val samsungPayServiceId: String,
    val visaCheckoutApiKey: String,
    val visaCheckoutProfileName: String,
    val visaCheckoutDisplayName: String,
    val loyaltyProgramId: String? = null,
    val deviceId: String? = null,
    val isWalletGroupingEnabled: Boolean? = false,
    val zipcodeAllowLetters: Boolean = false,
    val shouldVaultPayPal: Boolean = false,
    val shellBimFlow: Boolean = false,
    val shellBimUrl: String = "NOT CONFIGURED",
    val buyDirectBimFlow: Boolean = false
): KoinComponent {

}
