package com.p97.i18n.utils

import android.content.Context
import com.p97.i18n.LocalizationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocalizationUtils : KoinComponent {
    /**
     * Both fields resolve lazily via Koin on first use, so Koin must be started by then.
     */
    val localizationRepo: LocalizationRepository by inject()
    val appContext: Context by inject()
}
