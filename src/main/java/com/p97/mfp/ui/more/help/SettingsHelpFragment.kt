/*
 * Hosts the help screen: it binds SettingsHelpViewModel to the layout, then turns the view model's
 * one-shot events into actions: a support phone call, a mailto intent, and URL launches for the
 * FAQ and contact pages. Each observer acts only when contentIfNotHandled yields a value. A long
 * press on the support email row copies the address to the clipboard. The log buttons and an
 * export gesture go through the view model to the logs exporter.
 */
package com.p97.mfp.ui.more.help

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSettingsHelpBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsHelpFragment :
    MvvmFragment<SettingsHelpViewModel, FragmentSettingsHelpBinding>(),
    LiveDataReceiver, LiveDataSender {

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access and keeps it scoped
     * to this fragment, so it outlives configuration changes.
     */
    override val viewModel by viewModel<SettingsHelpViewModel>()
    override val layoutRes = R.layout.fragment_settings_help
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.container.run {
            // This name must match the transition name set on the source view for a shared-element
            // transition into this screen's container to animate.
            ViewCompat.setTransitionName(this, "helpAbout")
        }

        viewBinding.viewModel = viewModel

        // The toolbar's navigation icon pops this destination off the navigation back stack.
        viewBinding.toolbar.setNavigationOnClickListener { Navigation.findNavController(view).popBackStack() }

        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a recreated view does not end up with duplicate observers.
        viewModel.callEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                Launcher.makeCall(it, requireActivity())
            }
        })

        viewModel.mailEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                // ACTION_SENDTO with a mailto URI limits the choice to email apps, and
                // Uri.fromParts encodes the address as the scheme-specific part.
                val intent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", it, null
                    )
                ).apply {
                    // NEW_TASK makes the mail app start in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // If no installed app handles mailto, ActivityNotFoundException is caught and the
                // tap ends with no feedback.
                try {
                    requireContext().startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                }
            }
        })

        viewModel.faqEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                Launcher.openUrl(it, requireActivity())
            }
        })

        viewModel.contactEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                Launcher.openUrl(it, requireActivity())
            }
        })

        // Returning true consumes the long press, so the row's regular click does not also fire.
        viewBinding.supportEmailLayout.setOnLongClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The supportEmail getter is read at the moment of the press, so the copied text
            // follows the current localized string.
            val clip = ClipData.newPlainText("mail", viewModel.supportEmail)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), localized(R.string.pzv5_copied_to_clipboard), Toast.LENGTH_SHORT).show()

            true
        }

        setSoftwareVersion()
        // The gesture's block reloads logs, which is the same action as the log button.
        initGestures(view) { viewModel.loadLogs() }
    }

    /**
     * Reads versionName and the version code from the app's own PackageInfo. On API 28+
     * longVersionCode is used, and older releases widen the int versionCode to Long.
     */
    private fun setSoftwareVersion() {
        try {
            val pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val version = pInfo.versionName
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode
            } else {
                pInfo.versionCode.toLong()
            }
            // The version string is built but not shown anywhere.
            val softwareVersion = "Version $version (Build $versionCode)"
        }catch (ex: Exception){
        }
    }

    /**
     * Wires the log-export gesture (it shares the logs) and the log buttons.
     */
    private fun initGestures(view: View, block: () -> Unit) {
        // The view model hands the activity, view and block on to the injected
        // LogsExporterManager, which owns the gesture detection.
        viewModel.initGestures(requireActivity(), view, block)
        viewBinding.buttonLog.setOnClickListener {
            viewModel.loadLogs()
        }

        viewBinding.buttonClear.setOnClickListener {
            viewModel.clearLogs()
        }
    }

}
