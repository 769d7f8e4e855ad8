/*
 * Room DAO for the episodes table, with rows grouped by anime_id and looked up by epid, offering
 * reads, writes and deletes for one anime or for the whole table.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rentafen.Model.EpisodeListBean

@Dao
interface EpisodeDao {
    /**
     * Multiplying episodenum by 1 makes SQLite compare it as a number when it is stored as text,
     * so episode 2 sorts before 10; the LiveData emits again whenever the episodes table changes.
     */
    @Query("SELECT * FROM episodes WHERE anime_id = (:id) order by episodenum*1")
    fun getEpisodeLive(id: Int): LiveData<List<EpisodeListBean.Data>>

    @Query("SELECT * FROM episodes WHERE anime_id = (:id) order by episodenum*1")
    suspend fun getAll(id: Int): List<EpisodeListBean.Data>

    @Query("SELECT * FROM episodes")
    suspend fun get(): List<EpisodeListBean.Data>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(animeBean: EpisodeListBean.Data)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(animeBean: EpisodeListBean.Data)

    /**
     * Not suspend, so it blocks the caller, and because this database does not allow main-thread
     * queries, Room throws if it is called on the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(list: List<EpisodeListBean.Data>)

    @Update
    suspend fun update(animeBean: EpisodeListBean.Data)

    @Delete
    suspend fun delete(animeBean: EpisodeListBean.Data)

    @Query("delete from episodes")
    suspend fun deleteAll()

    /**
     * Removes only one anime's episodes; the overload without an id empties the whole table.
     */
    @Query("delete from episodes where anime_id= (:id)")
    suspend fun deleteAll(id: Int)

    @Query("select * from episodes where epid= (:id)")
    suspend fun find(id: Int): EpisodeListBean.Data
}
