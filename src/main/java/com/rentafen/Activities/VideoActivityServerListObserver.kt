package com.rentafen.Activities

import android.view.View
import com.rentafen.Adapters.VideoServerListAdapter
import com.rentafen.Model.VideoServerListBean

internal class VideoActivityServerListObserver(private val activity: VideoActivity) : Function1<ArrayList<VideoServerListBean.Data?>?, Unit> {
    override fun invoke(p1: ArrayList<VideoServerListBean.Data?>?) {
        // The list must be non-null. The adapter is set and the loading view swapped for the list
        // before the dialog opens, so it appears already filled.
        activity.dialog_binding.recyclerView.adapter = VideoServerListAdapter(this.activity.mContext!!,p1!!)
        activity.dialog_binding.llLoading.visibility = View.GONE
        activity.dialog_binding.recyclerView.visibility = View.VISIBLE
        activity.dialog.show()
    }
}
