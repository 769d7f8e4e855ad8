/*
 * Glide listener that, once the bitmap loads, saves it to internal storage, exposes it through a
 * FileProvider content URI and opens a share chooser with the image plus a text link and
 * description. Failed loads share nothing.
 */
package com.rentafen.Activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.DashboardBean
import java.io.File

class ShareAnimeListener(
    private val mContext: Context,
    private val data: DashboardBean.Data.AnimeDatax
) : RequestListener<Bitmap?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide run its normal failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "image/jpeg"

        // The authority must match a FileProvider declared as the package name plus ".provider";
        // the saved path must be non-null.
        val outgoingUri = FileProvider.getUriForFile(
            mContext, mContext.packageName + ".provider",
            File(AppActivityClass.saveToInternalSorage(mContext, resource)!!)
        )
        sendIntent.putExtra(Intent.EXTRA_STREAM, outgoingUri)
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // A stored url "base" and mal_id 21 give "base?id=21", followed by the title and synopsis
        // on separate lines.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, CommonSharedPreference.getsharedString(mContext, "url")
            + "?id=" + data.mal_id + "\n" + data.title + "\n" + data.synopsis
        )
        mContext.startActivity(Intent.createChooser(sendIntent, "Share with..."))
        // False lets Glide also deliver the bitmap to its target.
        return false
    }
}
