package com.p97.inappupdates.manager

/**
 * Thresholds compare against the store's staleness days; immediate is checked first, so it wins on
 * ties.
 */
data class InAppUpdatesAppSettings(

    /** после какого количества дней предлагать гибкое обновление приложения */
    val daysBeforeFlexibleUpdate: Int = 1,

    /** после какого количества дней форсить обновления приложения */
    val daysBeforeImmediateUpdate: Int = 7,

    /** отображение логов */
    val isLoggingVisible: Boolean = false,

    )
