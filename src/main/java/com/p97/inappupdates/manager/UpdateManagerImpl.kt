package com.p97.inappupdates.manager

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.p97.common.data.Resource
import com.p97.inappupdates.interfaces.FlexibleProgressListener
import com.p97.inappupdates.interfaces.ImmediateUpdateSkipListener
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.data.DownloadState
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository
import com.p97.inappupdates.manager.data.response.AppInfoResponse
import com.p97.inappupdates.utils.Log

internal class UpdateManagerImpl(

    private val appUpdateManager: AppUpdateManager,

    private val repository: InAppUpdatesRepository,

    ) : UpdateManager, DefaultLifecycleObserver {

    /**
     * Defaults apply until setupSettings is called; setupSettings must run before checkForUpdates
     * to take effect.
     */
    private var updateSettings = InAppUpdatesAppSettings()

    /**
     * Lazy, so the logging flag is read once, at first log use; later setupSettings calls never
     * change it.
     */
    private val log by lazy { Log(updateSettings.isLoggingVisible) }

    /**
     * Requested anew on each access, so every checkForUpdates call sees the current store state.
     */
    private val appUpdateInfoTask get() = appUpdateManager.appUpdateInfo

    private var flexibleProgressListener: FlexibleProgressListener? = null
    /**
     * Without a launcher, startUpdateFlowForResult runs but no store screen is ever launched.
     */
    private var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    // Флаг, который показывает количество дней, на которое отстает версия
    // приложения на клиенте от приложения на маркете
    private var appStalenessDays = 0

    /**
     * Replaces all thresholds at once; existing staleness is not re-evaluated.
     */
    override fun setupSettings(newSettings: InAppUpdatesAppSettings) {
        updateSettings = newSettings
    }

    override fun checkForUpdates(
        activity: AppCompatActivity,
        flexibleProgressListener: FlexibleProgressListener?,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        // This first log use fixes the logging flag, so settings must be set before this call.
        log.i("Check for updates in progress.")

        // формируем ResultLauncher для последующего использования
        this@UpdateManagerImpl.flexibleProgressListener = flexibleProgressListener
        // Overwrites any listener or launcher from an earlier call; only the latest activity's are
        // used.
        resultLauncher = activityResultLauncher

        // Registers for onResume and onDestroy; repeated calls with the same activity register no
        // duplicate observer.
        activity.lifecycle.addObserver(this@UpdateManagerImpl)

        // Вызываем метод проверки и установки обновлений через менеджер
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            val updateAvailability = appUpdateInfo.updateAvailability()

            // Any availability other than UPDATE_AVAILABLE, including an update already in
            // progress, only logs.
            when (updateAvailability) {

                // В сторе есть более актуальная версия приложения, можно скачать обновление
                // и установить новую версию приложения
                UpdateAvailability.UPDATE_AVAILABLE -> {

                    // Устанавливаем количества дней, на которое отстает версия приложения на клиенте
                    // от приложения на маркете, иначе, если пользователь по какой-то причине
                    // закрыл приложение и запустил его по новой - мы не будем обрабатывать
                    // ситуацию что у нас прошло более 7 дней и это напоминание не скипабельно
                    appStalenessDays = appUpdateInfo.clientVersionStalenessDays() ?: 0

                    // Order matters: with defaults 1 and 7, staleness 7 gives IMMEDIATE, 3 gives
                    // FLEXIBLE, 0 gives nothing. A null staleness counts as 0.
                    when {
                        // Проверяем, какая это версия обновления: гибкая (которую
                        // можно скипать, если юзер не инициирует установку) или принудительная
                        // (после N дней с момента загрузки обновления в маркет)

                        appStalenessDays >= updateSettings.daysBeforeImmediateUpdate -> {
                            log.i("Starting immediate update")
                            // апдейтим версию
                            updateApp(
                                appUpdateInfo = appUpdateInfo,
                                updateType = AppUpdateType.IMMEDIATE
                            )
                        }

                        appStalenessDays >= updateSettings.daysBeforeFlexibleUpdate -> {
                            log.i("Starting flexible update")
                            // получаем обновление
                            updateApp(
                                appUpdateInfo = appUpdateInfo,
                                updateType = AppUpdateType.FLEXIBLE
                            )
                        }

                        else -> {
                            // Staleness is below both thresholds, so no flow starts.
                            log.i("Too few days have passed since the update was downloaded to the market")
                        }
                    }
                }

                // В маркете нет доступных обновлений для приложения или там нет такого приложения
                else -> {
                    log.i("In app update are unavailable")
                }
            }
        }
    }

    /**
     * Delegates to the repository; unrelated to the Play store check.
     */
    override suspend fun getNeedAppUpdate(
        tenantID: String,
        appVersion: String
    ): Resource<AppInfoResponse?> = repository.getNeedAppUpdate(tenantID, appVersion)

    /**
     * Asks Play to install the downloaded flexible update; failures are logged and printed only.
     */
    override fun installDownloadedUpdate() {
        appUpdateManager
            .completeUpdate()
            .addOnFailureListener { updateException ->
                log.e("Failure while installing update! " +
                        "See error stack trace for more details\n")
                updateException.printStackTrace()
            }
    }

    /**
     * Created once and reused, so registering and unregistering always refer to the same instance.
     */
    private val updateListener: InstallStateUpdatedListener by lazy {
        log.i("InstallStateUpdatedListener is initialized")
        InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                // Byte counts come straight from the install state; total may be 0 before the size
                // is known.
                InstallStatus.DOWNLOADING -> {
                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Downloading(
                            downloadedBytes = state.bytesDownloaded(),
                            totalBytesToDownload = state.totalBytesToDownload()
                        )
                    )
                }
                InstallStatus.INSTALLING -> {
                    log.i("Installing in progress!")

                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Installing
                    )
                }
                // Passes this manager as the continuation so the listener can call
                // installDownloadedUpdate.
                InstallStatus.DOWNLOADED -> {
                    log.i("Update are downloaded!")

                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Downloaded(this)
                    )
                }
            }
        }
    }

    /**
     * Reports a finished download again after returning to the app, even without a live install
     * listener callback.
     */
    override fun onResume(owner: LifecycleOwner) {
        // При возвращении приложения на рабочий стол и обратно нужно еще раз
        // проверить статус обновления, чтобы понять скачалось обновление, или еще идет загрузка

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.installStatus()) {
                // Other statuses are ignored here; progress keeps coming through the install
                // listener.
                InstallStatus.DOWNLOADED -> {
                    // При обновлении можно скипать обновления и возвращаться в приложение
                    // пока происходит загрузка обновлений, если этого не сделать, то
                    // у пользователя не получится установить обновление приложения
                    log.i("App update are ready to install!")
                    flexibleProgressListener?.onUpdateStateChanged(DownloadState.Downloaded(this))
                }
            }
        }

        // Base call comes after the async request is queued; the result arrives later.
        super.onResume(owner)
    }

    /**
     * Routes the Play update intent through the Activity Result API instead of
     * startIntentSenderForResult.
     */
    private val downloadProgressIntentSender: IntentSenderForResultStarter =
        IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            // Запускаем Intent процесса обновления через переданный ResultLauncher,
            // если он был задан

            resultLauncher?.let {
                // Request code and options are dropped; the launcher identifies the result
                // instead.
                val request = IntentSenderRequest
                    .Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
                it.launch(request)
            }
        }

    /**
     * Only FLEXIBLE registers the progress listener; IMMEDIATE flows report through
     * onActivityResult.
     */
    private fun updateApp(appUpdateInfo: AppUpdateInfo, updateType: Int) {

        if (updateType == AppUpdateType.FLEXIBLE) {
            // Регистрируем слушатель для отслеживания статуса загрузки в фоне
            // и возможности очистки его после установки или отмены

            appUpdateManager.registerListener(updateListener)
        }

        // The request code is not used by the sender above.
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateType,
                downloadProgressIntentSender,
                20220323
            )
        } catch (exception: IntentSender.SendIntentException) {
            exception.stackTraceToString()
        }
    }

    override fun onActivityResult(
        resultCode: Int,
        immediateUpdateSkipListener: ImmediateUpdateSkipListener?
    ) {
        // Обработка ошибки/успеха прохождения установки обновлений
        when (resultCode) {
            // For a flexible update OK means the user accepted the download, not that installing
            // finished.
            Activity.RESULT_OK -> {
                log.i("Update flow success! Result code: $resultCode")
            }
            // Skip is reported only when the immediate threshold applies, using the staleness from
            // the last check.
            Activity.RESULT_CANCELED -> {
                log.i("Update flaw cancelled by user! Result code: $resultCode")

                // При принудительном обновлении, прейдя на вкладку маркета, можно отклонить
                // обновление, и в этом случае сообщаем, что обновление скипнуто

                if (appStalenessDays >= updateSettings.daysBeforeImmediateUpdate) {
                    immediateUpdateSkipListener?.onImmediateUpdateSkipped(appStalenessDays)
                }
            }
            else -> {
                log.e("Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        log.i("Unregister update listener")

        // Stops further lifecycle callbacks for this activity and drops its listener references.
        owner.lifecycle.removeObserver(this)
        flexibleProgressListener = null
        resultLauncher = null
        // Unregisters the install listener even when only IMMEDIATE was used; the same lazy
        // instance is passed.
        appUpdateManager.unregisterListener(updateListener)
        super.onDestroy(owner)
    }
}
