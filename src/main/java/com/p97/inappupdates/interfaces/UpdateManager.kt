package com.p97.inappupdates.interfaces

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.p97.common.data.Resource
import com.p97.inappupdates.manager.InAppUpdatesAppSettings
import com.p97.inappupdates.manager.data.response.AppInfoResponse

/**
 * Flexible and immediate store update flow, plus a backend check for a required version.
 */
interface UpdateManager : UpdateContinuation {

    /**
     * Первоначальный setup настроек обновления
     *
     * См. [InAppUpdatesAppSettings]
     * */
    fun setupSettings(newSettings: InAppUpdatesAppSettings)

    /**
     * Регистрирует обсервер в [AppCompatActivity.getLifecycle()] для
     * получения текущего статуса скачивания обновлений [FlexibleProgressListener.onUpdateStateChanged]
     * */
    fun checkForUpdates(
        activity: AppCompatActivity,
        flexibleProgressListener: FlexibleProgressListener?,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    )

    /**
     * При реализации необходимо вызывать в [AppCompatActivity.onActivityResult]
     *
     * Используется для мониторинга принудительного обновления
     * */
    fun onActivityResult(
        resultCode: Int,
        immediateUpdateSkipListener: ImmediateUpdateSkipListener?
    )

    /**
     * Асинхронный метод проверки новой версии приложения на бэке
     *
     * @param tenantID - ClientId дистрибутива
     * @param appVersion - версия приложения на клиенте
     *
     * @return [Resource] с [AppInfoResponse]
     * */
    suspend fun getNeedAppUpdate(
        tenantID: String,
        appVersion: String
    ): Resource<AppInfoResponse?>

}
