/*
 * Gathers the fixed titles, identifier keys, currency code and request code used across the wallet
 * code.
 */
package com.p97.wallets

object WalletsConstants {
    const val FIRST_DATA = "firstdata"
    const val GOOGLE_PAY_TITLE = "Google Pay"
    const val SAMSUNG_PAY_TITLE = "Samsung Pay"

    const val AMOUNT_FUEL_ID = "amountFuelId"
    const val AMOUNT_CONTROL_ID = "amountControlId"

    const val BILLING_ADDRESS_ID = "billingAddressId"
    /**
     * ISO 4217 code for United States dollars.
     */
    const val CURRENCY_CODE_US = "USD"

    /** Specify the token amount but it is currently unknown */
    const val TOTAL_PRICE_VALUE = "NOT_CURRENTLY_KNOWN"

    /**
     * Compile-time constant, so a result handler can match it directly in a when branch.
     */
    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 97
}
