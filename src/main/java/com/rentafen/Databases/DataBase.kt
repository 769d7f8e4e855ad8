/*
 * Defines the app's Room database over eleven entity tables and hands out one DAO accessor per
 * data area. getDatabase builds one process-wide instance lazily with double-checked locking,
 * naming the file from the app_name string resource. Only when that file is first created does a
 * callback fill a default UserBean settings row and reset several shared-preference flags. The row
 * is written from a worker thread through INSTANCE, so it relies on Room opening the file lazily,
 * after build() has returned and INSTANCE has been set.
 */
package com.rentafen.Databases

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.DashboardBean.Data.AnimeDatax as AnimeBean
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean as AnimeReviewBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GenreBean
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.UserBean
import com.rentafen.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Version 2; a version 1 file is moved up by the 1 -> 2 auto migration. Changing any listed
 * entity's columns without raising the version makes Room fail when it opens an existing file.
 */
@Database(entities = [AnimeBean::class, EpisodeListBean.Data::class, GenreBean.Data::class, AnimeRecommendationsBean.Data::class, AnimeReviewBean.Data::class, AnimeCharactersBean.Data::class, AnimeStaffBean.Data::class, UserBean::class, DashboardBean.Data::class, MALUserBean::class, MALTokenBean::class], version = 2, autoMigrations = [AutoMigration(from = 1, to = 2)], exportSchema = false)
abstract class DataBase : RoomDatabase() {

    /**
     * Room generates each DAO implementation; every accessor gives a DAO bound to this database
     * instance.
     */
    abstract fun animeDao(): AnimeDao

    abstract fun animeRecomDao(): AnimeRecommendationsDao
    abstract fun animeReviewDao(): AnimeReviewDao

    abstract fun animeCharDao(): AnimeCharactersDao
    abstract fun animeStaffDao(): AnimeStaffDao
    abstract fun episodeDao(): EpisodeDao

    abstract fun genreDao(): GenreDao

    abstract fun userDao(): UserDao

    abstract fun dashboardDao(): DashboardDao
    abstract fun malUserDao(): MALUserDao
    abstract fun malTokenDao(): MALTokenDao


    companion object {
        /**
         * Volatile so a thread that skips the lock in getDatabase still sees the fully built
         * instance another thread assigned.
         */
        @Volatile
        private var INSTANCE: DataBase? = null

        /**
         * Uses applicationContext so the singleton holds no Activity, and every caller gets the
         * same instance whatever context it passes.
         */
        fun getDatabase(mContext: Context): DataBase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null)
                    // Checked again under the lock because two threads can both pass the first
                    // check; only the first one builds.
                    INSTANCE = Room.databaseBuilder(
                        mContext.applicationContext,
                        DataBase::class.java,
                        mContext.getString(R.string.app_name)
                    ).addCallback(object : RoomDatabase.Callback() {
                        // Seeds the default user settings when the database is first created
                        override fun onCreate(db: SupportSQLiteDatabase) {

                            // The catch covers only work on this thread; an exception inside the
                            // executor task is not caught here, and creation of the file goes on
                            // either way.
                            try {
                                val bean = UserBean()
                                // Formatted in the device's default locale as day/month/year with
                                // 24-hour time; date_check keeps only the day part.
                                bean.first_time = SimpleDateFormat(
                                    "dd/MM/yyyy HH:mm:ss",
                                    Locale.getDefault()
                                ).format(
                                    Date()
                                )

                                bean.date_check = SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                ).format(
                                    Date()
                                )

                                bean.day= 1

                                bean.source = "gogo"
                                bean.linear_layout = true
                                bean.skip_time = "85"
                                bean.pip = true
                                bean.seek_time = 10f
                                bean.gesture = true
                                bean.double_tap = true
                                bean.video_info = true
                                bean.auto_play = true
                                bean.always_continue = true
                                bean.focus_pause = true
                                bean.watch_percentage = 80f


                                bean.episode_with_mal = false
                                bean.auto_select_server = true

                                bean.fav = ArrayList()
                                bean.recent = ArrayList()

                                // These flags are reset whenever a fresh database file is created,
                                // even if the shared preferences already held values.
                                CommonSharedPreference.setsharedBoolean(mContext,"rating_shown", false)
                                CommonSharedPreference.setsharedBoolean(mContext,"visit_store", false)
                                CommonSharedPreference.setsharedBoolean(mContext,"ad_disable", false)
                                CommonSharedPreference.setsharedBoolean(mContext,"reward_ad_disable", false)
                                CommonSharedPreference.setsharedInt(mContext,"reward_ad_count_tries", 0)
                                CommonSharedPreference.setsharedString(mContext,"reward_ad_count_date", "")


                                // The insert runs on its own thread because calling a DAO inside
                                // onCreate would ask for the database while this thread is still
                                // opening it; the new thread waits until opening finishes.
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute {
                                        // If INSTANCE were still null the default row would be
                                        // skipped without any error.
                                        if (INSTANCE != null)
                                            INSTANCE!!.userDao().insert(bean)
                                    }
                                // shutdown lets the queued insert finish and then ends the thread;
                                // it does not wait for it.
                                executor.shutdown()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {

                        }

                    })
                        .build()
                }
            }
            // Non-null here because the block above assigns it under the lock, or build() has
            // already thrown.
            return INSTANCE!!
        }
    }
}
