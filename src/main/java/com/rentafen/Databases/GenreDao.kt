/*
 * Room DAO for the genres table: read every row, insert with replace on conflict, update or delete
 * by primary key, and look up one row by gid.
 */
package com.rentafen.Databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rentafen.Model.GenreBean

@Dao
interface GenreDao {
    @Query("SELECT * FROM genres")
    suspend fun getAllList(): List<GenreBean.Data>

    /**
     * Blocking like the other non-suspend DAO calls, so it must run off the main thread; REPLACE
     * swaps any row that clashes on a unique key for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(order : List<GenreBean.Data>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(bean: GenreBean.Data)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: GenreBean.Data)

    @Update
    suspend fun update(bean: GenreBean.Data)

    @Delete
    suspend fun delete(bean: GenreBean.Data)


    @Query("delete from genres")
    suspend fun deleteAll()

    @Query("select * from genres where gid= (:id)")
    suspend fun find(id: Int): GenreBean.Data

}
