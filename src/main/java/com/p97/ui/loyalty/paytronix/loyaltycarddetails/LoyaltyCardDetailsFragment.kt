/*
 * Shows one loyalty card received through navigation arguments: a masked number, a points balance,
 * a holder name and account text, plus barcode, refresh, remove and optional club-status actions.
 * initView copies the argument into loyaltyCard and starts two view-model loads. Their results
 * arrive through the LiveData events subscribed in onViewCreated. Those callbacks write balance,
 * barcode and username back into that same card object as well as into the views, so
 * onBarcodeClick passes on whatever has been filled in by then.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyCardDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment : BaseSecureFragment(), LiveDataReceiver {

    override val isProdMode: Boolean = true

    private val args: LoyaltyCardDetailsFragmentArgs by navArgs()

    private val viewModel: PaytronixLoyaltyCardDetailsViewModel by viewModel()
    private val config: LoyaltyConfig by inject()

    private lateinit var binding: FragmentPaytronixLoyaltyCardDetailsBinding
    /**
     * Set only in initView, so calling any handler that reads it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyCard: LoyaltyCard


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytronixLoyaltyCardDetailsBinding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.viewModel = viewModel
        // Lets the layout reference this fragment, for example its public click handlers.
        binding.view = this
        // Uses the view lifecycle rather than the fragment's, so binding observers stop when the
        // view is destroyed, even if the fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        receive(viewModel.onCardInfoEvent, ::onCardInfoRequestDone)

        receive(viewModel.onProfileSuccessEvent, ::onProfileInfoLoaded)
        receive(viewModel.onCardDeletedEvent) { showCardDeleted() }
        receive(viewModel.error, ::showMessage)
        receive(viewModel.loading) { loading: Boolean ->
            when {
                loading -> showProgress()
                else -> hideProgress()
            }
        }
    }

    fun onBarcodeClick() {
        findNavController().navigate(
            LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(
                loyaltyCard
            )
        )
    }

    private fun onClubStatusClick(url: String) {
        openUrlInBrowser(url, requireContext())
    }

    /**
     * Starts both loads again and puts the balance back to the loading text until
     * onCardInfoRequestDone replaces it.
     */
    fun onRefreshBtnClicked() {
        viewModel.loadLoyaltyProfile(loyaltyCard)
        viewModel.loadLoyaltyProfileInfo()
        binding.textviewBalance.text = getLocalizedString(R.string.v4_loyalty_balance_loading)
    }

    private fun initView() {
        loyaltyCard = args.loyaltyCard
        val cardNumber = loyaltyCard.loyaltyCardId
        // Takes up to the last four characters of the card ID. A
        // null ID leaves lastFourNumber empty, so the label below ends with the dots.
        val lastFourNumber = cardNumber?.takeLast(4).orEmpty()
        binding.apply {
            textviewBalance.text = getLocalizedString(R.string.v4_loyalty_balance_loading)
            textviewCardNumber.text = getLocalizedString(R.string.v4_four_dots_label) + lastFourNumber
            textviewBalanceTitle.text = getLocalizedString(R.string.v4_main_loyalty_balance)
        }
        viewModel.loadLoyaltyProfile(loyaltyCard)
        viewModel.loadLoyaltyProfileInfo()
        // The club-status button is configured and wired only when the config supplies a URL. With
        // null, its visibility stays as the layout sets it.
        config.clubStatusUrl?.let { url ->
            configureClubInfoContainer(url)
            binding.buttonClubStatus.setOnClickListener { onClubStatusClick(url) }
        }
    }

    fun onRemoveClicked() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.v4_add_card_remove_card_title)).setMessage(
                localized(R.string.v4_add_card_remove_card_confirmation)
            )
            .setPositiveButton(localized(R.string.v4_add_card_remove_card_yes)) { dialog, _ ->
                viewModel.onRemoveCardClicked(loyaltyCard)
                // Only requests removal. Leaving this screen happens later, when
                // onCardDeletedEvent fires and showCardDeleted pops the back stack.
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.v4_add_card_remove_card_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), getLocalizedString(message), Toast.LENGTH_SHORT).show()
    }

    private fun onCardInfoRequestDone(fisCardInfo: PaytronixLoyaltyProfileResponse) {
        val points = fisCardInfo.balance
        // Stored on the shared card so the barcode screen gets the latest balance. For example,
        // balance 120 shows as "120" followed by the localized points label.
        loyaltyCard.balance = points
        binding.textviewBalance.text =
            "$points ${getLocalizedString(R.string.v4_loyalty_balance_points)}"
        binding.textviewName.text = fisCardInfo.userName
        binding.imageviewLogo.visibility = View.VISIBLE
    }

    private fun showCardDeleted() {
        findNavController().popBackStack()
    }

    /**
     * Keeps the logo and the barcode button from being tapped until loading reports false.
     */
    private fun showProgress() {
        binding.imageviewLogo.isEnabled = false
        binding.buttonBarcode.isEnabled = false
    }

    private fun hideProgress() {
        binding.imageviewLogo.isEnabled = true
        binding.buttonBarcode.isEnabled = true
    }

    private fun onProfileInfoLoaded(response: LoyaltyLoginResponse) {
        loyaltyCard.barCode = response.barCode
        // Null when contactInfo is missing. setText then shows empty text.
        loyaltyCard.username = response.contactInfo?.lastName
        binding.accountInfoText.setText(loyaltyCard.username)
    }

    private fun configureClubInfoContainer(url: String) {
        // GONE when isNotUrl returns true, otherwise VISIBLE.
        binding.buttonClubStatus.visibility = if (url.isNotUrl()) View.GONE else View.VISIBLE
    }

    private fun String.isNotUrl() = when {
        TextUtils.isEmpty(this) || !URLUtil.isValidUrl(this) -> true
        startsWith("http") || startsWith("https") -> false
        else -> TextUtils.isEmpty(this)
    }
}
