package com.p97.i18n.utils

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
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

/**
 * One shared instance serves every helper below.
 */
private val LC = LocalizationUtils()
fun getLC() = LC

fun translateChildViews(view: View) = getLC().localizationRepo.translateChildViews(view)

fun getLocalizedString(key: String) = getLC().localizationRepo.getString(key)

/**
 * The resource's text, not its id, is the key looked up in the repository.
 */
fun getLocalizedString(@StringRes keyResId: Int) =
    getLC().localizationRepo.getString(getLC().appContext.getString(keyResId))

fun @receiver:StringRes Int.localized(): String {
    return getLocalizedString(this)
}

/**
 * Called as localized(R.string.x) across the app; the same as R.string.x.localized().
 */
@JvmName("localizedById")
fun localized(@StringRes keyResId: Int): String = getLocalizedString(keyResId)

/** Called as view.translateChildViews() by the screens; the same as translateChildViews(view). */
@JvmName("translateChildViewsOf")
fun View.translateChildViews() = translateChildViews(this)

/** Called as "key".getLocalizedString() by the screens; the same as getLocalizedString("key"). */
@JvmName("localizedByKey")
fun String.getLocalizedString() = getLocalizedString(this)
