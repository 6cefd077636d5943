/*
 * Collects card number, CVV, expiry date and zip code, submits them to SynchronyCardAddViewModel,
 * and moves on to the phone-number step. Text watchers move keyboard focus forward from card
 * number to CVV to expiry date to zip code, and clear the view model's field errors as the user
 * edits. Pressing the add button sends the raw field text. The fragment then listens to the view
 * model's error and openNextStepEvent streams, and reads back sessionId, synchronyCard and
 * phoneNumbers to build the navigation arguments.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.CVCTextWatcher
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentSynchronyCardAddBinding
import com.p97.walletui.utils.FourDigitCardFormatWatcher
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.common.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyCardAddFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig: WalletUiConfig by inject()
    private lateinit var binding: FragmentSynchronyCardAddBinding
    /**
     * This initializer reads uiConfig while the fragment is being constructed. It therefore
     * depends on uiConfig being declared above it, so that the injection delegate already exists.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens
    private val viewModel: SynchronyCardAddViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSynchronyCardAddBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting the view lifecycle owner lets LiveData expressions in the layout update, and
        // stops them once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // This callback moves focus from CVV to the expiry date, and the expiry callback below
        // moves it on to the zip code.
        val cvcTextWatcher = CVCTextWatcher {
            binding.inputExpDate.showSoftKeyboard()
        }
        val expiryDateTextWatcher = ExpiryDateTextWatcher {
            binding.inputZipCode.showSoftKeyboard()
        }
        binding.inputCvv.addTextChangedListener(cvcTextWatcher)
        // This second watcher on the same field clears the CVV error after every edit, so a stale
        // error does not stay visible while the user corrects the value.
        binding.inputCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCardCvvInputError()
            }
        })

        binding.inputCardNumber.addTextChangedListener(FourDigitCardFormatWatcher(19) {
            binding.inputCvv.showSoftKeyboard()
        })
        binding.inputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCardNumberInputError()
            }
        })
        binding.inputCardNumber.onClickKeyboardDoneButton {
            // Posting queues the focus change until after the current Done-key handling has
            // finished.
            binding.inputCardNumber.post {
                binding.inputCvv.showSoftKeyboard()
            }
        }

        binding.inputExpDate.addTextChangedListener(expiryDateTextWatcher)

        binding.btnAdd.setOnClickListener {
            val cardNumber = binding.inputCardNumber.text.toString()
            val cvv = binding.inputCvv.text.toString()
            // The zip code is optional, so blank input, such as "" or "  ", is passed on as null
            // rather than as an empty string.
            val zipCode = binding.inputZipCode.text.toString()
            val expire = binding.inputExpDate.text.toString()
            viewModel.submitCardData(
                cardNumber = cardNumber,
                cvv = cvv,
                expire = expire,
                zipCode = zipCode.ifBlank { null }
            )
        }

        // Each error first sends an analytics broadcast and then shows the message in a dialog.
        receive(viewModel.error) { error ->
            FirebaseUtils.sendFirebaseBroadcast(
                context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(error)
        }

        receive(viewModel.openNextStepEvent) {
            val sessionId = viewModel.sessionId
            // These values are read from the card the view model kept, not from the fields. If
            // synchronyCard is null, the strings become empty and zipCode stays null.
            val cardNumber = viewModel.synchronyCard?.cardNumber.orEmpty()
            val cvv = viewModel.synchronyCard?.cvv.orEmpty()
            val expire = viewModel.synchronyCard?.expire.orEmpty()
            val destination = SynchronyCardAddFragmentDirections
                .actionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(
                    sessionId = sessionId,
                    cardNumber = cardNumber,
                    cvv = cvv,
                    expire = expire,
                    zipCode = viewModel.synchronyCard?.zipCode,
                    phoneNumbers = viewModel.phoneNumbers.toTypedArray()
                )
            navController.navigate(destination)
        }
    }
}
