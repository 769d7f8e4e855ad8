/*
 * Room access to DASHBOARDLIST. It provides a LiveData stream of all rows that Room refreshes
 * after table changes, a one-shot list read, a blocking bulk insert that replaces on conflict, and
 * single-row writes. Its upsert is keyed on the title column and runs the lookup and the write in
 * one transaction.
 */
package com.rentafen.Databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.rentafen.Model.DashboardBean.Data

@Dao
interface DashboardDao {
    @Query("SELECT * FROM DASHBOARDLIST")
    fun getAll(): LiveData<List<Data>>

    @Query("SELECT * FROM DASHBOARDLIST")
    suspend fun getAllList(): List<Data>

    /**
     * Compares the title column with the given text, and upsert passes bean.title to it.
     */
    @Query("SELECT * FROM DASHBOARDLIST WHERE title = :id")
    suspend fun find(id:String?):Data

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllList(order: List<Data>)

    @Delete
    suspend fun delete(bean: Data)

    @Update
    suspend fun update(bean: Data)
    @Insert
    suspend fun insert(bean: Data)
    @Query("DELETE FROM DASHBOARDLIST")
    suspend fun deleteAll()

    @Transaction
    suspend fun upsert(bean: Data) {
        // A null title binds as SQL NULL, and title = NULL matches no row, so the lookup finds
        // nothing for such a bean.
        if (find(bean.title)==null){
            insert(bean)
        }else{
            update(bean)
        }
    }
}
