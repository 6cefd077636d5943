/*
 * Shows the screen after registration succeeds. Its Continue button and the system Back key both
 * leave it the same way: the screen removes itself from the back stack and opens the home
 * destination by deep link. The Back callback is tied to this fragment's lifecycle, so it stops
 * catching Back once the fragment is destroyed.
 */
package com.p97.mfp.ui.auth

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.p97.mfp.databinding.FragmentRegistrationSuccessfulBinding
import com.p97.ui.base.fragment.BaseFragment

class RegistrationSuccessfulFragment : BaseFragment() {
    private lateinit var binding: FragmentRegistrationSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goToHome()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRegistrationSuccessfulBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            goToHome()
        }
    }

    /**
     * Popping first keeps this screen off the stack, so pressing Back from home does not return
     * here.
     */
    private fun goToHome() {
        navController.popBackStack()
        navController.navigate(Uri.parse("p97://HomeFragment"))
    }
}
