/*
 * Shows the theme settings screen bound to ThemeViewModel. It closes itself from the toolbar's
 * navigation icon, and each time the view model delivers a theme it matches the status bar icons
 * to the current night-theme resource.
 */
package com.p97.mfp.ui.more.theme

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.p97.common.LiveDataSender
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.databinding.FragmentThemeBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeFragment : MvvmFragment<ThemeViewModel, FragmentThemeBinding>(),
    LiveDataSender {

    override val viewModel by viewModel<ThemeViewModel>()
    override val layoutRes: Int get() = R.layout.fragment_theme
    override val viewBR: Int get() = 41
    override val viewModelBR: Int get() = 42

    val prefsRepository by inject<PrefsRepository>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        receive(viewModel.theme) {
            // The flag is read from resources rather than from the delivered Theme, so light
            // status bars (dark icons) are requested only while the active configuration is not
            // the night theme.
            setLightStatusBar(!resources.getBoolean(R.bool.isNightTheme))
        }
    }

    private fun setLightStatusBar(useLightStatusBar: Boolean) {
        ViewCompat.getWindowInsetsController(
            requireActivity().window.decorView
        )?.isAppearanceLightStatusBars = useLightStatusBar
    }
}
