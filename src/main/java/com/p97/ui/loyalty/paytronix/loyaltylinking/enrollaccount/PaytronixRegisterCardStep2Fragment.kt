package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second registration step: the account password twice; a registered account returns to the
 * Paytronix loyalty list.
 */
class PaytronixRegisterCardStep2Fragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    private val viewModel: PaytronixRegisterCardStep2ViewModel by viewModel()
    private lateinit var binding: FragmentPaytronixRegisterCardStep2Binding

    private val args: PaytronixRegisterCardStep2FragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaytronixRegisterCardStep2Binding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonNext.setOnClickListener {
            viewModel.validateAllFields(
                binding.edittextPassword.text.toString(),
                binding.edittextConfirmPassword.text.toString(),
                args.request
            )
        }
        receive(viewModel.onSuccessRegisterLoyaltyEvent) {
            findNavController().popBackStack(R.id.loyaltyListFragment, false)
        }
        receive(viewModel.error) { showInfoDialog(it) }
    }
}
