/*
 * Timer task that, on each run, posts to the RecyclerView's UI thread a smooth scroll one item
 * past the last fully visible one, wrapping to the first item once the last is fully shown.
 */
package com.rentafen.Activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.TimerTask

class AutoScrollTask(var linearLayoutManager: LinearLayoutManager, private var recyclerView: RecyclerView) :
    TimerTask() {
    override fun run() {
        recyclerView.post {
        // With 5 items, last fully visible 2 scrolls to 3; last fully visible 4 scrolls to 0.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < recyclerView.adapter!!.getItemCount() - 1) {
            linearLayoutManager.smoothScrollToPosition(
                recyclerView,
                RecyclerView.State(),
                linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
            )
        } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.adapter!!.getItemCount() - 1) {
            linearLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), 0)
        }
        }
    }
}
