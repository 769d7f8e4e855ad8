/*
 * Room access for the ANIMEREVIEW table. Rows are grouped by their summary column for reads and
 * deletes, or handled all at once. Lists are saved with replace-on-conflict, while single rows go
 * through upsert keyed on mal_id.
 */
package com.rentafen.Databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.AnimeReviewsBean

@Dao
interface AnimeReviewDao {
    /**
     * Group reads and the matching deleteAll(id) use summary, while find and upsert use mal_id.
     */
    @Query("SELECT * FROM ANIMEREVIEW WHERE summary = :id")
    suspend fun getAll(id: Int): List<AnimeReviewsBean.Data>

    @Query("SELECT * FROM ANIMEREVIEW")
    suspend fun get(): List<AnimeReviewsBean.Data>

    @Query("SELECT * FROM ANIMEREVIEW WHERE mal_id = :id")
    suspend fun find(id:Int):AnimeReviewsBean.Data

    /**
     * REPLACE deletes a clashing row and inserts the new one, so a fetched list can be saved again
     * without the abort that plain insert gives; it is a blocking call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(list: List<AnimeReviewsBean.Data>)

    @Delete
    suspend fun delete(animeBean: AnimeReviewsBean.Data)

    @Insert
    suspend fun insert(animeBean: AnimeReviewsBean.Data)

    @Update
    suspend fun update(animeBean: AnimeReviewsBean.Data)

    @Query("DELETE FROM ANIMEREVIEW WHERE summary = :id")
    suspend fun deleteAll(id: Int)

    @Query("DELETE FROM ANIMEREVIEW")
    suspend fun deleteAll()

    /**
     * Lookup and write share one transaction. mal_id is compared with the mal_id column, and plain
     * insert aborts on a duplicate primary key.
     */
    @Transaction
    suspend fun upsert(animeBean: AnimeReviewsBean.Data) {
        // mal_id!! throws before the lookup when the bean has no mal_id.
        if (find(animeBean.mal_id!!)==null){
            insert(animeBean)
        }else{
            update(animeBean)
        }
    }
}
