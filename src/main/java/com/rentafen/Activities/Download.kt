/*
 * Fills in a caller-built DownloadManager request with a visible notification, a destination under
 * the public Downloads folder and a title, enqueues it and toasts the outcome. A SecurityException
 * gets a permission message, any other exception a generic failure message.
 */
package com.rentafen.Activities

import android.app.Activity
import android.app.DownloadManager
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.rentafen.R
import java.io.File

@Suppress("DEPRECATION")
fun download(
    request: DownloadManager.Request,
    activity: Activity,
    aac: AppActivityClass,
    aTitle: String,
    name: String,
    title: String,
    manager: DownloadManager
) {
    try {
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        val path = ContextCompat.getExternalFilesDirs(activity, null)

        val foldername =
            Environment.DIRECTORY_DOWNLOADS + "/" + aac.getString(R.string.app_name) + "/" + "Anime" + "/" + aTitle + "/"
        val folder = File(foldername)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // aTitle "Show" and name "01.mp4" land at Downloads/<app name>/Anime/Show/01.mp4.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "/" + aac.getString(R.string.app_name) + "/" + "Anime" + "/" + aTitle + "/" + name
        )
        // The notification title joins title and aTitle with a colon, e.g. "Episode 1:Show".
        request.setTitle("$title:$aTitle")
        manager.enqueue(request)
        AppActivityClass.toast(aac.mContext!!, "Started Downloading\n$title : $aTitle")
    } catch (e: SecurityException) {
        Log.e(aac.localClassName, "download: Please give permission to access Files & Folders from Settings, & Try again.")
        AppActivityClass.toast(activity, "Please give permission to access Files & Folders from Settings, & Try again.")
    } catch (e: Exception) {
        Log.e(aac.localClassName, "download: $e")
        AppActivityClass.toast(activity, "Download could not be started\n$title : $aTitle")
    }
}
