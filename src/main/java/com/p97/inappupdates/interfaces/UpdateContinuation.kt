package com.p97.inappupdates.interfaces

/**
 * Resumes an update after download; DownloadState.Downloaded carries an implementation of it.
 */
interface UpdateContinuation {

    /**
     * Продолжить обновление приложения, когда оно было скачано
     *
     * ```
     * override fun onUpdateStateChanged(state: DownloadState) {
     *     if (state is DownloadState.Downloaded) {
     *         // Запускаем установку
     *         state.continuation.installDownloadedUpdate()
     *     }
     * }
     * ```
     * */
    fun installDownloadedUpdate()

}
