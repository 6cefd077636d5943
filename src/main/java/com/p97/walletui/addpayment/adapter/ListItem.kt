/*
 * Base for payment list rows, whose getType values select the adapter's view holder.
 */
package com.p97.walletui.addpayment.adapter

abstract class ListItem {
    abstract fun getType(): Int

    companion object {
        const val TYPE_WALLET = 1
        const val TYPE_GROUP = 0
    }
}
