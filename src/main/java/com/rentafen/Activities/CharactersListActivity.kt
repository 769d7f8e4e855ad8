/*
 * Shows a three-column grid of characters that CharacterListViewModel loads page by page. A
 * shimmer runs until the first list arrives, and an empty list switches to a "no record" view.
 * initView wires observers on three LiveData streams: API status, pages to append, and refreshed
 * lists. It also sets the grid span rule, pull-to-refresh that re-requests page 1, and a scroll
 * listener that adds a placeholder row and asks for the next page while viewModel.isloadmore is
 * true. The network callbacks at the end mostly just dismiss the progress dialog prg.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Adapters.CharactersListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.CharactersListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.CharacterListViewModel
import com.rentafen.databinding.ActivityCharactersListBinding
import com.simform.refresh.SSPullToRefreshLayout

class CharactersListActivity : AppActivityClass() {

    private lateinit var binding: ActivityCharactersListBinding
    private var TAG = javaClass.simpleName
    private lateinit var adapter: CharactersListAdapter
    /**
     * Refreshed on every scroll state change and compared against lastVisibleItem plus
     * visibleThreshold to decide when to page.
     */
    private var totalItemCount = 0

    private var lastVisibleItem = 0
    /**
     * With 30 items and the last fully visible item at position 25, 30 <= 25 + 5 holds, so the
     * next page is requested.
     */
    private var visibleThreshold = 5
    private var page = 1

    private val viewModel: CharacterListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharactersListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be set before initView, which dereferences it with !! throughout.
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR("Characters")

        loadImage(mContext!!, binding.iconNoRecord, MyApplication.app!!.getnoRecordIcon())
        binding.txtMsg.text = "No Characters Found"

        adapter = CharactersListAdapter(mContext!!)
        val gridLayoutManager = GridLayoutManager(mContext!!, 3)

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutAnimation = LayoutAnimationController(setSlideUp(), 0.25F)

        // LOADING is ignored, and only errors tagged "characters" are toasted; a null message
        // would throw at s.message!!.
        viewModel.getApiResponse().observe(this) { s ->
            if (s.status == ApiResponse.Status.LOADING) {

            } else if (s.status == ApiResponse.Status.ERROR && s.tag == "characters") {
                toast(mContext!!, s.message!!)
            }
        }

        // The shimmer runs until one of the two list observers receives data and stops it.
        binding.shimmerView.startShimmer()

        // Every emission is appended with addData(..., false), even an empty one. An empty
        // emission still hides the grid and shows the no-record view.
        viewModel.getCharList().observe(this) { s ->
            if (s.size > 0) {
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
            val arrayList = ArrayList(s)
            adapter.addData(arrayList, false)
        }

        // A refreshed list goes to addData(..., true) only when it is non-empty. An empty one
        // leaves adapter data untouched but shows the no-record view.
        viewModel.getRefresh().observe(this) { s ->
            if (s.size > 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
                val arrayList = ArrayList(s)
                adapter.addData(arrayList, true)
            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }
        }

        // View type 0 spans the whole row unless the list holds a single item
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The span of 3 matches the GridLayoutManager column count; adapter.data must be
                // non-null whenever layout runs.
                return if (adapter.data!!.size == 1) 1 else if ((adapter.getItemViewType(position) == 0)) 3 else 1
            }
        }


        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is hidden at once instead of waiting for the reload to finish.
                binding.swipeRefresh.setRefreshing(false)
                viewModel.setPagee(1)
            }
        })

        binding.swipeRefresh.setRefreshView(PullToRefreshAnimation(mContext!!))
        binding.swipeRefresh.setRefreshViewParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                totalItemCount = gridLayoutManager.itemCount
                lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition()

                // Near the end: append a loading placeholder and request the next page
                if (viewModel.isloadmore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // The placeholder has every field null except the last, which is true. It is
                    // written straight into adapter.data and announced with notifyItemInserted at
                    // the final index.
                    adapter.data!!.add(CharactersListBean.Datax.Data(null, null, null, null, null, null, null, null, null, null, null, true))
                    adapter.notifyItemInserted((adapter.data!!.size - 1))
                    recyclerView.smoothScrollToPosition((adapter.data!!.size - 1))
                    // Cleared so later scroll events cannot add more placeholders or requests
                    // before this page is handled.
                    viewModel.isloadmore = false
                    // The next page follows the view model's page, which a pull-to-refresh resets to 1.
                    page = viewModel.page + 1
                    viewModel.setPagee(page)
                }
            }
        })

        // The first page is requested before paging is enabled, so scrolling can only ask for page
        // 2 onward.
        viewModel.setPagee(1)
        viewModel.isloadmore = true
    }

    override fun onClick(v: View?) {
        // A null view would throw here; only the back icon is handled.
        when (v!!.id) {
            R.id.icon_back -> onBackPressed()
        }
    }

    override fun onSuccess(tag: String, resp: String?) {
        // prg must already exist, since each of these callbacks dismisses it with !!.
        prg!!.dismiss()
    }

    override fun onSuccess(tag: String, resp: SuperCastClass) {

    }

    override fun onFailure(tag: String, resCode: String) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: ${resCode}")
    }

    override fun onException(tag: String, message: String) {
        prg!!.dismiss()
        Log.d(TAG, "onException: ${message}")
    }
}
