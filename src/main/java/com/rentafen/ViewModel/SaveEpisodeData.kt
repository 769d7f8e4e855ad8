package com.rentafen.ViewModel

import android.util.Log
import com.rentafen.Activities.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AnimeDetailViewModel.saveEpisodeData(fresh_start:Boolean=false) {


    CoroutineScope(Dispatchers.IO).launch {
        // A fresh start clears the stored episodes for this anime's mal_id before ep_data is
        // inserted.
        if (fresh_start) {
            MyApplication.app!!.database!!.episodeDao()!!.deleteAll(anime_data_vm!!.mal_id!!)
        }
        MyApplication.app!!.database!!.episodeDao()!!.insertAllList(ep_data!!)

        Log.e(TAG, "saveAnimeData: upsert db Ep", )
    }

}
