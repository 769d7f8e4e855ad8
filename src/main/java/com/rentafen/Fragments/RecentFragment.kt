/*
 * Shows the user's recent anime in a list, driven by three LiveData sources of
 * RecentFragmentViewModel that are observed with the view's lifecycle. A loading status tagged
 * "recent" turns the shimmer on. The recent list turns it off and shows either the rows or the
 * no-record panel. removed_pos then takes single rows out of the adapter that list built. The
 * adapter's callback passes an item to viewModel.removeAnime, and onResume calls fetch_recents so
 * that each return to the fragment requests the list again.
 */
package com.rentafen.Fragments

import android.os.Bundle
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.viewModels
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppFragmentClass
import com.rentafen.Activities.MyApplication
import com.rentafen.Adapters.RecentAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.RecentFragmentViewModel
import com.rentafen.databinding.FragmentRecentBinding

class RecentFragment : AppFragmentClass<FragmentRecentBinding>() {
    private val viewModel: RecentFragmentViewModel by viewModels()
    /**
     * Null until a non-empty list arrives; the removed_pos observer uses safe calls, so a removal
     * before then changes nothing.
     */
    private var adapter: RecentAdapter? = null

    override fun getViewBinding(): FragmentRecentBinding = FragmentRecentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppActivityClass.loadImage(mContext!!, binding.iconNoRecord, MyApplication.getApp()!!.getnoRecordIcon())
        binding.txtMsg.text = getString(R.string.dash_no_recent)
        viewModel.getApiResponse().observe(viewLifecycleOwner) {
            // Other statuses and other tags are ignored here; only the list observer below stops
            // the shimmer.
            if (it.status == ApiResponse.Status.LOADING && it.tag == "recent") {
                binding.shimmerView.startShimmer()
                binding.shimmerView.visibility = View.VISIBLE
            }
        }
        viewModel.getRecent().observe(viewLifecycleOwner) { list: List<DashboardBean.Data.AnimeDatax>? ->
            binding.shimmerView.stopShimmer()
            binding.shimmerView.visibility = View.GONE
            if (list.isNullOrEmpty()) {
                showList(false)
            } else {
                // Each emission builds a new adapter over a copy of the list, so the rows shown
                // are always those of the latest emission.
                binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.setSlideUp(), 0.25f)
                // a long press removes the anime from the recents
                adapter = RecentAdapter(mContext!!, ArrayList<DashboardBean.Data.AnimeDatax?>(list)) { viewModel.removeAnime(it) }
                binding.recyclerView.adapter = adapter
                showList(true)
            }
        }
        viewModel.removed_pos.observe(viewLifecycleOwner) {
            adapter?.removeAnime(it)
            // With a single recent row, removing it drops the count to 0, and the no-record panel
            // takes the list's place.
            if (adapter?.itemCount == 0) showList(false)
        }
    }

    private fun showList(show: Boolean) {
        // The two views are always set opposite each other, so exactly one of the list and the
        // empty panel is visible.
        binding.recyclerView.visibility = if (show) View.VISIBLE else View.GONE
        binding.llNoRecord.visibility = if (show) View.GONE else View.VISIBLE
    }

    // recents change while watching: reload whenever the tab comes back
    override fun onResume() {
        super.onResume()
        viewModel.fetch_recents()
    }

    override fun onClick(v: View?) {}
    override fun onSuccess(tag: String, response: SuperCastClass) {}
    override fun onSuccess(tag: String, response: String) {}
    override fun onFailure(tag: String, message: String?) {}
    override fun onException(tag: String, message: String?) {}
}
