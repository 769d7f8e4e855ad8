/*
 * Shows a dashboard screen built from a list of blocks. It starts a shimmer placeholder, asks the
 * view model to load dashboard data, and when a non-null list arrives builds one ConcatAdapter in
 * which each entry becomes a child adapter chosen by its block pattern. Pull-to-refresh ends its
 * spinner at once and asks the view model to reload, and each new list replaces the whole adapter.
 * Errors tagged "dashboard" appear as toasts, while the callback overrides at the end dismiss prg
 * and log or show failures.
 */
package com.rentafen.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppFragmentClass
import com.rentafen.Adapters.AppInfoAdapter
import com.rentafen.Adapters.DashboardAdapter
import com.rentafen.Adapters.PatternEightLayoutAdapter
import com.rentafen.Adapters.PatternFiveLayoutAdapter
import com.rentafen.Adapters.PatternFourLayoutAdapter
import com.rentafen.Adapters.PatternNineLayoutAdapter
import com.rentafen.Adapters.PatternOneLayoutAdapter
import com.rentafen.Adapters.PatternSevenLayoutAdapter
import com.rentafen.Adapters.PatternSixLayoutAdapter
import com.rentafen.Adapters.PatternTenLayoutAdapter
import com.rentafen.Adapters.PatternThreeLayoutAdapter
import com.rentafen.Adapters.PatternTwoLayoutAdapter
import com.rentafen.Adapters.SpaceAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.DashboardFragmentViewModel
import com.rentafen.databinding.FragmentDashboardBinding
import com.simform.refresh.SSPullToRefreshLayout

class DashboardFragment : AppFragmentClass<FragmentDashboardBinding>() {
    private var TAG = javaClass.simpleName
    /**
     * by viewModels() scopes the view model to this fragment, so its loaded data outlives view
     * recreation within the same fragment.
     */
    private val viewModel: DashboardFragmentViewModel by viewModels()
    private lateinit var adapter: DashboardAdapter
    override fun getViewBinding(): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Uses binding and viewLifecycleOwner, so it must run only after the view exists, which is why
     * onViewCreated calls it.
     */
    private fun initView() {
        // Each mContext!! throws if the context is null at that point.
        adapter = DashboardAdapter(mContext!!)
        val customLayoutManager = CustomLayoutManager(mContext!!)
        binding.recyclerView.setLayoutManager(customLayoutManager)
        binding.shimmerView.startShimmer()

        // Only the ERROR branch with tag "dashboard" acts; the LOADING and SUCCESS branches do
        // nothing, and the list itself arrives through getDashboard below.
        viewModel.getApiResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    when (it.tag) {
                        "dashboard" -> {
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    when (it.tag) {
                        "dashboard" -> {
                            // The message must be non-null here, or !! throws instead of showing
                            // the toast.
                            AppActivityClass.toast(mContext!!, it.message!!)
                        }
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    when (it.tag) {
                        "dashboard" -> {

                        }
                    }
                }
            }

        }
        // A null list is ignored, so the shimmer keeps running until a non-null list arrives.
        viewModel.getDashboard().observe(viewLifecycleOwner) {
            if (it != null) {
                setdata(it)
            }

        }
        binding.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Ends the pull animation before the reload starts rather than waiting for the
                // result; the refreshed list reaches the getDashboard observer and goes through
                // setdata again.
                binding.swipeRefresh.setRefreshing(false)
                viewModel.api_dashboard_refresh()
            }

        })
        binding.swipeRefresh.setRefreshView(PullToRefreshAnimation(mContext!!))
        binding.swipeRefresh.setRefreshViewParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)
        // The first load is requested only after both observers are registered on the view
        // lifecycle.
        viewModel.api_dashboard()

    }

    // Lays out extra off-screen space so upcoming rows are prepared ahead of scrolling.
    class CustomLayoutManager(context: Context?) : LinearLayoutManager(context) {
        /**
         * The value is in pixels and ignores the state, so every layout pass prepares up to 3000
         * px beyond the visible area, binding more rows at once.
         */
        override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
            return 3000
        }
    }

    /**
     * Builds a fresh ConcatAdapter on every call, so a refresh swaps out all rows. Example:
     * entries with datax null, block_pattern 2 and block_pattern 11 give AppInfoAdapter,
     * SpaceAdapter, PatternTwoLayoutAdapter; the entry with pattern 11 adds nothing.
     */
    private fun setdata(data: List<DashboardBean.Data>) {

        // With SHARED_STABLE_IDS, ConcatAdapter rejects any child that lacks stable ids, so every
        // child below calls setHasStableIds(true) before it is added, and their ids must not clash
        // across children.
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build()
        val adapter1 = ConcatAdapter(config)


        // The lambda's data shadows the method parameter and refers to the single entry.
        data.forEachIndexed { index, data ->
            if (data.datax==null){
                val infoadapter =  AppInfoAdapter(mContext!!)
                infoadapter.setHasStableIds(true)
                adapter1.addAdapter(infoadapter)

                val spaceadapter =  SpaceAdapter(mContext!!)
                spaceadapter.setHasStableIds(true)
                adapter1.addAdapter(spaceadapter)

            }else {
                // Only patterns 1 to 10 map to an adapter; any other value, including 0, adds no
                // row for that entry.
                when (data.block_pattern) {
                    1 -> {

                        val patternOneLayoutAdapter =  PatternOneLayoutAdapter(mContext!!,data)
                        patternOneLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternOneLayoutAdapter)

                    }

                    2 -> {
                        val patternTwoLayoutAdapter =  PatternTwoLayoutAdapter(mContext!!,data)
                        patternTwoLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternTwoLayoutAdapter)

                    }

                    3 -> {
                        val patternThreeLayoutAdapter =  PatternThreeLayoutAdapter(mContext!!,data)
                        patternThreeLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternThreeLayoutAdapter)

                    }

                    4 -> {
                        val patternFourLayoutAdapter =  PatternFourLayoutAdapter(mContext!!,data)
                        patternFourLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternFourLayoutAdapter)

                    }

                    5 -> {

                        val patternFiveLayoutAdapter =  PatternFiveLayoutAdapter(mContext!!,data)
                        patternFiveLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternFiveLayoutAdapter)
                    }

                    6 -> {

                        val  patternSixLayoutAdapter =  PatternSixLayoutAdapter(mContext!!,data)
                        patternSixLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternSixLayoutAdapter)
                    }

                    7 -> {

                        val  patternSevenLayoutAdapter =  PatternSevenLayoutAdapter(mContext!!,data)
                        patternSevenLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternSevenLayoutAdapter)
                    }

                    8 -> {

                        val  patternEightLayoutAdapter =  PatternEightLayoutAdapter(mContext!!,data)
                        patternEightLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternEightLayoutAdapter)
                    }

                    9 -> {

                        val  patternNineLayoutAdapter =  PatternNineLayoutAdapter(mContext!!,data)
                        patternNineLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternNineLayoutAdapter)
                    }

                    10 -> {

                        val  patternTenLayoutAdapter =  PatternTenLayoutAdapter(mContext!!,data)
                        patternTenLayoutAdapter.setHasStableIds(true)
                        adapter1.addAdapter(patternTenLayoutAdapter)
                    }

                }
            }

        }


        // The placeholder is hidden only once the adapter is fully built; on a refresh the shimmer
        // is already gone and this just replaces the adapter.
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility  = View.GONE
        binding.recyclerView.adapter  =  adapter1
        binding.recyclerView.visibility = View.VISIBLE


    }

    /**
     * Clicks are not handled on this screen.
     */
    override fun onClick(view: View?) {

    }

    override fun onSuccess(tag: String?, success: SuperCastClass?) {
        // Both success overloads only dismiss prg; prg!! throws if it is null.
        prg!!.dismiss()
    }

    override fun onSuccess(tag: String?, success: String?) {
        prg!!.dismiss()
    }

    override fun onFailure(tag: String?, failure: String?) {
        // Failures are logged and also shown to the user in a dialog titled "Message!!".
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $failure")
        AppActivityClass.showDialog(mContext!!, failure, "Message!!")
    }

    override fun onException(tag: String?, exception: String?) {

        // Exceptions are only logged after dismissing prg, with no message to the user.
        prg!!.dismiss()
        Log.d(TAG, "onException: $exception")
    }
}
