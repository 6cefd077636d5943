/*
 * Authorizes a food order using the wallet, PIN token, date and sale items passed as navigation
 * arguments, then shows the outcome. Setup fills the view model from those arguments and starts
 * authorization at once. The retry button repeats only authorizeOrder. Results arrive as events: a
 * response shows success and then opens the order's details, while an error message fills the
 * subtitle.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.Event
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.qsr.network.response.Order
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentAuthorizeOrderBinding
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizeOrderFragment :
    MvvmFragment<AuthorizeOrderViewModel, FragmentAuthorizeOrderBinding>() {

    override val viewModel: AuthorizeOrderViewModel by viewModel()
    private val args: AuthorizeOrderFragmentArgs by navArgs()

    override val layoutRes = R.layout.fragment_authorize_order
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wallet: Wallet = args.wallet
        val pinToken = args.pinToken
        val date = args.date
        // Last funding entry that contains the selected wallet
        val supportedFunding = args.supportedFundingsWithTenantExtensions.wallets
            .lastOrNull { it.wallets.any { w -> w.userPaymentSourceId == wallet.userPaymentSourceId } }

        viewBinding.viewModel = viewModel
        viewBinding.materialtoolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // The `!!` requires the arguments to hold a funding entry containing the selected wallet's
        // userPaymentSourceId; without one, this line throws before authorization starts.
        viewModel.initOrder(wallet, pinToken, supportedFunding!!, date, args.saleItems)
        viewModel.authorizeOrder()

        // Retry reuses the order set up by initOrder rather than rebuilding it from the arguments.
        viewBinding.buttonRetry.setOnClickListener { viewModel.authorizeOrder() }

        with(viewModel) {
            receive(closeEvent, ::close)
            receive(errorEvent, ::showError)
        }
    }

    fun close(event: Event<PlaceOrderResponse?>) {
        // A null content leaves the screen untouched, so the success texts and navigation apply
        // only to a non-null response.
        val response = event.contentIfNotHandled
        if (response != null) {
            navigateToTransactionDetails(response.order)
            viewBinding.textviewTitle.text = getLocalizedString(R.string.map_success_label)
            viewBinding.textviewSubtitle.text = ""
            viewBinding.imageviewFeulingBegin.visibility = View.VISIBLE
        }
    }

    fun showError(error: Event<String>) {
        val errorMessage = error.contentIfNotHandled

        if (errorMessage != null) {
            viewBinding.textviewTitle.text = getLocalizedString(R.string.map_pay_error)
            // The title is localized, but the subtitle shows the message exactly as the view model
            // sent it.
            viewBinding.textviewSubtitle.text = errorMessage
        }
    }

    private fun navigateToTransactionDetails(qsrOrder: Order) {
        // Waiting 500 ms lets the success texts set just after this call show before leaving.
        // Because `view?.post` is used, nothing is posted and navigation is skipped if the view is
        // gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.post {
                val directions = AuthorizeOrderFragmentDirections.actionAuthorizeOrderFragmentToFragmentQSROrder(
                    qsrOrder.orderId
                )
                findNavController().navigateSafe(directions)
            }
        }, 500L)
    }
}
