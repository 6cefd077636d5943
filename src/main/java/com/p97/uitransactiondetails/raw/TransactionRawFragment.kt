/*
 * Shows a transaction's raw text in a full-screen white dialog without a title bar. onCreateDialog
 * prepares the window first, then onCreateView inflates the layout, makes the toolbar's back
 * action pop the navigation stack, and fills the text view from the navigation argument.
 */
package com.p97.uitransactiondetails.raw

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.dialog.BaseDialogFragment
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBinding

class TransactionRawFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentTransactionRawBinding
    private val args by navArgs<TransactionRawFragmentArgs>()
    /**
     * The window feature must be requested before any content is set, so requestFeature runs ahead
     * of setContentView; the placeholder layout and the MATCH_PARENT sizes make the dialog fill
     * the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.apply {
            // Panning keeps the content size fixed when the keyboard appears.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionRawBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        with(binding) {
            // Reading args here throws IllegalArgumentException if the destination was opened
            // without transactionRaw.
            textViewContent.text = args.transactionRaw
        }

        return binding.root
    }
}
