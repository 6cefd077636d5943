/*
 * Collects the details for enrolling a Paytronix loyalty card on the first step of registration,
 * formatting the phone number as it is typed and filling the birthday from a date picker. The Next
 * button hands the field texts and a callback to the view model. From that callback, once the
 * phone holds a full 12-character number, the fields, the configured program id and the navigation
 * cardId are packed into a RegisterPaytronixCardRequest and passed to step two.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep1Binding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixRegisterCardStep1Fragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    private val viewModel: PaytronixRegisterCardStep1ViewModel by viewModel()
    private lateinit var binding: FragmentPaytronixRegisterCardStep1Binding

    private val args: PaytronixRegisterCardStep1FragmentArgs by navArgs()

    private val config: LoyaltyConfig by inject()

    /**
     * Written by the phone TextWatcher after each edit and read in the Next callback; true only
     * when the field holds exactly 12 characters, such as "555-123-4567".
     */
    var isUSANumber = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method reads this binding, so the listeners, onStep1Completed and the date
        // callback must not run before it is assigned.
        binding = FragmentPaytronixRegisterCardStep1Binding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.viewModel = viewModel
        // Ties the layout's data binding to the view's lifecycle rather than the fragment's, which
        // can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edittextMobilePhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Stripping dashes first makes reformatting repeatable: "5551234567" becomes
                // "555-1234567" below, then "555-123-4567".
                var text = s.toString().replace("-", "")

                if (text.length > 3) {
                    text = text.substring(0, 3) + "-" + text.substring(3, text.length)
                }
                if (text.length > 7) {
                    // Index 7 and not 6, because the first dash has already shifted the later
                    // digits one place to the right.
                    text = text.substring(0, 7) + "-" + text.substring(7, text.length)
                }

                if (s.toString() != text) {
                    // Replacing the text fires this watcher again; the nested call finds s already
                    // equal to its own result and stops, so the recursion ends after one extra
                    // pass.
                    s.replace(0, s.length, text)
                } else if (text.length > 12) {
                    // Reached only when the text was already formatted, so a 13th character, as in
                    // "555-123-45678", is cut back to "555-123-4567".
                    s.replace(0, s.length, text.substring(0, 12))
                }

                isUSANumber = s.length == 12
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.edittextInputBirthday.setOnClickListener { onBirthdayClicked() }
        binding.buttonNext.setOnClickListener {
            viewModel.validateAllFields(
                binding.edittextFirstName.text.toString(),
                binding.edittextLastName.text.toString(),
                binding.edittextEmail.text.toString(),
                binding.edittextInputBirthday.text.toString(),
                binding.edittextMobilePhone.text.toString(),
                binding.edittextZipcode.text.toString()
            ) {
                // This lambda is handed to validateAllFields; inside it step two opens only for a
                // full-length phone, and otherwise the tap does nothing here.
                if (isUSANumber) {
                    onStep1Completed()
                }
            }
        }
    }

    internal fun onStep1Completed() {
        // The views are read again here, so the phone keeps its dashes and the birthday keeps the
        // year-month-day form set by the picker.
        val registerCardData = RegisterPaytronixCardRequest(
            securityData = PaytronixSecurityData(
                username = binding.edittextEmail.text.toString(),
                firstName = binding.edittextFirstName.text.toString(),
                lastName = binding.edittextLastName.text.toString(),
                postalCode = binding.edittextZipcode.text.toString(),
                mobilePhone = binding.edittextMobilePhone.text.toString(),
                birthDate = binding.edittextInputBirthday.text.toString(),
                optInSMSNotification = binding.checkboxSms.isChecked
            ),
            loyaltyProgramId = config.loyaltyProgramId,
            loyaltyCardId = args.cardId
        )

        findNavController().navigate(
            PaytronixRegisterCardStep1FragmentDirections.actionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(
                request = registerCardData
            )
        )
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)

        val datePickerDialog =
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                val formattedMonth = month + 1
                val monthText = if (formattedMonth < 10) {
                    "0" + formattedMonth.toString()
                } else {
                    formattedMonth.toString()
                }

                val dayText = if (dayOfMonth < 10) {
                    "0" + dayOfMonth.toString()
                } else {
                    dayOfMonth.toString()
                }

                binding.edittextInputBirthday.setText(
                    "%s-%s-%s".format(year, monthText, dayText)
                )
                // Clears any error shown on the field, so a newly picked date does not still look
                // invalid.
                binding.edittextInputBirthday.error = null
            }, 2000, 0, 1)

        datePickerDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any soft keyboard still open from the form fields as the fragment goes away.
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }
}
