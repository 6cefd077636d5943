package com.p97.wallets.data

import com.p97.wallets.data.request.RegisterDigitalWalletRequest

/**
 * Registers the Venmo wallet with Braintree.
 * @param request
 */
internal suspend fun WalletsRepository.onVenmoSuccess(request: RegisterDigitalWalletRequest) {
    // Same Braintree registration as PayPal; only the request contents differ.
    registerBraintreeWallet(request)
}
