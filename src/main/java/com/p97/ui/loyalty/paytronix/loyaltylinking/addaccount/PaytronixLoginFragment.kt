/*
 * Shows a login form for linking a loyalty account and hands validation and the network call to
 * PaytronixLoginViewModel. Data binding gets both this fragment and the view model, so the layout
 * can reach the public click handlers and the view model's error LiveData. A success event opens a
 * dialog that returns to the loyalty list, and any error goes to showInfoDialog. Editing a field
 * clears that field's error.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixLoginFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentPaytronixLoginBinding

    override val isProdMode: Boolean = true

    private val viewModel by viewModel<PaytronixLoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment returns the root view itself
        // and the framework adds it.
        binding = FragmentPaytronixLoginBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.view = this
        binding.viewModel = viewModel
        // The view lifecycle, not the fragment's, so bound LiveData stops updating the layout once
        // the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.onSuccessLoginEvent) {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(com.p97.ui.loyalty.R.string.AT_completed_account_added))
                .setCancelable(false)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // With inclusive false, loyaltyListFragment stays on top while this login screen
                // and anything above the list are removed.
                navController.popBackStack(
                    com.p97.ui.loyalty.R.id.loyaltyListFragment,
                    false
                )
            }.show()
        }

        receive(viewModel.error) { showInfoDialog(it) }

        // Each edit clears the error, so a message from the last submit disappears as soon as the
        // user starts fixing the field.
        binding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }

        })

        binding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }

        })
    }

    /**
     * Reads both fields at tap time, and the view model decides which error, if any, to show. The
     * keyboard is hidden afterwards in every case.
     */
    fun onLoginClicked() {
        viewModel.submitEmail(
            binding.edittextEmail.text.toString(),
            binding.edittextPassword.text.toString()
        )
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

    fun onForgotPasswordClicked() {
        findNavController().navigate(
            PaytronixLoginFragmentDirections.actionPaytronixLoginFragmentToPaytronixResetPasswordFragment()
        )
    }
}
