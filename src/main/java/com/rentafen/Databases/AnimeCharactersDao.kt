/*
 * Room access for the ANIMECHARACTERS table, where rows are grouped by their summary column.
 * Groups can be read and cleared one at a time or all together. Writes go in bulk with
 * replace-on-conflict, or one row at a time through upsert, which looks the row up by id and then
 * inserts or updates it inside one transaction.
 */
package com.rentafen.Databases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.AnimeCharactersBean

@Dao
interface AnimeCharactersDao {
    /**
     * Matches the summary column, not id, and deleteAll(id) clears the same group; a value no row
     * carries gives an empty list.
     */
    @Query("SELECT * FROM ANIMECHARACTERS WHERE summary = :id")
    suspend fun getAll(id: Int): List<AnimeCharactersBean.Data>

    @Query("SELECT * FROM ANIMECHARACTERS")
    suspend fun get(): List<AnimeCharactersBean.Data>

    @Query("SELECT * FROM ANIMECHARACTERS WHERE id = :id")
    suspend fun find(id:Int):AnimeCharactersBean.Data

    /**
     * Not a suspend function, so it blocks its caller; REPLACE deletes any row with a clashing
     * primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(list: List<AnimeCharactersBean.Data>)

    @Delete
    suspend fun delete(animeBean: AnimeCharactersBean.Data)

    @Insert
    suspend fun insert(animeBean: AnimeCharactersBean.Data)

    @Update
    suspend fun update(animeBean: AnimeCharactersBean.Data)

    @Query("DELETE FROM ANIMECHARACTERS WHERE summary = :id")
    suspend fun deleteAll(id: Int)

    @Query("DELETE FROM ANIMECHARACTERS")
    suspend fun deleteAll()

    @Transaction
    suspend fun upsert(animeBean: AnimeCharactersBean.Data) {
        // id!! throws NullPointerException before any query runs when the bean has no id.
        if (find(animeBean.id!!)==null){
            insert(animeBean)
        }else{
            update(animeBean)
        }
    }
}
