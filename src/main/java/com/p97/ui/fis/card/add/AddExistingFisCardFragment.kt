/*
 * Screen where the user types an existing loyalty card number. Any edit clears the view model's
 * error. The Next button passes the raw text to the view model for checking. A success event
 * carries the accepted number on to the first sign-up step.
 */
package com.p97.ui.fis.card.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentAddExistingFisCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddExistingFisCardFragment :
    MvvmFragment<AddExistingFisCardViewModel, FragmentAddExistingFisCardBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_add_existing_fis_card

    override val viewModel: AddExistingFisCardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.inputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Resetting on every edit keeps the message from the last failed submit from
                // lingering while the user corrects the number.
                viewModel.clearCardNumberError()
            }
        })
        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(viewBinding.inputCardNumber.text.toString())
        }
        // onSuccess is sent only after submit's check passes, and the accepted number becomes the
        // action's cardNumber argument.
        receive(viewModel.onSuccess) {
            navController.navigate(AddExistingFisCardFragmentDirections.actionAddExistingFisCardFragmentToFisSignUpStep1Fragment(it))
        }
    }
}
