/*
 * Lets the user edit a phone number: the field is prefilled from the navigation argument,
 * reformatted as they type, and sent to EditPhoneViewModel with the chosen country code in front
 * when Next is tapped. The view model holds the state: errors, the country list behind the popup
 * picker and the event that moves on to the verify screen. Listeners and the popup are set up in
 * onViewCreated, after onCreateView has inflated the binding they use.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import com.p97.uiuserprofile.R
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class EditPhoneFragment : BaseFragment(), LiveDataReceiver {

    /**
     * Koin builds the view model with true as its single parameter.
     */
    val viewModel: EditPhoneViewModel by viewModel { parametersOf(true) }
    lateinit var binding: FragmentEditPhoneBinding
    private val args: EditPhoneFragmentArgs by navArgs()
    /**
     * Held so the picker container's click listener shows the one popup built in onViewCreated.
     */
    private var listPopupWindow: ListPopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEditPhoneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Passes the view model's verify-screen event to receive with openVerifyFragment as
        // handler; this is the fragment's only path forward.
        receive(viewModel.openVerifyPhoneScreenEvent, ::openVerifyFragment)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored numbers may lack the leading "+" of the international format
        val phoneNumberString = args.phoneNumber?.value?.run {
            // For example "15551234567" becomes "+15551234567", while "+1555..." and blank strings
            // are kept; a null value leaves phoneNumberString null.
            if (isNotBlank() and !this.startsWith("+")) "+${this}" else this
        }
        binding.apply {
            materialtoolbar.apply {
                setNavigationIcon(R.drawable.toolbar_arrow_back)
                setNavigationOnClickListener {
                   closeFragment()
                }
            }

            // A null number reaches getPhoneNumber as an empty string; the result is formatted for
            // the device locale's country code, such as "US".
            inputPhoneNumber.setText(phoneNumberString.let { PhoneNumberUtils.formatNumber(this@EditPhoneFragment.viewModel.getPhoneNumber(it ?: ""), Locale.getDefault().country) })
            receive(this@EditPhoneFragment.viewModel.error, ::showInfoDialog)

            btnNext.setOnClickListener {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                // The field text is appended as shown, formatting included: with chosenCountryCode
                // "+1" and text "555-123-4567" the view model receives "+1555-123-4567".
                this@EditPhoneFragment.viewModel.submitPhone(this@EditPhoneFragment.viewModel.chosenCountryCode + binding.inputPhoneNumber.text)
            }

            inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    this@EditPhoneFragment.viewModel.clearPhoneInputError()
                }

                // removePlusFromPhoneNumber edits the Editable before super formats it, so the
                // formatter sees the changed text.
                override fun afterTextChanged(s: Editable?) {
                    this@EditPhoneFragment.viewModel.removePlusFromPhoneNumber(s)
                    super.afterTextChanged(s)
                }
            })

            listPopupWindow = initializeListPopupMenu(binding.countryPickerContainer)
            binding.countryPickerContainer.setOnClickListener { listPopupWindow?.show() }
        }

    }

    private fun openVerifyFragment() {
        getNavController().navigate(R.id.action_editPhoneFragment_to_verifyEditPhoneFragment)
    }

    private fun initializeListPopupMenu(v: View): ListPopupWindow {
        binding.textviewPickupCountry.text = viewModel.getDefaultCountryPickerItem()
        val listPopupMenu = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)

        listPopupMenu.apply {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.country_popup_item,
                    viewModel.getCountryPickerAdapterList()
                )
            )
            anchorView = v
            // Positions index the list given to the adapter, so the label comes from the same list
            // by position.
            setOnItemClickListener { _, _, position, _ ->
                binding.textviewPickupCountry.text = viewModel.getCountryPickerItemByPosition(position)
                listPopupMenu.dismiss()
            }
        }

        return listPopupMenu
    }
}
