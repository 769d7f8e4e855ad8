/*
 * Stores each emitted selection index on the view model, then requests details for that index plus
 * one and posts the matching episode list, or an empty list when none is loaded.
 */
package com.rentafen.ViewModel

internal class EpCountCollector(private val viewModel: AnimeDetailViewModel) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.ep_count_select_vm = value
        viewModel.apply {
            if (ep_list_vm != null) {
                if (ep_list_vm!!.size > 0) {

                    // For example, a selection of 0 requests 1.
                    api_episode_detail(value+1)

                    ep_list.postValue(ep_list_vm!![value])
                } else {
                    ep_list.postValue(arrayListOf())

                }

            } else {
                // A null list is handled like an empty one, so observers still receive a list.
                ep_list.postValue(arrayListOf())

            }
        }
    }
}
