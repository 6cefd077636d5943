/*
 * Shows the state of one order. The order id from the navigation arguments is handed to the view
 * model once per fragment instance. The view then observes the order to fill the item list and
 * move the status stepper. It also receives one-shot events that close the screen, show an error
 * or open the receipt. A confirmation dialog sends a cancel request to the view model only when
 * the user confirms.
 */
package com.p97.ui.qsr.order

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.p97.common.Event
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.translateChildViews
import com.p97.qsr.network.response.OrderStatus
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrOrderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QSROrderFragment : MvvmFragment<QSROrderViewModel, FragmentQsrOrderBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_qsr_order

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewBR: Int
        get() = BR.view

    override val viewModel: QSROrderViewModel by viewModel()
    private val args: QSROrderFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so a view recreated on return from the
        // back stack does not start the order again.
        viewModel.initOrder(args.orderId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translateChildViews(view)

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = QSROrderAdapter()
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = adapter

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not stacked up on each recreation.
        viewModel.order.observe(viewLifecycleOwner) {
            // A null order leaves the current list as it is instead of clearing it.
            it?.let { order ->
                adapter.submitList(order.saleItems)
            }
        }

        receive(viewModel.closeEvent, ::close)
        receive(viewModel.errorEvent, ::showError)
        receive(viewModel.openReceiptEvent, ::openReceipt)

        // Move the progress stepper to the current order status
        receive(viewModel.order) {
            // The stepper index is the enum ordinal, so the order of OrderStatus entries must
            // match the order of the stepper menu items; for example, a status at ordinal 2
            // selects the third step. Cancelled is skipped because it has no step.
            it?.orderStatus?.let { status ->
                if (status != OrderStatus.cancelled) {
                    viewBinding.stepper.menu.selectMenuItemByIndex(status.ordinal)
                }
            }
        }
    }

    fun close(event: Event<Any?>) {
        // contentIfNotHandled yields null once the event has been consumed, so a redelivered event
        // does not pop the back stack a second time.
        event.contentIfNotHandled?.let {
            navController.popBackStack()
        }
    }

    fun openReceipt(event: Event<String>) {
        event.contentIfNotHandled?.let {
            val receiptUri = Uri.parse("p97://transaction/$it")
            navController.navigate(receiptUri)
        }
    }

    private fun showError(error: Event<String>) {
        error.contentIfNotHandled?.let { message ->
            Snackbar.make(viewBinding.snackbarContainer, message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Only the positive button calls cancelOrder; the negative button has a null listener and just
     * dismisses the dialog.
     */
    fun showCancelConfirmation() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.pzv5_qsr_cancel_order_confirm_title))
            .setMessage(getLocalizedString(R.string.pzv5_qsr_cancel_order_confirm_message))
            .setPositiveButton(getLocalizedString(R.string.pzv5_qsr_cancel_order_confirm_continue)) { _, _ ->
                viewModel.cancelOrder()
            }
            .setNegativeButton(getLocalizedString(R.string.pzv5_qsr_cancel_order_confirm_cancel), null)
            .create()
            .show()
    }
}
