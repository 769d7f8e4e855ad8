/*
 * Shows movies in a two-column grid that loads more pages as the user scrolls and reloads from
 * page one on pull-to-refresh. The activity observes three LiveData streams from MoviesViewModel:
 * an API status stream, the movie list and a refresh list. The two list streams switch between the
 * shimmer, the grid and the empty-state layout, and pass data to AnimeListAdapter. Paging is
 * driven by the page counter here and the view model's isloadmore flag. The scroll listener clears
 * that flag, appends a placeholder row and sends the next page number through setPagee.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.animation.LayoutAnimationController
import com.rentafen.Adapters.AnimeListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.MoviesViewModel
import com.rentafen.databinding.ActivityMoviesBinding
import com.simform.refresh.SSPullToRefreshLayout

class MoviesActivity : AppActivityClass() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it and its LiveData
     * survive configuration changes.
     */
    private val viewModel: MoviesViewModel by viewModels()

    private var TAG = javaClass.simpleName;
    private lateinit var adapter: AnimeListAdapter

    /**
     * lastVisibleItem and totalItemCount are refreshed on every scroll-state change.
     * visibleThreshold is how many items from the end a load is triggered. page starts at 1.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var visibleThreshold = 5
    private var page = 1

    private lateinit var binding: ActivityMoviesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView dereferences mContext with !!, so mContext must be assigned before initView is
        // called.
        mContext = this@MoviesActivity
        initView()
    }

    private fun initView() {

        setTitleR("Movies")
        adapter = AnimeListAdapter(mContext!!)
        val layoutManager = GridLayoutManager(mContext!!, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutAnimation =
            LayoutAnimationController(setSlideUp(), 0.25f)

        //api response observer
        viewModel.getApiResponse().observe(this@MoviesActivity) {
            // Only an ERROR tagged "movie" reaches the user, as a toast; the list observers below
            // handle loading and success states.
            when (it.status) {
                ApiResponse.Status.LOADING -> {

                }

                ApiResponse.Status.SUCCESS -> {}
                ApiResponse.Status.ERROR -> {
                    if (it.tag == "movie") {
                        toast(mContext!!, it.message!!)
                    }
                }
            }
        }


        binding.shimmerView.startShimmer()
        viewModel.getMovieList().observe(this@MoviesActivity) {

            // Either branch stops the shimmer. addData still receives the list when it is empty,
            // and a null value throws at the !!.
            if (it!!.size > 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }

            adapter.addData(ArrayList(it), false)
        }
        viewModel.getRefresh().observe(this@MoviesActivity) {
            // Unlike the movie-list observer, this one passes data to the adapter only when the
            // list is non-empty, and it passes true as the second argument.
            if (it!!.size > 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
                adapter.addData(ArrayList(it), true)
            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }
        }
        // view type 0 spans the full row unless the list holds a single item
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two spans, a view-type-0 item fills the whole row and other items take one
                // column. adapter.data is read with !! on every layout pass, so it must not be
                // null once the grid lays out.
                return if (adapter.data!!.size == 1) 1 else if (adapter.getItemViewType(position) == 0) 2 else 1
            }
        }

        //pull to refresh reloads the first page
        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The refresh spinner is hidden at once rather than when the response arrives.
                binding.swipeRefresh.setRefreshing(false)
                // Resetting page to 1 means the next scroll-triggered load asks for page 2.
                page = 1
                viewModel.setPagee(page)
            }
        })
        binding.swipeRefresh.setRefreshView(PullToRefreshAnimation(mContext!!))
        binding.swipeRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        binding.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)

                totalItemCount = layoutManager.itemCount
                // Returns -1 when no item is fully visible. Example: with 20 items, position 15
                // gives 20 <= 20, so a load starts; position 14 gives 20 <= 19, so nothing
                // happens.
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                if (viewModel.isloadmore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // append a loading placeholder item and request the next page
                    adapter.data!!.add(
                        DashboardBean.Data.AnimeDatax(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                        )
                    )
                    // Only the appended placeholder is announced, so existing rows are not
                    // rebound. The scroll brings the placeholder into view.
                    adapter.notifyItemInserted(adapter.data!!.size - 1)
                    rv.smoothScrollToPosition(adapter.data!!.size - 1)
                    // Clearing the flag stops further scroll events from requesting another page
                    // until isloadmore is set true again.
                    viewModel.isloadmore = false
                    page = page + 1
                    viewModel.setPagee(page)
                }
            }
        })

        // Requests page 1 first and only then enables load-more, so the scroll listener cannot
        // fire a page-2 request before the first load.
        viewModel.setPagee(page)
        viewModel.isloadmore = true
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String?, superCastClass: SuperCastClass?) {

    }

    override fun onSuccess(tag: String?, `object`: String?) {
        prg!!.dismiss()
    }

    /**
     * Failures and exceptions only dismiss the progress dialog and log the message under the
     * class-name tag. Nothing is shown to the user from these callbacks.
     */
    override fun onFailure(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $message")
    }

    override fun onException(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: $message")
    }
}
