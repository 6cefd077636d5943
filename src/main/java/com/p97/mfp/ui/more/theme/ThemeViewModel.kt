/*
 * Holds the theme choice for the theme screen. On creation it publishes the stored theme through
 * the theme LiveData. switchNightMode maps an option id to a Theme, saves it through
 * PrefsRepository, sets AppCompat's night mode for light or dark, then republishes the
 * repository's current theme.
 */
package com.p97.mfp.ui.more.theme

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.enums.Theme
import com.p97.ui.base.viewmodel.MvvmViewModel

class ThemeViewModel(
    application: Application,
    private val prefsRepository: PrefsRepository
) : MvvmViewModel(application) {

    val theme: MutableLiveData<Theme> = createField<Theme>()

    override fun onCreated() {
        super.onCreated()
        send(theme, prefsRepository.currentTheme)
    }

    /**
     * Selects the theme option and changes the night mode accordingly
     * @param id 0 for the system default, 1 for light, anything else for dark
     */
    fun switchNightMode(id: Int) {
        // Any id other than 0 or 1, including negatives, falls into the dark branch. Id 0 only
        // updates the preference and sets no night mode here.
        when (id) {
            1 -> {
                prefsRepository.updateAndApplyTheme(Theme.LIGHT)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            0 -> {
                prefsRepository.updateAndApplyTheme(Theme.SYSTEM_DEFAULT)
            }
            else -> {
                prefsRepository.updateAndApplyTheme(Theme.DARK)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        send(theme, prefsRepository.currentTheme)
    }
}
