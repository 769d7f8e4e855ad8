/*
 * Room access for the ANIMESTAFF table, with rows grouped by the summary column for reads and
 * deletes. Whole lists are written with replace-on-conflict. Single rows go through an upsert that
 * looks up the nested person's mal_id and then inserts or updates in one transaction.
 */
package com.rentafen.Databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.AnimeStaffBean

@Dao
interface AnimeStaffDao {
    @Query("SELECT * FROM ANIMESTAFF WHERE summary = :id")
    suspend fun getAll(id: Int): List<AnimeStaffBean.Data>

    @Query("SELECT * FROM ANIMESTAFF")
    suspend fun get(): List<AnimeStaffBean.Data>

    /**
     * Compares the id column, and upsert passes person.mal_id to it.
     */
    @Query("SELECT * FROM ANIMESTAFF WHERE id = :id")
    suspend fun find(id:Int):AnimeStaffBean.Data

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(list: List<AnimeStaffBean.Data>)

    @Delete
    suspend fun delete(animeBean: AnimeStaffBean.Data)

    @Insert
    suspend fun insert(animeBean: AnimeStaffBean.Data)

    @Update
    suspend fun update(animeBean: AnimeStaffBean.Data)

    @Query("DELETE FROM ANIMESTAFF WHERE summary = :id")
    suspend fun deleteAll(id: Int)

    @Query("DELETE FROM ANIMESTAFF")
    suspend fun deleteAll()

    @Transaction
    suspend fun upsert(animeBean: AnimeStaffBean.Data) {
        // Both person and its mal_id must be non-null, or !! throws before any query runs.
        if (find(animeBean.person!!.mal_id!!)==null){
            insert(animeBean)
        }else{
            update(animeBean)
        }
    }
}
