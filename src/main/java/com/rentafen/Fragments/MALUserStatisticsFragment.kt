/*
 * Shows a user's anime and manga statistics and an "about" text, all supplied by a view model.
 * initView registers observers for the API status, the statistics and the about text, starts a
 * shimmer placeholder, and only then starts the request. Whichever data observer first gets a
 * non-null value stops the shimmer and reveals the detail layout. The success, failure and
 * exception callbacks each dismiss the inherited progress dialog; failures are also logged and
 * shown in a dialog.
 */
package com.rentafen.Fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppFragmentClass
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.ViewModel.MALUserStaticsViewModel
import com.rentafen.databinding.FragmentMalUserStatisticsBinding

class MALUserStatisticsFragment : AppFragmentClass<FragmentMalUserStatisticsBinding>() {

    private var user_bean: MALUserBean? = null
    private var TAG: String = javaClass.simpleName
    private var page: Int = 1
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: MALUserStaticsViewModel by viewModels()
    override fun getViewBinding(): FragmentMalUserStatisticsBinding {
        return FragmentMalUserStatisticsBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
    }

    /**
     * The observers are registered before call_api runs at the end, so the request's results have
     * somewhere to go.
     */
    private fun initView(){
        // Observers are bound to this fragment's view lifecycle, so they are removed when the view is destroyed.
        viewModel.getApiResponse().observe(viewLifecycleOwner, { apiStatus ->

            when (apiStatus.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.ERROR -> {

                    // Only errors tagged "mal_user_statics" produce a toast; errors with any other
                    // tag are silently ignored here. mContext is force-unwrapped, so a null
                    // context throws.
                    if(apiStatus.tag.equals("mal_user_statics")){
                        AppActivityClass.toast(mContext!! as Context, apiStatus.message!!)
                    }
                }
                else -> {
                }
            }
        })


        // The shimmer keeps running until one of the two data observers below receives a non-null
        // value.
        binding.shimmerView.startShimmer()
        viewModel.getMALUserStatics().observe(viewLifecycleOwner, {
            // A null value is ignored, which leaves the shimmer running and the detail layout in
            // whatever state it was.
            if (it != null) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.llDetail.visibility = View.VISIBLE

                // datax and anime are force-unwrapped, so statistics missing either one throw a
                // NullPointerException. Each value is shown through toString(), e.g. a mean score
                // of 7.5 displays as "7.5".
                binding.txtAnimeDays.text = it.datax!!.anime!!.days_watched.toString()
                binding.txtAnimeMeanScore.text = it.datax!!.anime!!.mean_score.toString()
                binding.txtAnimeWatching.text = it.datax!!.anime!!.watching.toString()
                binding.txtAnimeTotalEntries.text = it.datax!!.anime!!.total_entries.toString()
                binding.txtAnimeCompleted.text = it.datax!!.anime!!.completed.toString()
                binding.txtAnimeRewatched.text = it.datax!!.anime!!.rewatched.toString()
                binding.txtAnimeOnhold.text = it.datax!!.anime!!.on_hold.toString()
                binding.txtAnimeEpisodes.text = it.datax!!.anime!!.episodes_watched.toString()
                binding.txtAnimeDropped.text = it.datax!!.anime!!.dropped.toString()
                binding.txtAnimePlanToWatch.text = it.datax!!.anime!!.plan_to_watch.toString()

                // The manga block needs a non-null manga object in the same way as the anime block
                // above.
                binding.txtMangaDays.text = it.datax!!.manga!!.days_read.toString()
                binding.txtMangaMeanScore.text = it.datax!!.manga!!.mean_score.toString()
                binding.txtMangaRading.text = it.datax!!.manga!!.reading.toString()
                binding.txtMangaTotalEntries.text = it.datax!!.manga!!.total_entries.toString()
                binding.txtMangaCompleted.text = it.datax!!.manga!!.completed.toString()
                binding.txtMangaReread.text = it.datax!!.manga!!.reread.toString()
                binding.txtMangaOnhold.text = it.datax!!.manga!!.on_hold.toString()
                binding.txtMangaChapters.text = it.datax!!.manga!!.chapters_read.toString()
                binding.txtMangaDropped.text = it.datax!!.manga!!.dropped.toString()
                binding.txtMangaVolumes.text = it.datax!!.manga!!.volumes_read.toString()
                binding.txtMangaPlanToWatch.text = it.datax!!.manga!!.plan_to_read.toString()
            }
        })

        viewModel.getMALUserAbout().observe(viewLifecycleOwner, {
            if (it != null) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
                binding.llDetail.visibility = View.VISIBLE

                var text: String = ""

                // The null case never reaches this point, so this only catches an empty string,
                // which is replaced by the fallback message.
                if (TextUtils.isEmpty(it)) {
                    text = "You haven't wrote anything about you.\uD83E\uDD7A \uD83E\uDD7A"
                } else {
                    text = it!!
                }
                // The text is parsed as HTML in compact mode, so markup in the about text is
                // rendered as formatting rather than shown as raw tags.
                binding.txtAbout.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        })

        viewModel.call_api("statistics")
    }

    override fun onSuccess(tag: String?, superCastClass: SuperCastClass?) {
        // prg is force-unwrapped in every callback, so each one throws if no progress dialog has
        // been set.
        prg!!.dismiss()
    }

    override fun onSuccess(tag: String?, jsonObject: String?) {
        prg!!.dismiss()
    }

    override fun onFailure(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: " + message)
        AppActivityClass.showDialog(mContext!! as Context, message, "Message!!")
    }

    /**
     * Exceptions are logged only; unlike onFailure, the user sees nothing apart from the dialog
     * being dismissed.
     */
    override fun onException(tag: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: " + message)
    }


    override fun onClick(v: View?) {
    }

}
