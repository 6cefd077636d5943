package com.p97.uitransactiondetails.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactiondetails.BR
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The receipt of the transaction named by the "transactionId" argument (p97://transaction/{id}).
 * The toolbar menu sends it by email (then the success page) or shows its raw receipt.
 */
class TransactionDetailsFragment :
    MvvmFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_transaction_details
    override val viewModel: TransactionDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_transaction_details)
        viewBinding.materialtoolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_email_receipt -> viewModel.sendReceiptToEmail()
                R.id.action_raw_receipt -> viewModel.transactionDetails.value?.let {
                    navController.navigate(
                        R.id.action_transactionDetailsFragment_to_transactionRawFragment,
                        bundleOf("transactionRaw" to it.multilineReceiptData)
                    )
                }
            }
            true
        }
        viewModel.receiptSentEvent.observe(viewLifecycleOwner) {
            navController.navigate(
                R.id.action_transactionDetailsFragment_to_successFragment,
                bundleOf(
                    "title" to getLocalizedString(R.string.transaction_details_receipt_sent_title),
                    "message" to getLocalizedString(R.string.transaction_details_receipt_sent_message)
                )
            )
        }
        if (viewModel.transactionDetails.value == null) {
            arguments?.getString("transactionId")?.let { viewModel.loadTransactionDetails(it) }
        }
    }
}
