/*
 * Lists the order states, each tied to a string resource id that getResId returns.
 */
package com.p97.qsr.network.response

import com.p97.qsr.R

enum class OrderStatus(val res: Int) {
    submitted(R.string.qsr_order_status_submited),
    readyForPickUp(R.string.qsr_order_status_ready),
    complete(R.string.qsr_order_status_confirmed),
    cancelled(R.string.qsr_order_status_cancelled);

    fun getResId() = res
}
