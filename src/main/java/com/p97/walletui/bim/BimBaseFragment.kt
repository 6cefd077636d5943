/*
 * Base class for the screens of one wallet flow. Every subclass shares one view model scoped to
 * the bimNavigation graph, records its tag there on attach, and, once its view exists, acts on the
 * view model's navigation commands and events. A navigation command goes to a destination id,
 * follows generated directions, or pops the whole graph. Events show an error dialog, place a
 * call, compose an email, or open a support dialog whose buttons call back into the view model's
 * call and mail actions.
 */
package com.p97.walletui.bim

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import org.koin.androidx.navigation.koinNavGraphViewModel

abstract class BimBaseFragment<VB : ViewDataBinding> :
    MvvmFragment<BimSharedViewModel, VB>() {

    // Shared across all fragments of the bimNavigation graph
    override val viewModel: BimSharedViewModel by koinNavGraphViewModel(R.id.bimNavigation)

    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because the view model is shared, each attach overwrites this, so it holds the tag of
        // the most recently attached fragment.
        viewModel.currentFragmentTag = getTAG()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observing with the view lifecycle owner ties the observer to this view, so it is
            // removed when the view is destroyed.
            navigationCommands.observe(viewLifecycleOwner) { command ->
                when (command) {
                    is BimNavigationCommand.ToFragment -> tryNavigateToDestination(command.fragmentId)
                    is BimNavigationCommand.ToDirection -> findNavController().navigateSafe(command.directions)
                    // Popping bimNavigation inclusively removes the graph and every destination
                    // inside it, which ends the flow.
                    BimNavigationCommand.FinishFlow -> findNavController().popBackStack(
                        R.id.bimNavigation,
                        true
                    )
                }
            }

            receive(errorEvent) { message -> showInfoDialog(message) }
            // The call is placed only when contentIfNotHandled yields a non-null phone number.
            receive(callEvent) { event ->
                event.contentIfNotHandled?.let { phone -> Launcher.makeCall(phone, requireActivity()) }
            }
            receive(mailEvent) { event ->
                event.contentIfNotHandled?.let { email ->
                    Launcher.sendEmail(requireActivity(), email, null, null)
                }
            }
            receive(errorSupportEvent) { openBimSupportDialog() }
        }
    }

    abstract fun getTAG(): String

    private fun openBimSupportDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.p66_custom_bim_personal_info_error_screen_text))
            .setNegativeButton(getLocalizedString(R.string.p66_custom_bim_support_phone_title)) { dialog, _ ->
                viewModel.makeCallToSupport()
                dialog.dismiss()
            }
            .setPositiveButton(getLocalizedString(com.p97.walletui.R.string.p66_custom_bim_support_email_title)) { dialog, _ ->
                viewModel.mailToSupport()
                dialog.dismiss()
            }
            .show().apply {
                // The button is recoloured after show() because AlertDialog.getButton returns a
                // button only once the dialog has been shown.
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_brand_accent)
                )
            }
    }

    private fun tryNavigateToDestination(fragmentId: Int) {
        try {
            // The non-inclusive popUpTo on bimNavigation pops every entry above the graph before
            // fragmentId is pushed, so earlier flow screens are not kept behind the new one.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.bimNavigation, false)
                .build()
            // Only navigate when the current destination sits inside a nested graph
            findNavController().currentDestination?.parent?.parent?.run {
                findNavController().navigate(fragmentId, null, navOptions)
            }
        } catch (ex: Exception) {
            // Navigation failures, such as an id the current destination cannot reach, are logged
            // instead of thrown.
            Log.error(ex)
        }
    }
}
