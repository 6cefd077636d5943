/*
 * Holds a parsed response that pairs a Menu with its status and store identifier.
 */
package com.p97.qsr.network.response

data class SubMenuResponse(
        val menu: Menu,
        val status: String,
        val storeId: String
)
