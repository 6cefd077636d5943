package com.p97.inappupdates.interfaces

/**
 * Триггер когда для приложения доступно обновление, но пользователь отменил установку
 *
 * @param appStalenessDays - количество дней, на которое отстает версия приложения на клиенте от
 * актуальной на маркете
 *
 */
interface ImmediateUpdateSkipListener {

    /**
     * Called only for a cancelled result while staleness meets the immediate threshold.
     */
    fun onImmediateUpdateSkipped(appStalenessDays: Int)

}
