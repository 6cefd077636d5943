package com.p97.uireferral.referfriend

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uireferral.BR
import com.p97.uireferral.R
import com.p97.uireferral.databinding.FragmentReferFriendBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Refer a friend: the referral progress (transactions, purchases, discounts earned) and the code,
 * shared through the system share sheet.
 */
class ReferFriendFragment : MvvmFragment<ReferFriendViewModel, FragmentReferFriendBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_refer_friend
    override val viewModel: ReferFriendViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.tvDiscountsTitle.text = getLocalizedString(R.string.pzv5_discounts)
        viewModel.referProgress.observe(viewLifecycleOwner) { progress ->
            with(viewBinding) {
                textviewTitle.text = progress.headLine
                textviewSubtitle.text = progress.description
                tvCodeValue.text = progress.referralCode
                progressBarTransactions.max = progress.transactionsQualification ?: 0
                progressBarTransactions.progress = progress.transactionsCompleted ?: 0
                tvTransactionsProgressValue.text =
                    "${progress.transactionsCompleted ?: 0}/${progress.transactionsQualification ?: 0}"
                progressBarGallons.max = progress.purchasesQualification ?: 0
                progressBarGallons.progress = progress.purchasesCompleted ?: 0
                tvGallonsProgressValue.text =
                    "${progress.purchasesCompleted ?: 0}/${progress.purchasesQualification ?: 0}"
                progressBarDiscounts.max = progress.discountsLimit ?: 0
                progressBarDiscounts.progress = progress.discountsEarned ?: 0
                tvProgressValue.text = "${progress.discountsEarned ?: 0}/${progress.discountsLimit ?: 0}"
            }
        }
        viewBinding.buttonShare.setOnClickListener { viewModel.shareCode() }
        viewModel.shareCodeResponse.observe(viewLifecycleOwner) { response ->
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, response.shareCode)
            }
            startActivity(Intent.createChooser(share, null))
        }
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) {
            showInfoDialog(it.second, it.first)
        }
    }
}
