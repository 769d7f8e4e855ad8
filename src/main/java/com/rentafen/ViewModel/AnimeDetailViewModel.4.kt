package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AnimeDetailViewModel() : ViewModel() {

   private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
   private var ep_data: ArrayList<EpisodeListBean.Data>? = null
   private var source: String? = null

    private var user_bean: UserBean? = null
    private var mal_user_bean: MALUserBean? = null

   lateinit var apiInterface: ApiService
   var api_key = ""

//----------------------------------------------------------------------------------anime_data----
   private val anime_data: MutableLiveData<DashboardBean.Data.AnimeDatax> =
      MutableLiveData()

   /**
    * user_bean, anime_data_vm and the lateinit LiveData fields must be set before this runs.
    * Otherwise the !! or lateinit access throws.
    */
   suspend fun updateUi() {
      anime_data.postValue(anime_data_vm)

      if (mal_user_bean != null) {
              // The total episode count falls back from the listed count to the number of loaded
              // episodes, and is -1 when neither is known.
              if(anime_data_vm!!.episodes!=null){
                 val ep=anime_data_vm!!.episodes!!
                 mal_total_ep.postValue(ep)
                 anime_data_vm!!.mal_total_ep = anime_data_vm!!.episodes!!
              }else{
                 if(ep_data!=null){
                    val ep=ep_data!!.size
                    mal_total_ep.postValue(ep)
                    anime_data_vm!!.mal_total_ep = ep
                 }else{
                    mal_total_ep.postValue(-1)
                    anime_data_vm!!.mal_total_ep = -1
                 }
              }

         api_user_all_AnimeList()
      }
      server_source.postValue(anime_data_vm!!.server_source)

      // the anime is a favourite when the user's list holds its mal id
      val user_fav = user_bean!!.fav!!
      // An empty favourites list always means not a favourite.
      anime_data_vm!!.fav = if (user_fav.size > 0) user_fav.contains(anime_data_vm!!.mal_id.toString()) else false
      fav.postValue(anime_data_vm!!.fav)
      linear_layout.postValue(user_bean!!.linear_layout!!)

      when {
         anime_data_vm!!.status == null -> {
            ep_list.postValue(null)
         }
         // The source comparison ignores case, so "Gogo" and "gogo" reuse the same cached source
         // id.
         !source.equals(anime_data_vm!!.anime_source, true) -> {
            api_anime_id()
         }
         anime_data_vm!!.animeSourceIdBean==null -> {
            api_anime_id()

         }
         else -> {
            animeSourceIdBean.postValue(anime_data_vm!!.animeSourceIdBean)

            // The cached id is reused and episodes come from the local database by mal id. If none
            // are stored, nothing is posted here.
            val ep = MyApplication.app!!.database!!.episodeDao()
               .getAll(anime_data_vm!!.mal_id!!)
            if (ep.isNotEmpty()) {
                  ep_data = ArrayList(ep)
                  setepisodeData(ep_data!!, false)
            }
         }
      }
   }

   //-------------------------------------------------------------------------------------------fetch-------------------
   private val animeSourceIdBean: MutableLiveData<GetAnimeIdBean> =
      MutableLiveData()

   private lateinit var data: HashMap<String, Any>

   private suspend fun api_anime_id() {
      withContext(Dispatchers.IO) {

         // A fresh map per call, so no key is carried over from an earlier lookup.
         setData(hashMapOf())
         getData()["id"] = getAnime_data_vm()!!.title

         val call: Response<*> =
            if (getAnime_data_vm()!!.rating != null)
               // Routing: the "Rx - Hentai" rating always uses hentaimama. Otherwise "gogo" uses
               // go and any other source uses zoro.
               if (getAnime_data_vm()!!.rating == "Rx - Hentai")
                  apiInterface.hentaimama_animeid(api_key, getData())
               else if (getSource() == "gogo")
                  apiInterface.go_animeid(api_key, getData())
               else apiInterface.zoro_animeid(api_key,getData())
            else {
               if (getSource() == "gogo")
                  apiInterface.go_animeid(api_key, getData())
               else
                  apiInterface.zoro_animeid(api_key,getData())
            }

         if (call.isSuccessful) {
            val bean: GetAnimeIdBean? = call.body() as GetAnimeIdBean?
            if (bean != null) {
               if (bean.status.equals("success", true)) {
                  if (bean.data == null)
                     getApi_response().postValue(
                        ApiResponse.error(
                           "anime_id",
                           "Can't find anime, on this source"
                        )
                     )
                  else {
                     // A match without a link clears the episode list instead of fetching
                     // episodes.
                     if (bean.data!!.link == null) {
                           getEp_list().postValue(null)
                     } else {
                        getAnimeSourceIdBean().postValue(bean)
                        // The bean is set on the cached anime before saveAnimeData and api_episode
                        // run.
                        getAnime_data_vm()!!.animeSourceIdBean = bean

                        saveAnimeData()
                        api_episode()
                     }
                  }
               } else getApi_response().postValue(ApiResponse.error("anime_id", bean.msg))
            } else {
                  getApi_response().postValue(
                     ApiResponse.error(
                        "anime_id",
                        "Can't find anime, on this source"
                     )
                  );
            }
         }
      }
   }


   private lateinit var linear_layout: MutableLiveData<Boolean>
   private lateinit var fav: MutableLiveData<Boolean>
   private lateinit var mal_total_ep: MutableLiveData<Int>

   private val ep_list: MutableLiveData<ArrayList<EpisodeListBean.Data>> = MutableLiveData()
   private val server_source: MutableLiveData<String> = MutableLiveData()

}
