/*
 * Collects a card number, a four-digit expiry and a ZIP code, checks them locally, and passes them
 * to the view model's addCard. When a field gains focus, the title changes to a hint for that
 * field and the field's error is cleared. The keyboard Done action on one field brings up the
 * keyboard on the next field, in the order card number, expiry, ZIP. Checks run only when the add
 * button is tapped. The view model's wallet stream then drives navigation to card details, and its
 * error stream shows a dialog.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.common.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class ApplyAndBuyAddCardFragment : MvvmSecureFragment<ApplyAndBuyAddCardViewModel, FragmentApplyAndBuyAddCardBinding>() {

    //region Dependencies

    private val uiConfig: WalletUiConfig by inject()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_apply_and_buy_add_card
    override val viewModel: ApplyAndBuyAddCardViewModel by viewModel()
    /**
     * This is read once when the fragment is built, so the injected config is resolved at that
     * point. The flag decides whether the secure base fragment treats this screen as production.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    //endregion

    //region Fragment methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // The card is not sent unless every field passes. isFieldsValid writes any error messages
        // itself, so this branch only has to call the view model.
        viewBinding.buttonAdd.setOnClickListener { if (isFieldsValid()) {
            viewModel.addCard(viewBinding.edittextCardnumber.text.toString(),
                viewBinding.edittextEpxdate.text.toString(),
                viewBinding.edittextZip.text.toString()
            )
        } }
        initTextWatchers()
        observe()
    }

    private fun onEndInputCardNumber() {
        // Posting waits until the current Done event has finished. The keyboard is then shown on
        // the expiry field after the IME action completes.
        viewBinding.edittextEpxdate.post {
            viewBinding.edittextEpxdate.showSoftKeyboard()
        }
    }

    private fun onEndInputExpDate() {
        viewBinding.edittextEpxdate.post { viewBinding.edittextZip.showSoftKeyboard() }
    }

    //endregion

    //region View methods

    private fun initTextWatchers() {
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton{ onEndInputCardNumber() }
        viewBinding.edittextEpxdate.onClickKeyboardDoneButton{ onEndInputExpDate() }

        // The watcher's callback opens the ZIP keyboard, so a finished expiry date can move on
        // without pressing Done.
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher {
            viewBinding.edittextZip.showSoftKeyboard()
        })

        // All three fields share one lazily built listener, and view.id picks the branch. It only
        // acts on gaining focus, so leaving a field keeps its hint and error state.
        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    private val onCardDataFocusChangeListener by lazy {
        View.OnFocusChangeListener { view, hasFocus ->
            when (view.id) {
                viewBinding.edittextCardnumber.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text = localized(R.string.pzv5_aab_add_card_number_description)
                        viewBinding.textinputlayoutCardnumber.error = ""
                    }
                }
                viewBinding.edittextEpxdate.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text = localized(R.string.p66_custom_add_card_expiration_description)
                        viewBinding.textinputlayoutExpdate.error = ""
                    }
                }
                viewBinding.edittextZip.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text = localized(R.string.p66_custom_add_card_zip_description)
                        viewBinding.textinputlayoutZip.error = ""
                    }
                }
            }
        }
    }

    /**
     * Each field is checked on its own, with no early return. One tap therefore flags every bad
     * field at once instead of only the first one.
     */
    private fun isFieldsValid(): Boolean {
        var isValid = true
        if (viewBinding.edittextCardnumber.text.isNullOrEmpty()) {
            viewBinding.textinputlayoutCardnumber.error = localized(R.string.required_field_is_empty)
            isValid = false
        } else if (viewBinding.edittextCardnumber.text.toString().trim().replace(" ", "").length < 12) {
            viewBinding.textinputlayoutCardnumber.error = localized(R.string.p66_custom_synchrony_invalid_card_number)
            isValid = false
        }
        if (viewBinding.edittextZip.text.isNullOrEmpty()) {
            viewBinding.textinputlayoutZip.error = localized(R.string.required_field_is_empty)
            isValid = false
        }
        if (viewBinding.edittextEpxdate.text.isNullOrEmpty()) {
            viewBinding.textinputlayoutExpdate.error = localized(R.string.required_field_is_empty)
            isValid = false
        }  else if (!isCardDateValid(viewBinding.edittextEpxdate.text.toString())) {
            viewBinding.textinputlayoutExpdate.error = localized(R.string.p66_custom_addcard_label_invalid_exp_date)
            isValid = false
        }
        return isValid
    }

    private fun isCardDateValid(date: String): Boolean {
        // The date is expected as four digits, MMYY, with no separator. Any other length fails
        // before it is parsed.
        return date.length == 4 && isInFuture(date)
    }

    private fun isInFuture(cardDate: String): Boolean {
        return try {
            // Integer division and remainder split the digits. For example, "0327" becomes 327, so
            // the month is 327 / 100 = 3 and the year is 327 % 100 = 27.
            val enteredMonth = cardDate.toInt() / 100
            if (enteredMonth !in 1..12) {
                return false
            }
            val enteredYear = cardDate.toInt() % 100
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR) % 100
            val currentMonth = calendar.get(Calendar.MONTH) + 1

            // Only the two-digit year is compared, so a year that wraps past 99 counts as earlier
            // than the current one. When the years match, the month difference decides, so an
            // expiry in the current month is accepted because the card is valid through month
            // end.
            var yearFutureBy = enteredYear - currentYear
            if (yearFutureBy == 0) {
                yearFutureBy = enteredMonth - currentMonth
            }
            yearFutureBy >= 0
        } catch (ex: NumberFormatException) {
            false
        }
    }

    //endregion

    //region Observer

    private fun observe() {
        receive(viewModel.error) {

            showInfoDialog(it)

        }
        receive(viewModel.wallet) {
            // Navigation happens only when the wallet returns a payment source id. The id goes to
            // the card details screen along with a null second argument.
            it.userPaymentSourceId?.let {
                val action = ApplyAndBuyAddCardFragmentDirections
                    .actionApplyAndBuyAddCardFragmentToCardDetailsFragment(it, null)
                findNavController().navigate(action)
            }
        }
    }

    //endregion
}
