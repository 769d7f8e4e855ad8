/*
 * Room DAO for mal_user, treating the row with the highest id as the current user and offering
 * blocking, suspend and LiveData access.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentafen.Model.MALUserBean

@Dao
interface MALUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: MALUserBean)

    @Query("SELECT * FROM mal_user order by id desc LIMIT 1")
    fun getmalUsers(): LiveData<MALUserBean>

    /**
     * Blocking read, so it has to be called off the main thread.
     */
    @Query("SELECT * FROM mal_user order by id desc LIMIT 1")
    fun getmalUser(): MALUserBean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(bean: MALUserBean)

    @Query("DELETE FROM mal_user")
    suspend fun delete_mal_user()

}
