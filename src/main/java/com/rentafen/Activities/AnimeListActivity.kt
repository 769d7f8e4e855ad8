/*
 * Shows a two-column grid of anime entries for the slug passed in the intent, driven entirely by
 * LiveData from AnimeListViewModel. onCreate reads the title and slug and then initView sets the
 * slug on the view model, wires three observers (apiResponse for loading and error state,
 * animeList and refresh for list contents) and hooks up the filter spinners, the search box,
 * pull-to-refresh and scroll paging. Paging is shared state: viewModel.isloadmore gates loading,
 * and the scroll listener clears it and asks for viewModel.page + 1. The "search" and "genre"
 * slugs show a search bar and filter icon, while every other slug hides them and requests page 1
 * directly.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.rentafen.Adapters.AnimeListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.AnimeListBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.AnimeListViewModel
import com.rentafen.databinding.ActivityAnimeListBinding
import com.simform.refresh.SSPullToRefreshLayout

/**
 * One onClick serves the filter button, the toolbar filter icon, the search button and the back
 * icon, matched by view id.
 */
class AnimeListActivity : AppActivityClass(), View.OnClickListener {

    /**
     * Whether the llSearchFull filter panel is open; revealLayoutFun flips it, and a successful
     * search or genre response sets it back to false.
     */
    private var isRevealed: Boolean = false
    private lateinit var binding: ActivityAnimeListBinding
    private val viewModel: AnimeListViewModel by viewModels()

    private lateinit var title: String
    private lateinit var slug: String
    private val TAG = javaClass.simpleName

    private lateinit var adapter: AnimeListAdapter
    /**
     * Last page number the scroll listener asked for, always derived from viewModel.page rather
     * than counted up on its own.
     */
    private var page = 1

    /**
     * Refreshed on each scroll-state change. With 20 items and the last fully visible at position
     * 15, 20 <= 15 + 5 holds and the next page loads.
     */
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var visibleThreshold = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnimeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        // Both extras are required; a missing "title" or "slug" throws here before any view is set
        // up.
        title = intent.getStringExtra("title")!!
        slug = intent.getStringExtra("slug")!!

        initView()
    }

    private fun initView() {
        setTitleR(title)

        viewModel.setSlugg(slug)
        viewModel.apiResponse.observe(this) { apiResponse ->

            if (apiResponse.status == ApiResponse.Status.LOADING && viewModel.page == 1) {
                binding.shimmerView.startShimmer()
                binding.shimmerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.GONE

            }
            if (apiResponse.status == ApiResponse.Status.SUCCESS) {
                // Only search and genre results collapse the filter panel, so the grid is in view
                // once a filter has been applied.
                if (apiResponse.tag != null && (apiResponse.tag.equals("search") || apiResponse.tag.equals(
                        "genre"
                    ))
                ) {
                    isRevealed = false
                    binding!!.llSearchFull.visibility = View.GONE

                }
            }

            // Any error, even on a later page, hides the grid and shows the "No Anime Found"
            // state.
            if (apiResponse.status == ApiResponse.Status.ERROR) {
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }

        }
        loadImage(mContext!!, binding.iconNoRecord, MyApplication.app!!.getnoRecordIcon())
        binding.txtMsg.text = "No Anime Found"
        binding.btnFilter.setOnClickListener(this)
        // A search takes its start text from the "query" extra and a genre needs the "genre"
        // extra, which throws if absent.
        if (slug == "search" || slug == "genre") {
            if (slug == "search") {
                binding.txtSearch.setText(intent.getStringExtra("query"))
                viewModel!!.setsearchString(binding.txtSearch.getText().toString())
            } else {
                viewModel!!.setgenre(intent.getStringExtra("genre")!!)
            }
            binding.llSearch.visibility = View.VISIBLE
            toolbar_bind.iconFilter.visibility = View.VISIBLE
            toolbar_bind.iconFilter.setOnClickListener(this)

        } else {
            binding.llSearch.visibility = View.GONE
            // Other slugs request page 1 here and turn on load-more; the search and genre paths
            // set no page here.
            viewModel!!.setPagee(1)
            viewModel!!.isloadmore = true
        }

        adapter = AnimeListAdapter(mContext!!)
        var layoutManager: GridLayoutManager = GridLayoutManager(mContext!!, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The slide-up animation is played on each child, each starting 0.25 of the animation's
        // duration after the one before.
        binding.recyclerView.layoutAnimation =
            LayoutAnimationController(setSlideUp() as Animation, 0.25f)
        binding.shimmerView.startShimmer()
        viewModel.animeList.observe(this) {

            // An empty list still goes to the adapter after the empty state is shown.
            var status = it.size
            if (status > 0) {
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
            adapter.addData(ArrayList<DashboardBean.Data.AnimeDatax>(it), false)

        }
        viewModel.refresh.observe(this) {
            var status = it.size

            if (status > 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.GONE
                // Unlike the animeList observer, refresh data reaches the adapter only when it is
                // non-empty, and with the flag set to true instead of false.
                adapter.addData(ArrayList<DashboardBean.Data.AnimeDatax>(it), true)

            } else {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
            }
        }


        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With only one entry it always takes a single column, whatever its view type.
                return if (adapter.data!!.size == 1) {
                    1
                } else if (adapter.getItemViewType(position) == 0) {
                    // View type 0 spans the full row
                    2
                } else {
                    1
                }
            }

        }

        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The pull indicator is stopped at once; loading is shown by the observers once
                // page 1 is requested.
                binding.swipeRefresh.setRefreshing(false)
                viewModel!!.setPagee(1)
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


        val listenerr: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is never forwarded, so choosing the first entry of any spinner
                    // leaves that filter as it was.
                    if (position > 0) {
                        // The four spinners share this one listener, and the parent's id picks
                        // which filter is set.
                        val key: Int = parent!!.id

                        when (key) {
                            R.id.spn_status -> {
                                viewModel.setspnStatus(binding.spnStatus.selectedItem.toString())
                            }

                            R.id.spn_type -> {
                                viewModel.setspnType(binding.spnType.selectedItem.toString())

                            }

                            R.id.spn_score -> {
                                viewModel.setspnScore(binding.spnScore.selectedItem.toString())

                            }

                            R.id.spn_order_by -> {
                                viewModel.setspnOrderby(binding.spnOrderBy.selectedItem.toString())

                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.spnStatus.setOnItemSelectedListener(listenerr)
        binding.spnType.setOnItemSelectedListener(listenerr)
        binding.spnScore.setOnItemSelectedListener(listenerr)
        binding.spnOrderBy.setOnItemSelectedListener(listenerr)


        binding.btnSearch.setOnClickListener(this)
        binding.txtSearch.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            var handled = false
            // Only the Done action runs a search; other actions return false and fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel!!.setsearchString(binding.txtSearch.getText().toString())
                handled = true
            }
            handled
        })
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                       // Counts are read when the scroll state changes, not on every scroll
                       // offset.
                       totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Load-more must be enabled; it is cleared below so further scroll events
                    // cannot add another placeholder or request the same page again.
                    if (viewModel!!.isloadmore) {

                            if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                                // Placeholder item shown as the loading row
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

                                // The placeholder was added at the end, so the insert is reported
                                // at the last index and the grid scrolls to show it.
                                adapter.notifyItemInserted(adapter.data!!.size - 1)

                                recyclerView!!
                                    .smoothScrollToPosition(adapter.data!!.size - 1)

                                viewModel!!.isloadmore = false
                                // The next page follows the view model's page, which a refresh or a
                                // new filter resets to 1.
                                page = viewModel.page + 1
                                // For example, if viewModel.page is 3, page becomes 4 and page 4
                                // is requested.
                                viewModel!!.setPagee(page)

                            }

                    }

                }
            })

    }


    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.btn_filter, R.id.icon_filter -> {
                revealLayoutFun()
            }

            R.id.btn_search -> {
                // A search button press resets the local page and sends the box's current text.
                page = 1
                viewModel!!.setsearchString(binding.txtSearch.getText().toString())
            }

            R.id.icon_back -> {
                onBackPressed()
            }
        }
    }

    private fun revealLayoutFun() {
        // Starting a delayed transition first makes the visibility change below animate instead of
        // jumping.
        TransitionManager.beginDelayedTransition(binding.transitionContainer as ViewGroup)
        isRevealed = !isRevealed
        binding.llSearchFull.setVisibility(if (isRevealed) View.VISIBLE else View.GONE)
    }

    override fun onSuccess(response: String?, data: SuperCastClass?) {

        // data must be an AnimeListBean, otherwise the cast throws.
        val responseModel = data as AnimeListBean
    }

    override fun onSuccess(tag: String?, data: String?) {
        // These callbacks only dismiss the progress dialog prg, which must be non-null; list data
        // arrives through the view model's observers.
        prg!!.dismiss()
    }

    /**
     * Failures and exceptions are logged under the class's simple name with the message they
     * carry.
     */
    override fun onFailure(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: " + message)
    }

    override fun onException(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: " + message)

    }
}
