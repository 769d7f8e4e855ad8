/*
 * Room access for the ANIMERECOM table. Rows are read and deleted in groups that share a mal_id
 * value, or all at once, and are saved in bulk with replace-on-conflict. Single rows are saved
 * through upsert, which keys on the separate id column.
 */
package com.rentafen.Databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.AnimeRecommendationsBean

@Dao
interface AnimeRecommendationsDao {
    /**
     * Group reads use mal_id, and deleteAll(id) removes the same set of rows.
     */
    @Query("SELECT * FROM ANIMERECOM WHERE mal_id = :id")
    suspend fun getAll(id: Int): List<AnimeRecommendationsBean.Data>

    @Query("SELECT * FROM ANIMERECOM")
    suspend fun get(): List<AnimeRecommendationsBean.Data>

    @Query("SELECT * FROM ANIMERECOM WHERE id = :id")
    suspend fun find(id:Int):AnimeRecommendationsBean.Data

    /**
     * Blocking, non-suspend call; REPLACE lets a re-fetched list overwrite rows whose primary key
     * already exists instead of aborting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(list: List<AnimeRecommendationsBean.Data>)

    @Delete
    suspend fun delete(animeBean: AnimeRecommendationsBean.Data)

    @Insert
    suspend fun insert(animeBean: AnimeRecommendationsBean.Data)

    @Update
    suspend fun update(animeBean: AnimeRecommendationsBean.Data)

    @Query("DELETE FROM ANIMERECOM WHERE mal_id = :id")
    suspend fun deleteAll(id: Int)

    @Query("DELETE FROM ANIMERECOM")
    suspend fun deleteAll()

    /**
     * One transaction holds the lookup and the write. The row id is passed to find, which compares it
     * with the id column.
     */
    @Transaction
    suspend fun upsert(animeBean: AnimeRecommendationsBean.Data) {
        // id!! throws NullPointerException before find runs when the bean's id is null.
        if (find(animeBean.id!!)==null){
            insert(animeBean)
        }else{
            update(animeBean)
        }
    }
}
