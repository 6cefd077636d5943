/*
 * Keeps the local translation tables in step with a server. Construction seeds an empty database
 * from the config repository. scheduleUpdate registers a periodic background job. loadAndSave
 * fetches the language list and then each language's strings, writing both through
 * LanguagesRepository.
 */
package com.p97.i18n.network

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.config.I18nConfigRepository
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.utils.SingleUploadWorker
import java.util.concurrent.TimeUnit

class I18nUpdateRepository(
    context: Context,
    configRepo: I18nConfigRepository,
    private val apiServices: I18nApiServices,
    private val langsRepo: LanguagesRepository,
    private val config: I18nConfig,
) {

    private val workManager = WorkManager.getInstance(context)

    /**
     * Seeding runs synchronously in the constructor and only when getLangs returns an empty list,
     * so a populated database is left alone. Each language's dictionary is written before its
     * metadata row, whose selectionTime 0 is lower than any timestamp setCurLang writes.
     */
    init {
        val languages = langsRepo.getLangs()
        if (languages.isEmpty()) {
            configRepo.getLangs().forEach {
                val languageDetails = configRepo.getLangDetails(it.languageId)
                langsRepo.writeTranslations(languageDetails.stringDictionary, it.languageId)
                Log.d(TAG, "save lang: $it")
                langsRepo.writeLanguageDetails(
                    languageId = it.languageId,
                    languageName = it.languageName,
                    isDefault = it.isDefault,
                    version = languageDetails.version,
                    selectionTime = 0L
                )
            }
        }
    }

    /**
     * The job runs once per 12-hour interval with a 12-hour flex window, needs a connected network
     * and a battery that is not low. REPLACE makes a repeated call cancel and re-enqueue any
     * existing LOCALIZATION_WORK job.
     */
    fun scheduleUpdate() {
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workRequest = PeriodicWorkRequest.Builder(
            SingleUploadWorker::class.java, 12, TimeUnit.HOURS, 12, TimeUnit.HOURS
        ).setConstraints(constraints)

        workManager.enqueueUniquePeriodicWork(
            LOCALIZATION_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest.build()
        )
    }

    /**
     * Returns true only if the language list call and every strings call report success.
     * runCatching is inline, so the early return on a failed list call leaves the whole method
     * with false.
     */
    suspend fun loadAndSave(): Boolean {
        var result = false
        runCatching {

            with(apiServices.getLanguages(config.tenantId)) {
                result = success

                if (!result) return result

                response?.forEach {

                    apiServices.getStrings(
                        tenantId = config.tenantId,
                        version = langsRepo.getVersionCodeBy(it.languageId),
                        language = it.languageId
                    ).run {

                        // A failed strings call sets result to false, but the loop goes on. For
                        // example, if A fails and B succeeds, the method returns false while B is
                        // still written.
                        if (success) {

                            this.response?.let { details ->
                                langsRepo.writeTranslations(details.stringDictionary, it.languageId)
                            }

                            // The stored selectionTime is re-read and carried over, so a row
                            // holding 5000 keeps 5000 after a refresh. The version comes from the
                            // strings response.
                            this.response?.run {
                                langsRepo.writeLanguageDetails(
                                    languageId = it.languageId,
                                    languageName = it.languageName,
                                    isDefault = it.isDefault,
                                    version = this.version,
                                    selectionTime = langsRepo.getLangBy(it.languageId)?.selectionTime
                                        ?: 0L
                                )
                            }

                        } else result = false
                    }
                }
            }
        }.onFailure {
            // An exception from a network or database call ends the loop early. Languages written
            // before it stay written.
            result = false
            Log.d(I18nUpdateRepository::class.java.name, it.message ?: "")
        }
        return result
    }

    companion object {
        val TAG = I18nUpdateRepository::class.java.name
        /**
         * Unique work name that lets enqueueUniquePeriodicWork find and replace the earlier job.
         */
        private const val LOCALIZATION_WORK = "LOCALIZATION_WORK"
    }
}
