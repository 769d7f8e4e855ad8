/*
 * Shows a list of update entries fetched through a view model, switching between a shimmer
 * placeholder, the list and an empty-state panel. initView sets up pull-to-refresh so that it
 * re-runs the view model's request. It then observes two streams. One carries loading and error
 * states tagged "mal_user_updates". The other delivers the list, or null when there is nothing to
 * show. The first request is sent only after both observers are registered.
 */
package com.rentafen.Fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.viewModels
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppFragmentClass
import com.rentafen.Activities.MyApplication
import com.rentafen.Adapters.MALUserUpdatesAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.MALUserUpdatesBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.MALUserUpdatesViewModel
import com.rentafen.databinding.FragmentMalUserUpdatesBinding

class MALUserUpdatesFragment : AppFragmentClass<FragmentMalUserUpdatesBinding>() {
    /**
     * Log tag used by the failure and exception callbacks below.
     */
    private var TAG = javaClass.simpleName
    /**
     * viewModels() ties the view model to this fragment, so it outlives the fragment's view.
     */
    private val viewModel: MALUserUpdatesViewModel by viewModels()

    override fun getViewBinding(): FragmentMalUserUpdatesBinding {
        return FragmentMalUserUpdatesBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        AppActivityClass.loadImage(mContext!!,
           binding!!.iconNoRecord,
            MyApplication.app!!.getnoRecordIcon())

        binding!!.recyclerView.layoutAnimation =
            LayoutAnimationController(AppActivityClass.setSlideUp(), 0.25f)

        binding!!.swipeRefresh.setOnRefreshListener {
            // The pull spinner is cleared at once because loading feedback comes from the shimmer,
            // which the LOADING state turns on.
            binding!!.swipeRefresh.isRefreshing = false
            viewModel.call_api()
        }
        binding!!.swipeRefresh.setRefreshView(PullToRefreshAnimation(mContext!!))
        binding!!.swipeRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.
                WRAP_CONTENT
            )
        )
        binding!!.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)
        binding!!.txtMsg.text = "Nothing Updated Yet ?"
        // Only LOADING and ERROR are acted on here, and only for the "mal_user_updates" tag, so
        // states from other requests leave the views alone.
        viewModel.getApiResponse().observe(
            viewLifecycleOwner
        ) { result: ApiResponse<SuperCastClass> ->
            if (result.status === ApiResponse.Status.LOADING) {
                if (result.tag == "mal_user_updates") {
                    binding!!.shimmerView.startShimmer()
                    binding!!.shimmerView.visibility = View.VISIBLE
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.llNoRecord.visibility = View.GONE
                }
            }
            if (result.status === ApiResponse.Status.ERROR) {
                if (result.tag == "mal_user_updates") {
                    AppActivityClass.toast(mContext!!, result.message!!)
                }
            }
        }
        // Started before the first request so the placeholder animates until the list observer
        // stops it.
        binding!!.shimmerView.startShimmer()
        // Any non-null list, even an empty one, shows the recycler view; only null shows the
        // "Nothing Updated Yet" panel.
        viewModel.getMALUserUpdate().observe(viewLifecycleOwner) { result: java.util.ArrayList<MALUserUpdatesBean.Datax.Anime>? ->
            if (result != null) {
                binding!!.shimmerView.stopShimmer()
                binding!!.shimmerView.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.llNoRecord.visibility = View.GONE
                // Reassigned on each delivery so the slide-up animation plays again for every new
                // list.
                binding!!.recyclerView.layoutAnimation =
                    LayoutAnimationController(AppActivityClass.setSlideUp(), 0.25f)
                // A new adapter is built for each result instead of updating the old one.
                binding!!.recyclerView.adapter = MALUserUpdatesAdapter(mContext!!, result)
            } else {
                binding!!.shimmerView.stopShimmer()
                binding!!.shimmerView.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.llNoRecord.visibility = View.VISIBLE
            }
        }

        // Sent last so both observers are already attached when states and data come back.
        viewModel.call_api()
    }

    override fun onSuccess(tag: String?, jsonObject: String?) {
        // Listener callbacks only dismiss the progress dialog; list data reaches the screen
        // through the view model observers.
        prg!!.dismiss()
    }


    override fun onFailure(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $message")
    }

    override fun onException(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: $message")
    }

    override fun onClick(p0: View?) {
    }

    override fun onSuccess(tag: String?, superCastClass: SuperCastClass?) {
    }
}
