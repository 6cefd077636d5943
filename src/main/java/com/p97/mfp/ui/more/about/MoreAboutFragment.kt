/*
 * Shows the About screen. It binds the view model, puts the app's version name and code into the
 * header, and pops the back stack from the toolbar. It also reacts to two view model events: a
 * review event opens the application details for a fixed package id, and a no-app-in-store event
 * shows an info dialog with a localized title and message.
 */
package com.p97.mfp.ui.more.about

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.openApplicationDetails
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMoreAboutBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreAboutFragment : MvvmFragment<MoreAboutViewModel, FragmentMoreAboutBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    /**
     * Resolved through Koin's viewModel delegate, so it is created on first access and kept for
     * the fragment's lifetime.
     */
    override val viewModel: MoreAboutViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_more_about
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        viewBinding.aboutHeader.text = softwareVersion
        viewBinding.toolbar.setNavigationOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        viewModel.reviewTheAppEvent.observe(viewLifecycleOwner, {
            // Uses a fixed package id rather than requireActivity().packageName, so the same
            // target opens whichever build runs this code.
            requireActivity().openApplicationDetails("com.p97.fuelco")
        })

        receive(viewModel.noAppInStoreEvent) {
            showNoAppInStoreDialog()
        }
    }

    private fun showNoAppInStoreDialog() {
        showInfoDialog(
            getLocalizedString(R.string.pzv5_app_not_available_in_store_message),
            getLocalizedString(R.string.pzv5_app_not_available_in_store_title)
        )
    }

    // Fills the two placeholders of the localized template with version name and version code
    private val softwareVersion: String
        get() {
            // Any exception, such as the NameNotFoundException that getPackageInfo throws for an
            // unknown package, makes the header show n/a instead.
            return try {
                val packageInfo = requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                )
                val version = packageInfo.versionName
                // Below API 28 only the int versionCode exists, so it is widened to Long; from API
                // 28 on, longVersionCode is read.
                val code = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    packageInfo.versionCode.toLong()
                } else {
                    packageInfo.longVersionCode
                }
                // Each replaceFirst fills the next remaining marker, so for versionName 2.4.1 and
                // code 310 the first marker becomes 2.4.1 and the second becomes 310.
                getLocalizedString(R.string.pzv5_about_version_item_android)
                    .replaceFirst("###local_string###", version)
                    .replaceFirst("###local_string###", code.toString())
            } catch (e: Exception) {
                "n/a"
            }
        }
}
