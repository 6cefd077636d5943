/*
 * Shows the forgot-passcode screen as a full-screen transparent dialog, binds its layout to a
 * Koin-supplied view model, and reacts to that view model's one-shot finish event. The toolbar's
 * navigation button goes through the view model, which posts false. A true event restarts the host
 * activity with the intent that launched it; a false event pops the navigation back stack.
 */
package com.p97.authui.p97identity.passcode.forgotpasscode

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.p97.authui.databinding.FragmentForgotPasscodeBinding
import com.p97.ui.base.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasscodeFragment : BaseDialogFragment() {

    private val viewModel by viewModel<ForgotPasscodeViewModel>()
    private lateinit var binding: FragmentForgotPasscodeBinding

    /**
     * Builds a bare Dialog with no title and a transparent, full-screen window, so the view
     * inflated in onCreateView fills the screen; requestFeature has to run before content is set,
     * or the window throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity as Context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireContext())
        // Panning keeps the focused field visible when the keyboard opens, instead of resizing the
        // layout.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasscodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the observer to the view lifecycle drops it when the view is destroyed while the
        // dialog fragment lives on.
        viewModel.finishAction.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Restart the hosting activity with its original intent
                val intent = activity?.intent
                // The intent is read before finishing, so the new start reuses the exact launch
                // intent.
                activity?.finish()
                intent?.let { startActivity(it) }
            } else {
                findNavController().popBackStack()
            }
        })
    }
}
