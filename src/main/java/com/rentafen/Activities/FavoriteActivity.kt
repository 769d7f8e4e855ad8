/*
 * Shows the favorites list by watching two LiveData streams from FavoriteViewModel. The
 * request-status stream, filtered to the "fav" tag, starts the shimmer placeholder while loading
 * and shows a toast on error. The list stream replaces the shimmer with either the RecyclerView or
 * an empty-state panel. Both observers are attached in initView before fetch_fav() is called at
 * its end, which starts the load.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import com.rentafen.Adapters.FavoriteAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.ViewModel.FavoriteViewModel
import com.rentafen.databinding.ActivityFavoriteBinding

class FavoriteActivity : AppActivityClass() {
    private lateinit var binding: ActivityFavoriteBinding
    private var TAG = javaClass.simpleName
    private val viewModel: FavoriteViewModel by viewModels()

    /**on create method of the activity it will call first*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    /**using for set layout and observe the favorites*/

    private fun initView() {

        setTitleR("Favorite")
        viewModel.getApiResponse().observe(this) { response: ApiResponse<SuperCastClass> ->
            if (response.status == ApiResponse.Status.LOADING && response.tag == "fav") {
                binding.shimmerView.startShimmer()
                binding.shimmerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            if (response.status == ApiResponse.Status.ERROR && response.tag == "fav") {
                // The message is force-unwrapped, so an ERROR response tagged "fav" must carry a
                // message.
                toast(mContext!!, response.message!!)
            }
        }
        // The empty-state icon and text are set up in advance so the panel is ready whenever a
        // null list arrives.
        loadImage(mContext!!, binding.iconNoRecord, MyApplication.getApp()!!.getnoRecordIcon())
        binding.recyclerView.setLayoutAnimation(
            LayoutAnimationController(
                setSlideUp(), 0.25f
            )
        )
        binding.txtMsg.setText("No Favorites Yet ?")
        // A non-null list, even an empty one, shows the RecyclerView and hides the no-record
        // panel; only a null list shows the empty state.
        viewModel.getFav().observe(this) { data: List<DashboardBean.Data.AnimeDatax?>? ->
            if (data != null) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
                // The animation is applied again so the slide-up plays for each newly bound list;
                // 0.25f is the delay between items as a fraction of the animation's duration.
                binding.recyclerView.setLayoutAnimation(
                    LayoutAnimationController(
                        setSlideUp(), 0.25f
                    )
                )
                // The data is copied into a new ArrayList before it is handed to the adapter
                // together with the "fav" tag.
                val animeAdapter = FavoriteAdapter(mContext!!, ArrayList(data), "fav")
                binding.recyclerView.setAdapter(animeAdapter)
            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // When the list is null, the RecyclerView stays visible next to the no-record
                // panel and keeps whatever adapter it had before.
                binding.llNoRecord.visibility = View.VISIBLE
            }
        }
        viewModel.fetch_fav()
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(requestType: String?, response: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(requestType: String?, response: String?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(requestType: String?, error: String?) {
        TODO("Not yet implemented")
    }

    override fun onException(requestType: String?, error: String?) {
        TODO("Not yet implemented")
    }


}
