package com.p97.authui.resetpassword.updatepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.authui.databinding.FragmentUpdatePasswordBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Legacy reset, last screen: enter and confirm the new password.
 */
class UpdatePasswordFragment : BaseFragment(), LiveDataReceiver {
    private lateinit var binding: FragmentUpdatePasswordBinding

    private val viewModel: UpdatePasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.passwordUpdatedEvent) { findNavController().popBackStack() }
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPassword(binding.inputPassword.text.toString(), binding.inputPasswordConfirm.text.toString())
        }
        val clearError = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        }
        binding.inputPassword.addTextChangedListener(clearError)
        binding.inputPasswordConfirm.addTextChangedListener(clearError)
    }
}
