/*
 * Room DAO for the settings row in user, which DataBase seeds on creation; reads always take the
 * row with the highest id, and recent can be read alone as a raw string.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rentafen.Model.UserBean

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: UserBean?)

    @Query("SELECT * FROM user order by id desc LIMIT 1")
    fun getDataLive(): LiveData<UserBean>

    @Query("SELECT * FROM user order by id desc LIMIT 1")
    fun getData(): UserBean

    @Query("SELECT recent FROM user order by id desc LIMIT 1")
    fun getRecentLive(): LiveData<String>

    @Query("SELECT recent FROM user order by id desc LIMIT 1")
    suspend fun getRecent(): String

    /**
     * Matches by primary key, so a bean whose id has no row changes nothing.
     */
    @Update
    suspend fun update(bean: UserBean?)

    @Delete
    suspend fun delete(bean: UserBean)

}
