package com.p97.i18n

import android.app.Application
import com.google.gson.Gson
import com.p97.i18n.data.AppTranslateDataBase
import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.config.I18nConfigRepository
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.network.I18nApiServices
import com.p97.i18n.network.I18nUpdateRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The passed config is registered once and also handed directly to LocalizationRepository.
 */
fun i18nModule(config: I18nConfig) = module {

    single<I18nConfig> { config }

    // A null DtoAppConfig is passed when readPackageInfo yields nothing, so I18nConfigRepository
    // must accept a missing package config.
    single {
        I18nConfigRepository(
            get<Application>().preferences(PREF_I18N),
            get<Application>().assets,
            get<Application>().packageManager.readPackageInfo()?.let {
                Gson().fromJson(it, DtoAppConfig::class.java)
            }
        )
    }

    // PreferencesRepository depends on I18nUpdateRepository, which is created eagerly at start.
    single{
        PreferencesRepository(
            get<I18nConfig>(),
            get<Application>(),
            returnAsFlow(REPOSITORY_I18N, AppTranslateDataBase.DATABASE_NAME, false),
            get<I18nUpdateRepository>()
        )
    }

    single {
        LanguagesRepository(
            get<Application>(),
            get<I18nConfig>(),
            returnAsFlow(REPOSITORY_I18N, AppTranslateDataBase.DATABASE_NAME, false),
            returnAsFlow(REPOSITORY_I18N, AppTranslateDataBase.DATABASE_NAME, true),
            get<I18nConfigRepository>(),
            get<Password>()
        )
    }

    single<I18nApiServices> { provideI18nApi(get<Retrofit>()) }

    // createdAtStart builds this at Koin startup, so Retrofit, Password and the database flows
    // must be resolvable by then or startup fails.
    single(createdAtStart = true) {
        I18nUpdateRepository(
            get<I18nApiServices>(),
            returnAsFlow(REPOSITORY_I18N, AppTranslateDataBase.DATABASE_NAME, false),
            returnAsFlow(REPOSITORY_I18N, AppTranslateDataBase.DATABASE_NAME, true),
            get<Password>()
        )
    }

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
