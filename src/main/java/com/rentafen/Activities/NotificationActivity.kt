/*
 * Shows the user's notifications from NotificationViewModel, switching between a shimmer
 * placeholder, the list and a no-record panel. Two LiveData observers drive the screen:
 * apiResponse messages tagged "notification" show the shimmer while loading and toast on error,
 * and notification_bean either fills the RecyclerView or shows the empty panel. The first load and
 * every pull-to-refresh call fetch_notification. An adapter click that passes a JSON list marks
 * each item as not new and saves the list to shared preferences under "notification".
 */
package com.rentafen.Activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.rentafen.Adapters.NotificationAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.PullToRefreshAnimation
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.NotificationBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.NotificationViewModel
import com.rentafen.databinding.ActivityNotificationBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simform.refresh.SSPullToRefreshLayout

class NotificationActivity : AppActivityClass(), AdapterClickListener {

    private var TAG = javaClass.simpleName
    private val viewModel: NotificationViewModel by viewModels()
    private var binding: ActivityNotificationBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set here, before setContentView. Every later access uses binding!!, so
        // initView must only run after this point.
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // mContext is assigned before initView because loadImage, toast and the adapter all
        // dereference it with !!.
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR("Notification")

        viewModel.apiResponse.observe(this, Observer { apiResponse ->
            if (apiResponse.status == ApiResponse.Status.LOADING && apiResponse.tag == "notification") {
                binding!!.shimmerView.startShimmer()
                binding!!.shimmerView.setVisibility(View.VISIBLE)
                binding!!.recyclerView.setVisibility(View.GONE)
            }
            if (apiResponse.status == ApiResponse.Status.ERROR && apiResponse.tag == "notification") {
                // ERROR only shows a toast and leaves the shimmer state unchanged. The !! assumes
                // every error carries a message.
                toast(mContext!!, apiResponse.message!!)
            }
        })
        val app = MyApplication.getApp()!!
        loadImage(mContext!!, binding!!.iconNoRecord, app.getnoRecordIcon())
        binding!!.recyclerView.setLayoutAnimation(LayoutAnimationController(setSlideUp(), 0.25f))
        binding!!.txtMsg.setText("No Notification Today ")

        viewModel.notification_bean
            .observe(this, Observer<List<NotificationBean.Data>?> { data ->

                if (data != null) {
                    binding!!.shimmerView.stopShimmer()
                    binding!!.shimmerView.setVisibility(View.GONE)
                    binding!!.recyclerView.setVisibility(View.VISIBLE)
                    binding!!.llNoRecord.setVisibility(View.GONE)
                    // The layout animation is set again before each new adapter so the rows slide
                    // in. The 0.25f is the delay between children, as a fraction of the
                    // animation's length.
                    binding!!.recyclerView.setLayoutAnimation(
                        LayoutAnimationController(
                            setSlideUp(),
                            0.25f
                        )
                    )
                    // Each emission builds a new adapter over an ArrayList copy of the data,
                    // replacing the old one.
                    val adapter = NotificationAdapter(mContext!!, ArrayList(data))
                    binding!!.recyclerView.setAdapter(adapter)
                } else {
                    binding!!.shimmerView.stopShimmer()
                    binding!!.shimmerView.setVisibility(View.GONE)
                    binding!!.recyclerView.setVisibility(View.GONE)
                    binding!!.llNoRecord.setVisibility(View.VISIBLE)
                }
            })
        binding!!.swipeRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The refresh indicator is cleared at once, before the fetch starts, so it never
                // waits for the result.
                binding!!.swipeRefresh.setRefreshing(false)
                viewModel.fetch_notification()
            }
        })
        binding!!.swipeRefresh.setRefreshView(
            PullToRefreshAnimation(
                mContext!!
            )
        )
        binding!!.swipeRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        binding!!.swipeRefresh.setGifAnimation(R.drawable.swipe_refresh_gif)
        // The first fetch runs after both observers are registered, so its emissions reach them.
        viewModel.fetch_notification()
    }

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String, superCastClass: SuperCastClass) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String, jsonObject: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(tag: String, message: String) {
        TODO("Not yet implemented")
    }

    override fun onException(tag: String, message: String) {
        TODO("Not yet implemented")
    }

    override fun onAdapterClick(item_id: String) {
        // item_id is parsed as a JSON array of NotificationBean.Data, not as a single id.
        // Malformed JSON makes Gson throw here.
        val data: ArrayList<NotificationBean.Data> = Gson().fromJson(
            item_id,
            object : TypeToken<ArrayList<NotificationBean.Data>>() {}.getType()
        )
        for (dt in data) {
            dt!!.isnew = false
        }
        val bean = NotificationBean(data, "success", null, "success")
        // The marked list is wrapped in a NotificationBean and stored as JSON under
        // "notification", replacing any earlier value.
        CommonSharedPreference.setsharedString(mContext!!, "notification", Gson().toJson(bean))
    }

    override fun onAdapterClick(item_id: String, qty: String) {

    }
}
