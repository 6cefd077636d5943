/*
 * Builds a Koin module for localization around a caller-supplied I18nConfig. It registers that
 * config, repositories for config, preferences, languages and updates, the Retrofit API service, a
 * LocalizationRepository and the translation database. Koin resolves dependencies by type when
 * they are first requested, so the database declared last still serves LanguagesRepository.
 */
package com.p97.i18n

import android.app.Application
import com.p97.i18n.data.AppTranslateDataBase
import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.config.I18nConfigRepository
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.network.I18nApiServices
import com.p97.i18n.network.I18nUpdateRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun i18nModule(config: I18nConfig) = module {

    single<I18nConfig> { config }

    single {
        I18nConfigRepository(
            get<Application>()
        )
    }

    // Each repository gets the preference store that the Application's preferences extension opens
    // under PREF_I18N.
    single{
        PreferencesRepository(
            get<Application>().preferences(PREF_I18N)
        )
    }

    single {
        LanguagesRepository(
            get<AppTranslateDataBase>()
        )
    }

    single<I18nApiServices> { provideI18nApi(get<Retrofit>()) }

    // createdAtStart builds this at Koin startup, so Retrofit and the database must be
    // resolvable by then or startup fails.
    single(createdAtStart = true) {
        I18nUpdateRepository(
            get<Application>(),
            get<I18nConfigRepository>(),
            get<I18nApiServices>(),
            get<LanguagesRepository>(),
            get<I18nConfig>()
        )
    }

    // This takes the captured config parameter rather than calling get(), which yields the same
    // instance registered above.
    single{
        LocalizationRepository(
            get<LanguagesRepository>(),
            get<PreferencesRepository>(),
            config
        )
    }

    single{
        AppTranslateDataBase(get<Application>())
    }
}

fun provideI18nApi(retrofit: Retrofit): I18nApiServices = retrofit.create(I18nApiServices::class.java)
