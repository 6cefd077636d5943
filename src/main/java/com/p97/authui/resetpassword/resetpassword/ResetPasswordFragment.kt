package com.p97.authui.resetpassword.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.authui.R
import com.p97.authui.databinding.FragmentResetPasswordBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Legacy reset-password screen: the email the reset code goes to.
 */
class ResetPasswordFragment : BaseFragment(), LiveDataReceiver {
    private lateinit var binding: FragmentResetPasswordBinding

    private val viewModel: ResetPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.openConfirmCodeScreen) {
            findNavController().navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitEmail(binding.inputEmail.text.toString())
        }
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }
        })
    }
}
