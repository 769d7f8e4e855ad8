// Stand-in for a rewarded-video ad SDK: there is no ad network here, so no ad ever loads and no reward is ever granted.
package com.rentafen.ads

import android.content.Context

object RewardedAd {
    fun load(context: Context, onFailed: () -> Unit) = onFailed()
}
