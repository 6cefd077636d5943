/*
 * Backs a language picker. On creation it reads the current language and loads the available
 * languages into live data in a coroutine. Choosing a language saves its id to user preferences,
 * makes it the current language, then sends an exit event.
 */
package com.p97.ui.languages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.data.languages.LanguageTable
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguageViewModel(application: Application) : MvvmViewModel(application),
    KoinComponent {
    val actionExit = createEvent<Unit>()
    val curLanguage: LanguageTable

    private val localizationRepository: LocalizationRepository by inject()

    private val preferencesRepository: UserPreferencesRepository by inject()

    val langs = MutableLiveData<List<LanguageTable>>()

    init {
        curLanguage = localizationRepository.getCurrentLanguage()
        // The list is posted from a coroutine, so observers may see no value until loading
        // finishes.
        viewModelScope.launch { langs.postValue(localizationRepository.getLangsList()) }
    }

    fun exit() {
        send(actionExit)
    }

    fun setLang(lang: LanguageTable) {
        // This write is not awaited, so the language switch and exit below can run before it
        // completes.
        viewModelScope.launch {
            preferencesRepository.updateLanguage(lang.languageId)
        }
        localizationRepository.setCurrentLanguage(lang)
        exit()
    }
}
