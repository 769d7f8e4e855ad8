/*
 * Shows a list of genres in a pull-to-refresh RecyclerView, with a shimmer placeholder while
 * loading. After the view is created, initView subscribes to two LiveData streams from
 * GenreFragmentViewModel: one for request status and one for genre data. It then wires the refresh
 * gesture and starts the first fetch. The network callbacks only dismiss prg and log or show the
 * message.
 */
package com.rentafen.Fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppFragmentClass
import com.rentafen.Adapters.GenreListAdapter
import com.rentafen.Adapters.SpaceAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.GenreFragmentViewModel
import com.rentafen.databinding.FragmentGenreBinding
import com.simform.refresh.SSPullToRefreshLayout

class GenreFragment : AppFragmentClass<FragmentGenreBinding>() {

    private var TAG = javaClass.simpleName
    private val viewModel: GenreFragmentViewModel by viewModels()
    private var page = 1

    override fun getViewBinding(): FragmentGenreBinding {
        return FragmentGenreBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Both observers are tied to the fragment's view lifecycle.
        viewModel.getApiResponse().observe(viewLifecycleOwner, Observer { apiResponse ->
            if (apiResponse.status == ApiResponse.Status.LOADING) {
                // Only status events tagged "genre" change the UI, and events with any other tag
                // are ignored here.
                if (apiResponse.tag == "genre") {
                    binding.shimmerView.startShimmer()
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }

            if (apiResponse.status == ApiResponse.Status.ERROR) {
                if (apiResponse.tag == "genre") {
                    AppActivityClass.toast(mContext!!, apiResponse.message!!)
                }
            }
        })

        viewModel.getGenre().observe(viewLifecycleOwner, Observer { genreBean ->
            if (genreBean != null) {
                // Each new list gets a slide-up layout animation, with each item starting a
                // quarter of the animation's duration after the previous one.
                binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.setSlideUp() as Animation, 0.25f)

                // Genre list followed by a trailing spacer
                val concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().build())
                val space_adapter = SpaceAdapter(mContext!!)
                // The genres are copied into a new ArrayList, so the adapter holds its own list
                // rather than the LiveData's value.
                val genreListadapter = GenreListAdapter(mContext!!, ArrayList(genreBean))
                concatAdapter.addAdapter(genreListadapter)
                concatAdapter.addAdapter(space_adapter)
                // A new ConcatAdapter replaces the previous one on every emission, so a refresh
                // rebuilds the whole list instead of updating it in place.
                binding.recyclerView.adapter = concatAdapter

                // Once data arrives, this undoes the LOADING branch: the shimmer stops and hides,
                // and the list shows.
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        })

        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The gesture's own indicator closes at once, and api_genre_refresh reports
                // progress through the status stream.
                binding.swipeRefresh.setRefreshing(false)
                viewModel.api_genre_refresh()
            }
        })
        // A wrap-content view playing a GIF replaces the library's default refresh indicator.
        binding.swipeRefresh.setRefreshView(PullToRefreshAnimation(mContext!!))
        binding.swipeRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)

        // The first fetch runs last, after both observers are attached.
        viewModel.api_genre()
    }


    override fun onClick(v: View?) {
    }

    override fun onSuccess(tag: String?, body: SuperCastClass?) {
        // Every callback dismisses prg, so prg must be non-null whenever one of them fires.
        prg!!.dismiss()
    }

    override fun onSuccess(tag: String?, string: String?) {
        prg!!.dismiss()
    }

    override fun onFailure(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: " + message)
        // A failure is logged and shown in a dialog, while an exception is only logged.
        AppActivityClass.showDialog(mContext!!, message, "Message!!")
    }

    override fun onException(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: " + message)
    }

}
