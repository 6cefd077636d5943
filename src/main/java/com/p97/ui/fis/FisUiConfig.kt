package com.p97.ui.fis

/**
 * Configuration for the FIS screens, registered in Koin by fisUIModule.
 */
class FisUiConfig(
    val hasMarketingCaptureFis: Boolean,
    val hasMarketingCaptureFisPaymentMethod: String,
) {
    /**
     * The FIS point bank the account requests name; it is the marketing capture payment method.
     */
    val pointBankId: String
        get() = hasMarketingCaptureFisPaymentMethod
}
