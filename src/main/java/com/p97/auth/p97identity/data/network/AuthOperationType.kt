package com.p97.auth.p97identity.data.network

/**
 * These constants are used to identify the current operation type
 */
enum class AuthOperationType(val value: String) {
    /**
     * The value, not the enum name, is what goes to the server; casing differs per entry, so copy
     * it exactly.
     */
    SIGN_UP("REGISTER"),
    LOGIN("LOGIN"),
    RESET_PASSWORD("PasswordReset"),
    RESET_WALLET_PIN("WalletPinReset"),
    ACCOUNT_UNLOCK("AccountUnlock"),
}
