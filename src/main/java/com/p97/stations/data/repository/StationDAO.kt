/*
 * Room access to the stations table, keyed by storeId. Queries returning LiveData are run by Room
 * in the background and re-emit when the table changes. The plain methods run on the caller's
 * thread, which is why StationLocalCash sends its writes through an executor.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.stations.data.network.response.gasstation.Station

@Dao
interface StationDAO {
    @Query("SELECT * FROM stations ORDER BY created ASC")
    fun getAll(): LiveData<List<Station>>

    @Query("SELECT * FROM stations WHERE storeId IN (:stationsIDS)")
    fun loadAllByIds(stationsIDS: IntArray): List<Station>

    /**
     * Bounds are inclusive on all four edges, so a station lying exactly on the border is
     * returned; callers must pass each minimum no greater than its maximum.
     */
    @Query(
        ("SELECT * FROM stations " +
                "WHERE :latMin <= latitude " +
                "AND :latMax >= latitude " +
                "AND :longMin <= longitude " +
                "AND :longMax >= longitude " +
                "ORDER BY created ASC")
    )
    fun getStoresForArea(
        latMin: Double,
        latMax: Double,
        longMin: Double,
        longMax: Double,
    ): LiveData<List<Station>>

    /**
     * Uses Room's default ABORT conflict strategy, so a duplicate key fails the whole batch,
     * unlike insert, which replaces.
     */
    @Insert
    fun insertAll(station: List<Station>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: Station?)

    @Delete
    fun delete(station: Station?)

    /**
     * Returns the number of rows changed, which is 0 when no station has that id.
     */
    @Query("UPDATE stations SET isFavoriteStore = :isFavorite WHERE storeId = :id")
    fun update(id: String, isFavorite: Boolean): Int

    @Query("SELECT * FROM stations WHERE storeId = :id LIMIT 1")
    fun findBy(id: String): LiveData<Station>

    /**
     * Synchronous lookup that returns null when no row has that id.
     */
    @Query("SELECT * FROM stations WHERE storeId = :id LIMIT 1")
    fun find(id: String): Station?

    @Query("DELETE FROM stations")
    fun deleteAll()
}
