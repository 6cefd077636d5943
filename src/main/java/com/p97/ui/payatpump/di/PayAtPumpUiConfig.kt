package com.p97.ui.payatpump.di

/**
 * Pay at the pump settings given by the app: whether fueling progress starts on its own once the
 * pump is authorized, and the client (tenant) id the 3-D Secure page is told.
 */
data class PayAtPumpUiConfig(
    val isAutoStartProgressEnabled: Boolean = false,
    val clientId: String = ""
) {
    val tenantId: String
        get() = clientId
}
