/*
 * Collects a new payment card's number, expiry, CVV and ZIP in a fragment, checks them locally,
 * then hands them to the view model's addCard. Field behaviour is wired up front: focus changes
 * set the hint title and clear errors, text watchers detect the card type and move focus forward,
 * and Done keys chain the fields. The view model's cardType string equal to "p97Fleet" drops the
 * CVV and ZIP steps and their checks. Results come back as view model events that show a
 * confirmation dialog, start the passcode deep link, or log a failure broadcast.
 */
package com.p97.walletui.addcard

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.CVCTextWatcher
import com.p97.walletui.addcard.textwatcher.CardNumberTextWatcher
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import com.squareup.picasso.Picasso
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCardFragment : MvvmFragment<AddCardViewModel, FragmentAddCardBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_add_card

    override val viewModel by viewModel<AddCardViewModel>()

    private val uiConfig by inject<WalletUiConfig>()

    /**
     * Read once when the fragment instance is built, so the lazy inject of uiConfig is resolved
     * during construction; later config changes do not reach this value.
     */
    val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * Set only in initFieldWatchers; the focus listener and the supportedCardTypes receiver both
     * use it, so either firing before that call would throw.
     */
    private lateinit var cardTypeTextWatcher: CardNumberTextWatcher
    /**
     * Detected card for the typed number, set by the watcher callback; this is separate from
     * viewModel.cardType, which is a string compared with "p97Fleet".
     */
    private var cardType: CoFPaymentCard? = null
    private val config: WalletsConfig by inject()

    private val onCardDataFocusChangeListener: View.OnFocusChangeListener by lazy {
        View.OnFocusChangeListener { view, haveFocus ->
            when (view.id) {
                viewBinding.edittextCardnumber.id -> {
                    // The card-number watcher is attached on focus and detached on blur, so type
                    // detection and max-length jumps only run while this field is being edited.
                    if (haveFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_number_description)
                        viewBinding.edittextCardnumber.addTextChangedListener(cardTypeTextWatcher)
                        viewBinding.textinputlayoutCardnumber.error = ""
                    } else viewBinding.edittextCardnumber.removeTextChangedListener(cardTypeTextWatcher)
                }
                viewBinding.edittextEpxdate.id -> {
                    if (haveFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_expiration_description)
                        viewBinding.textinputlayoutExpdate.error = ""
                    }
                }
                viewBinding.edittextCvv.id -> {
                    // For "p97Fleet" the CVV and ZIP focus does not change the title or clear
                    // errors.
                    if (haveFocus && viewModel.cardType != "p97Fleet") {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_cvv_description)
                        viewBinding.textinputlayoutCvv.error = ""
                    }
                }
                viewBinding.edittextZip.id -> {
                    if (haveFocus && viewModel.cardType != "p97Fleet") {
                        viewBinding.textviewTitle.text =
                            localized(R.string.p66_custom_add_card_zip_description)
                        viewBinding.textinputlayoutZip.error = ""
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The supported list arrives later through the supportedCardTypes receiver; until then the
        // watcher has null supportedCards.
        viewModel.getSupportedCardTypes()
        if (config.zipcodeAllowLetters) {
            viewBinding.edittextZip.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            viewBinding.edittextZip.inputType = InputType.TYPE_CLASS_NUMBER
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            closeFragment()
        }

        // Must run before the receive calls below and before focus reaches the card number field,
        // because it creates cardTypeTextWatcher.
        initFieldWatchers()

        viewBinding.buttonAdd.setOnClickListener {
            if (isFieldsValid()) {
                startCreateCardFlow()
            }
        }

        receive(viewModel.supportedCardTypes) {
            cardTypeTextWatcher.supportedCards = it?.cardTypes
        }
        receive(viewModel.openCardDetailsEvent) { openCardDetails(it) }
        receive(viewModel.startPasscodeFlowEvent) { startCreatePasscodeFlow() }

        // Posted so the keyboard request runs after the view is attached and laid out.
        viewBinding.edittextCardnumber.post {
            showSoftKeyboard(viewBinding.edittextCardnumber)
        }
        receive(viewModel.addFailedEvent) {
            // Sent on each addFailedEvent; no error is shown in this screen here.
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
        }
    }

    private fun initFieldWatchers() {
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton { onEndInputCardNumber() }

        // One CVC watcher is shared with the card-type callback below, so it always sees the
        // latest detected card.
        val cvcWatcher = CVCTextWatcher { showSoftKeyboard(viewBinding.edittextZip) }
        cardTypeTextWatcher = CardNumberTextWatcher(
            editText = viewBinding.edittextCardnumber,
            supportedCards = null,
            onCardTypeChanged = {
                cardType = it
                cvcWatcher.cardType = cardType
                val cardImageView = viewBinding.textinputlayoutCardnumber.findViewById<ImageView>(R.id.text_input_end_icon)
                if (it != null) {
                    cardImageView.setPadding(0, cardImageView.paddingTop, resources.getDimension(R.dimen.padding_small).toInt(), cardImageView.paddingBottom)
                    // Tint is cleared for the remote card image so its own colours show; the
                    // fallback branch restores a tint borrowed from the CVV layout's hint colour.
                    Picasso.get().load(it.imageUrl).fit().centerInside().into(cardImageView)
                    viewBinding.textinputlayoutCardnumber.setEndIconTintList(null)
                } else {
                    cardImageView.setPadding(0, cardImageView.paddingTop, 0, cardImageView.paddingBottom)
                    cardImageView.setImageResource(R.drawable.ic_credit_card)
                    viewBinding.textinputlayoutCardnumber.setEndIconTintList(viewBinding.textinputlayoutCvv.defaultHintTextColor)
                }
            },
            onMaxLengthLimit = { onEndInputCardNumber() }
        )

        viewBinding.edittextEpxdate.onClickKeyboardDoneButton { onEndInputExpDate() }
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher {
            // For "p97Fleet" nothing follows the expiry field, so focus stays where it is.
            if(viewModel.cardType != "p97Fleet")
            showSoftKeyboard(viewBinding.edittextCvv)
        })

        viewBinding.edittextCvv.onClickKeyboardDoneButton { showSoftKeyboard(viewBinding.edittextZip) }
        viewBinding.edittextCvv.addTextChangedListener(cvcWatcher)

        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextCvv.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    private fun openCardDetails(userPaymentSourceId: Int) {

        // The positive button has no listener and only dismisses; navigation sits in the dismiss
        // listener, so any way of closing the dialog opens card details for the new id.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_card_added_subtitle))
            .setTitle(localized(R.string.pzv5_card_added_title))
            .setPositiveButton(localized(R.string.p66_custom_common_continue), null)
            .setOnDismissListener {
                navController.navigate(
                    AddCardFragmentDirections.actionAddCardFragmentToCardDetailsFragment(
                        userPaymentSourceId,
                        null
                    ))
            }
            .show()
    }

    private fun startCreateCardFlow() {
        // Only outer whitespace is trimmed from the number; inner spaces are passed as typed,
        // while validation counts length without them.
        viewModel.addCard(
            cardNumber = viewBinding.edittextCardnumber.text.toString().trim(),
            expDate = viewBinding.edittextEpxdate.text.toString(),
            cvv = viewBinding.edittextCvv.text.toString(),
            zipCode = viewBinding.edittextZip.text.toString()
        )
    }

    private fun startCreatePasscodeFlow() {
        // Navigates by deep link with LaunchMode.SET interpolated into the path.
        val uri = Uri.parse("p97://passcode/${LaunchMode.SET}")
        navController.navigate(uri)
    }

    private fun onEndInputCardNumber() {
        // Posted so the focus change happens after the current key or text event finishes.
        viewBinding.edittextEpxdate.post { showSoftKeyboard(viewBinding.edittextEpxdate) }
    }

    private fun onEndInputExpDate() {
        if(viewModel.cardType != "p97Fleet") {
            viewBinding.edittextEpxdate.post {
                showSoftKeyboard(viewBinding.edittextCvv)
            } }
        else viewBinding.buttonAdd.performClick()
    }

    /**
     * Every check runs and sets its own error instead of stopping at the first failure, so the
     * user sees all problems at once. For "p97Fleet" only the card number is checked.
     */
    private fun isFieldsValid(): Boolean {
        var allCorrect = true

        if (viewBinding.edittextCardnumber.text.isNullOrEmpty()) {
            allCorrect = false
            viewBinding.textinputlayoutCardnumber.error =
                localized(R.string.required_field_is_empty)
        } else {
            val actualLength = viewBinding.edittextCardnumber.text
                .toString()
                .trim()
                .replace(" ", "")
                .length
            // Minimum length comes from the detected card's non-null lengths, or 16 with no card.
            // Example: lengths [15, 16] give 15, so "3782 822463 10005" (15 digits) passes this
            // check.
            if (actualLength < (cardType?.length?.filterNotNull()?.minOrNull() ?: 16)) {
                allCorrect = false
                viewBinding.textinputlayoutCardnumber.error =
                    localized(R.string.p66_custom_synchrony_invalid_card_number)
            } else if (cardType == null) {
                allCorrect = false
                viewBinding.textinputlayoutCardnumber.error =
                    localized(R.string.p66_custom_synchrony_invalid_card_number)
            }
        }
        if(viewModel.cardType != "p97Fleet"){
            if (viewBinding.edittextCvv.text.isNullOrEmpty()) {
                allCorrect = false
                viewBinding.textinputlayoutCvv.error =
                    localized(R.string.required_field_is_empty)
            }

            if (viewBinding.edittextZip.text.isNullOrEmpty()) {
                allCorrect = false
                viewBinding.textinputlayoutZip.error =
                    localized(R.string.required_field_is_empty)
            }

            if (viewBinding.edittextEpxdate.text.isNullOrEmpty()) {
                allCorrect = false
                viewBinding.textinputlayoutExpdate.error =
                    localized(R.string.required_field_is_empty)
            } else if (!isCardDateValid(viewBinding.edittextEpxdate.text.toString())) {
                viewBinding.textinputlayoutExpdate.error =
                    localized(R.string.p66_custom_addcard_label_invalid_exp_date)
                allCorrect = false
            }
        }
        return allCorrect
    }

    private fun isCardDateValid(date: String): Boolean {
        // Expects four digits with no separator: "0526" can pass, while "05/26" fails on length
        // alone.
        return date.length == 4 && isInFuture(date)
    }

    // cardDate holds the expiry as MMYY digits
    private fun isInFuture(cardDate: String): Boolean {
        return try {
            // Non-digit input such as "12a4" throws and is caught below, returning false.
            val number = Integer.parseInt(cardDate)
            // MMYY split by division: "0526" parses to 526, month 526/100 = 5, year 526%100 = 26;
            // "1330" gives month 13 and is rejected.
            val month = number / 100
            if (month !in 1..12) {
                return false
            }
            val year = number % 100
            val calendar = Calendar.getInstance()
            // Only two-digit years are compared, matching the MMYY input.
            val currentYear = calendar[Calendar.YEAR] % 100
            // Calendar.MONTH is zero-based, so one is added to match the 1 to 12 input months.
            val currentMonth = calendar[Calendar.MONTH] + 1
            // Within the current year, the current month or a later month passes. A card stays
            // valid until the end of its expiry month.
            if (year == currentYear) {
                month >= currentMonth
            } else year > currentYear
        } catch (ignore: NumberFormatException) {
            false
        }
    }

    override fun onResume() {
        super.onResume()

        if (isProdMode)
            activity?.window?.apply {
                // FLAG_SECURE blocks screenshots and screen recording of this window while the
                // fragment is resumed.
                setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
    }

    override fun onPause() {
        super.onPause()

        if (isProdMode)
            activity?.window?.apply {
                // The flag sits on the shared activity window, so it is cleared on pause so it
                // does not stay on other screens of the same activity.
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
    }
}
