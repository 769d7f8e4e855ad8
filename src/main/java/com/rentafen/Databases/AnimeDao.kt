/*
 * Room access to the ANIMELIST table keyed by mal_id. It offers one-shot suspend reads, a LiveData
 * read that Room re-runs whenever the table changes, and single-row writes. Its upsert checks for
 * an existing mal_id and then chooses insert or update within one transaction.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.DashboardBean.Data.AnimeDatax

@Dao
interface AnimeDao {
    @Query("SELECT * FROM ANIMELIST")
    suspend fun getAll(): List<AnimeDatax>

    /**
     * Nullable result: no matching mal_id gives null, which sends upsert to insert.
     */
    @Query("SELECT * FROM ANIMELIST WHERE mal_id = :id")
    suspend fun find(id:Int): AnimeDatax?

    @Query("SELECT * FROM ANIMELIST WHERE mal_id = :id")
    fun getLive(id:Int): LiveData<AnimeDatax>

    @Delete
    suspend fun delete(animeBean: AnimeDatax)

    @Update
    suspend fun update(animeBean: AnimeDatax)

    @Insert
    suspend fun insert(animeBean: AnimeDatax)

    @Query("DELETE FROM ANIMELIST")
    suspend fun deleteAll()

    @Transaction
    suspend fun upsert(animeBean: AnimeDatax) {
        if (find(animeBean.mal_id!!)==null){
            insert(animeBean)
        }else{
            update(animeBean)
        }
    }
}
