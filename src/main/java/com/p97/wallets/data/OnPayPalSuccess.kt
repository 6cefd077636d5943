package com.p97.wallets.data

import com.p97.wallets.data.request.RegisterDigitalWalletRequest

/**
 * Registers the PayPal wallet with Braintree.
 * @param request
 */
internal suspend fun WalletsRepository.onPayPalSuccess(request: RegisterDigitalWalletRequest) {
    // Same Braintree registration as Venmo; only the request contents differ.
    registerBraintreeWallet(request)
}
