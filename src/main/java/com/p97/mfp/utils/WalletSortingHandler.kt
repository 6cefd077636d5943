/*
 * Holds one funding-order hook, whose body does nothing when called.
 */
package com.p97.mfp.utils

@Suppress("unused")
object WalletSortingHandler {

    fun overrideFundingOrder() {
        // No-op.
    }
}
