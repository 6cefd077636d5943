/*
 * Runs one background WorkManager job that asks the injected I18nUpdateRepository to load and
 * save, then reports success or a failure carrying a localized error message under the "Error"
 * key.
 */
package com.p97.i18n.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.p97.i18n.R
import com.p97.i18n.network.I18nUpdateRepository
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleUploadWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams), KoinComponent {
    private val updateRepo: I18nUpdateRepository by inject()
    override suspend fun doWork(): Result = coroutineScope {
        // Only a true result counts as success; false gives failure rather than retry, so
        // WorkManager does not rerun this request.
        if (updateRepo.loadAndSave()) {
            Result.success()
        } else {
            val outputData = Data.Builder()
                .putString("Error", applicationContext.getString(R.string.error_something_went_wrong))
                .build()
            Result.failure(outputData)
        }
    }
}
