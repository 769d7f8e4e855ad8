/*
 * Keeps one lazily created DataBaseClient whose appDatabase is a Room DataBase over the same
 * app_name file that DataBase.getDatabase opens. This builder adds no callback, so the
 * default-settings seeding runs only when the other path creates the file.
 */
package com.rentafen.Databases

import android.content.Context
import androidx.room.Room
import com.rentafen.R

class DataBaseClient(private val mCtx: Context) {

    val appDatabase: DataBase

    companion object {
        private var mInstance: DataBaseClient? = null

        @Synchronized
        fun getInstance(mCtx: Context): DataBaseClient? {
            if (mInstance == null) {
                mInstance = DataBaseClient(mCtx)
            }
            return mInstance
        }
    }

    init {

        //creating the app database with Room database builder
        appDatabase = Room.databaseBuilder(mCtx, DataBase::class.java, mCtx.getString(R.string.app_name))
                .build()

    }

}
