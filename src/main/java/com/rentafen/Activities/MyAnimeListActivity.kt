/*
 * Shows the user's anime list in a RecyclerView, with a shimmer placeholder until data arrives, an
 * empty-state layout, pull-to-refresh, scroll paging and a status spinner. Two view-model LiveData
 * streams feed the adapter: getMyAnimeList passes every emission with false, while getRefresh
 * passes only non-empty lists with true. The page counter is shared by refresh, scroll paging and
 * status selection, and the view model's isloadmore flag gates paging. Edit clicks from the
 * adapter arrive as JSON, are parsed with Gson and open AnimeDetailActivity in edit mode.
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Adapters.MyAnimeListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.MyAnimeListViewModel
import com.rentafen.databinding.ActivityMyAnimeListBinding
import com.google.gson.Gson
import com.simform.refresh.SSPullToRefreshLayout

class MyAnimeListActivity : AppActivityClass(), AdapterClickListener {
    private lateinit var binding: ActivityMyAnimeListBinding
    /**
     * The viewModels() delegate ties the view model to this activity, so it outlives configuration
     * changes while page and the scroll fields below do not.
     */
    private val viewModel: MyAnimeListViewModel by viewModels()
    private val TAG = javaClass.simpleName
    private var adapter: MyAnimeListAdapter? = null
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Reset to 1 by pull-to-refresh and by status selection, and raised by one for each
     * scroll-triggered page request.
     */
    private var page = 1
    /**
     * Paging starts once the last fully visible row is within this many rows of the end, e.g. with
     * 20 items it triggers when that position is 15 or higher, since 20 <= 15 + 5.
     */
    private var visibleThreshold = 5;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAnimeListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Must be set before initView, because initView dereferences mContext with !! throughout.
        mContext = this
        initView()
    }

    private fun initView() {
        titleR = "My Anime List"
        AppActivityClass.loadImage(
            mContext!!,
            binding.iconNoRecord,
            MyApplication.getApp()!!.getnoRecordIcon()
        )
        binding.txtMsg.text = "No Anime Found"
        adapter = MyAnimeListAdapter(mContext!!)

        val layoutManager = LinearLayoutManager(mContext!!)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.setSlideUp(),0.25f)
        // Only ERROR responses tagged "my_anime_list" reach the user, as a toast, while LOADING
        // and SUCCESS do nothing here because list content comes through the observers below.
        viewModel.getApiResponse().observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {}
                ApiResponse.Status.SUCCESS -> {

                }
                ApiResponse.Status.ERROR -> {
                    if (response.tag.equals("my_anime_list")) {
                        toast(mContext!!, response.message!!)
                    }
                }
            }
        }

        binding.shimmerView.startShimmer()
        // The shimmer is stopped on the first emission, even an empty one, and addData is called
        // in both branches, so an empty result still reaches the adapter.
        viewModel.getMyAnimeList().observe(this) { animeListBeans ->
            if (animeListBeans!!.size > 0) {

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
            adapter!!.addData(ArrayList<MALUserAnimeListBean.Data>(animeListBeans),false)
        }

        // Unlike the observer above, an empty list here only switches to the empty state and is
        // never passed to addData.
        viewModel.getRefresh().observe(this) { data ->

            if (data!!.size > 0) {

                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
                adapter!!.addData(ArrayList<MALUserAnimeListBean.Data>(data),true)
            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }
        }
        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The indicator is hidden at once rather than when the reload finishes.
                binding.swipeRefresh.setRefreshing(false)
                // Refresh restarts from the first page and pushes only the page number, keeping
                // the current status.
                page=1;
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
        // The check runs on scroll-state changes, not on every scroll offset.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                totalItemCount = layoutManager.itemCount;
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                // Clearing isloadmore before setPagee stops further state changes from requesting
                // the same page again until the flag is set back to true.
                if (viewModel.isloadmore) {
                    if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // Append a loading placeholder row before requesting the next page
                        adapter!!.data!!
                            .add(MALUserAnimeListBean.Data(null, null, true))
                        adapter!!.notifyItemInserted(adapter!!.data!!.size - 1)
                        recyclerView.smoothScrollToPosition(adapter!!.data!!.size - 1)
                        viewModel.isloadmore = false
                        page = page + 1;
                        viewModel.setPagee(page)
                    }
                }

            }
        })
        binding.spnStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Page resets to 1 but only the status is sent, so the page number is not pushed
                // to the view model here.
                page=1;
                val status: String
                // Positions 0 to 4 map to status strings in spinner order, and any other position
                // falls back to "watching".
                when (position) {
                    0 -> {
                        status = "watching"
                    }
                    1 -> {
                        status = "completed"
                    }
                    2 -> {
                        status = "plan_to_watch"
                    }
                    3 -> {
                        status = "on_hold"
                    }
                    4 -> {
                        status = "dropped"
                    }
                    else -> {
                        status = "watching"
                    }
                }
                viewModel.setStatuss(status)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }


    override fun onClick(view: View?) {
        // A null view throws here because of the !!.
        if (view!!.getId() == R.id.icon_back) {
            onBackPressed()
        }
    }

    override fun onSuccess(key: String?, superCastClass: SuperCastClass) {
    }

    override fun onSuccess(TAG: String?, jsonObject: String?) {
        // Assumes the progress dialog prg was created before any callback arrives, or the !!
        // throws.
        this.prg!!.dismiss()
    }

    /**
     * Besides dismissing the progress dialog, a failure shows a message dialog and switches the
     * screen to the empty state.
     */
    override fun onFailure(TAG: String?, message: String) {
        this.prg!!.dismiss()
        Log.d(this.TAG, "onFailure: $message")
        showDialog(mContext!!, message, "Message!!")
        binding.recyclerView.visibility = View.GONE
        binding.llNoRecord.visibility = View.VISIBLE
    }

    /**
     * Works like onFailure but only logs the message, with no dialog.
     */
    override fun onException(key: String?, message: String) {
        this.prg!!.dismiss()
        Log.d(TAG, "onException: $message")
        binding.recyclerView.visibility = View.GONE
        binding.llNoRecord.visibility = View.VISIBLE
    }

    override fun onAdapterClick(item_id: String?, qty: String?) {

        // Only "anime_edit" is handled, and any other item_id is ignored.
        when (item_id) {

            "anime_edit" -> {

                // Here qty carries the clicked item serialized as JSON, not a quantity, and a
                // missing node throws at the !! below.
                val data =
                    Gson().fromJson(qty, MALUserAnimeListBean.Data::class.java)

                val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                // The node id is sent as a string, and the extra edit = "yes" asks the detail
                // screen to open in edit mode.
                intent.putExtra("id", data.node!!.id.toString())
                intent.putExtra("edit","yes")
                mContext!!.startActivity(intent)


            }

        }

    }

    override fun onAdapterClick(item_id: String?) {

    }


}
