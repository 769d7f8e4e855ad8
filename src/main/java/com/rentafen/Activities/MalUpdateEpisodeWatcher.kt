/*
 * Checks each edit of the dialog's episode field against the total episode count held in the
 * activity's view model, then stores the accepted number in the activity and shows it as a label
 * such as " ( 3 / 12 ) ". An out-of-range number only raises a toast, leaving the stored count and
 * the label unchanged.
 */
package com.rentafen.Activities

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.rentafen.databinding.PopupMalUpdateBinding

class MalUpdateEpisodeWatcher(
    private val dialogBinding: PopupMalUpdateBinding,
    private val activity: AnimeDetailActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An emptied field resets the count to 1 instead of being parsed.
        if (!TextUtils.isEmpty(dialogBinding.txtEpisode.getText().toString())) {
            // The typed episode must lie between 1 and the total (-1: total unknown)
            val typed = Integer.parseInt(dialogBinding.txtEpisode.getText().toString())
            val total = activity.viewModel.getmaltotalEp().getValue()!!
            // With a total of 12, typed 13 fails because 12 + 1 <= 13, and typed 0 fails too.
            if ((total != -1 && total + 1 <= typed) || typed < 1) {
                AppActivityClass.Companion.toast(activity.mContext!!, "Episode does not exist")
            } else {
                activity.mal_ep_count =
                    Integer.parseInt(dialogBinding.txtEpisode.getText().toString())

                dialogBinding.txtEpisodeCount.setText(" ( " + dialogBinding.txtEpisode.getText() + " / " + activity.viewModel.getmaltotalEp().getValue() + " )")
            }
        } else {
            activity.mal_ep_count = 1
            // A total of -1 means the episode count is unknown
            if (activity.viewModel.getmaltotalEp().getValue()!! == -1) dialogBinding.txtEpisodeCount.setText(
                " ( 1 / ?? )"
            ) else dialogBinding.txtEpisodeCount.setText(" ( 1 / " + activity.viewModel
                .getmaltotalEp().getValue() + " )")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
