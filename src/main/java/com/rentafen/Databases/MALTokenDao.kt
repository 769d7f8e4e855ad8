/*
 * Room DAO for the mal_token table, where the row with the highest id counts as the current token,
 * read once or observed as LiveData.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentafen.Model.MALTokenBean

@Dao
interface MALTokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: MALTokenBean)

    @Query("SELECT * FROM mal_token order by id desc LIMIT 1")
    fun getmalTokens(): LiveData<MALTokenBean>

    @Query("SELECT * FROM mal_token order by id desc LIMIT 1")
    fun getmalToken(): MALTokenBean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(bean: MALTokenBean)

    /**
     * Clears every stored token, after which both readers find no row.
     */
    @Query("DELETE FROM mal_token")
    suspend fun delete_mal_token()

}
