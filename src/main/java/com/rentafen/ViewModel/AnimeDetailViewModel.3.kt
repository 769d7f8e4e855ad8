package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass

class AnimeDetailViewModel : ViewModel() {
    /**
     * postValue lets the suspend function run off the main thread, but back-to-back posts can
     * reach observers only as the latest value.
     */
    private val api_response: MutableLiveData<ApiResponse<SuperCastClass>> = MutableLiveData()
    private val anime_data: MutableLiveData<DashboardBean.Data.AnimeDatax> = MutableLiveData()
    private val recommendations: MutableLiveData<ArrayList<AnimeRecommendationsBean.Data>> = MutableLiveData()
    private val characters: MutableLiveData<ArrayList<AnimeCharactersBean.Data>> = MutableLiveData()
    private val staffs: MutableLiveData<ArrayList<AnimeStaffBean.Data>> = MutableLiveData()
    private val reviews: MutableLiveData<ArrayList<AnimeReviewsBean.Data>> = MutableLiveData()
    /**
     * Must hold an entry with a non-null mal_id before setdetails runs; the lookups below throw on
     * either null.
     */
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null

    // Serves cached lists from the database first and only calls the API for the empty ones.
    suspend fun setdetails() {
        anime_data.postValue(anime_data_vm)
        // A flag is true when that list came from the database, so its API call below is skipped.
        var flag_recom = false
        var flag_char = false
        var flag_staff = false
        var flag_review = false

        val recommendations_dao =
            MyApplication.app!!.database!!.animeRecomDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        // An empty result counts as not cached and posts a loading tag to api_response instead.
        if (recommendations_dao!!.size > 0) {
            recommendations.postValue(ArrayList(recommendations_dao))
            flag_recom = true
        } else api_response.postValue(ApiResponse.loading("recom_loading"))
        val characters_dao =
            MyApplication.app!!.database!!.animeCharDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (characters_dao!!.size > 0) {
            characters.postValue(ArrayList(characters_dao))
            flag_char = true
        } else api_response.postValue(ApiResponse.loading("char_loading"))
        val staffs_dao =
            MyApplication.app!!.database!!.animeStaffDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (staffs_dao!!.size > 0) {
            staffs.postValue(ArrayList(staffs_dao))
            flag_staff = true
        } else api_response.postValue(ApiResponse.loading("staff_loading"))
        val reviews_dao =
            MyApplication.app!!.database!!.animeReviewDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (reviews_dao!!.size > 0) {
            reviews.postValue(ArrayList(reviews_dao))
            flag_review = true
        } else api_response.postValue(ApiResponse.loading("review_loading"))
        // API calls run one after another, only for lists the database lacked.
        if (!flag_recom) recommendations.postValue(api_recommendations())
        if (!flag_char) characters.postValue(api_characters())
        if (!flag_staff) staffs.postValue(api_staffs())
        // saveAnimeData runs in both branches, always after the other fetches.
        if (!flag_review) {
            reviews.postValue(api_reviews())
            saveAnimeData()
        } else {
            saveAnimeData()
        }
    }
}
