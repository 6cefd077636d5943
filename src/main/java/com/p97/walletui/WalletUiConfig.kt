package com.p97.walletui

/**
 * Settings of the wallet screens that the app passes to walletsUiModule. Values the app does not
 * pass keep the defaults below.
 */
data class WalletUiConfig(
    val walletAdditionFieldsTarget: String = "",
    val insightTypeCommonAutoTopUpAlert: Boolean = false,
    val platformClientId: String = "",
    val shouldEnableUSSliderOption: Boolean = false,
    val shouldEnableLevelsSeparator: Boolean = false,
    val tenantId: String = "",
    val appVersion: String = "",
    val bundleId: String = "",
    val canAddWallet: Boolean = true,
    val disableScreenshotsOnSecureScreens: Boolean = false,
    val showBuyDirectSetAsPreferredDialog: Boolean = false,
    val showRoutingNumberImage: Boolean = false,
    val zipcodeAllowLetters: Boolean = false,
    val shellBimFlow: Boolean = false,
    val shellBimUrl: String = "",
    val buyDirectBimFlow: Boolean = false
)
