package com.p97.walletui

import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.ShellRig
import com.p97.walletui.addpayment.AddPaymentAdapter
import com.p97.walletui.addpayment.AddPaymentFragment
import org.junit.Assert.assertTrue

/** The add-payment list (More, Payments, add) as a user taps it. */
object AddPaymentRig {
    /**
     * Waits for the shown list [add] to load. It rebinds all its rows (to other places) each time its loading ends,
     * which it sends twice (the two may come apart): a user taps a row once it has loaded.
     */
    fun awaitLoaded(add: AddPaymentFragment) {
        assertTrue("the list loaded", ShellRig.waitFor { add.viewModel.loading.value == false })
        ShellRig.waitFor(1) { false }
    }

    /** Taps the row of [provider] once the shown list [add] has loaded, scrolling to it as a user does. */
    fun tapRow(add: AddPaymentFragment, provider: String) {
        val list = add.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)
        fun row() = (list.adapter as AddPaymentAdapter).items.indexOfFirst { it.fundingProviderName == provider }
        awaitLoaded(add)
        assertTrue("no $provider row", ShellRig.waitFor {
            !list.isLayoutRequested && row() >= 0 && (list.findViewHolderForAdapterPosition(row()) ?: list.scrollToPosition(row())) is RecyclerView.ViewHolder
        })
        ShellRig.click(list.findViewHolderForAdapterPosition(row())!!.itemView)
    }
}
