/*
 * Holds one internal constant, a page size of 30 items.
 */
package com.p97.transactions.data

internal object Constants {
    const val ITEMS_PER_PAGE = 30
}
