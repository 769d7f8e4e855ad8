/*
 * Builds and posts a system notification from a title, message, sent-time string and target
 * intent. The six-argument showNotificationMessage does the work; the shorter overloads pass null
 * for imageUrl and bigtext. It wraps the intent in a PendingIntent, ensures the channel exists,
 * then tries to download the image: a decoded bitmap selects the big-picture style, otherwise a
 * non-null bigtext selects big-text, otherwise a plain notification. All three styles post with
 * notification id 2, so each new notification replaces the one before it.
 */
package com.rentafen.NotificationHelper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.rentafen.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat

class NotificationUtils(private val mContext: Context) {

    fun showNotificationMessage(
        title: String, message: String?, timeStamp: String, intent: Intent){
        showNotificationMessage(title, message, timeStamp, intent, null, null)
    }


    fun showNotificationMessage(
        title: String, message: String?, timeStamp: String, intent: Intent, imageUrl: Uri?){
        showNotificationMessage(title, message, timeStamp, intent, imageUrl, null)
    }


    fun showNotificationMessage(
        title: String, message: String?, timeStamp: String, intent: Intent,
        imageUrl: Uri? = null, bigtext: Boolean? = null) {
        // TextUtils.isEmpty is true for both null and "", so a missing body shows nothing; this
        // early return is also why message!! in showBigNotification cannot throw.
        if (TextUtils.isEmpty(message)) {
            return
        }
        // Assigning flags replaces whatever the caller set, so the activity is launched with
        // CLEAR_TOP and SINGLE_TOP only.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent before
        // creating this one, so a tap delivers the newest message's extras.
        val resultPendingIntent = PendingIntent.getActivity(
            mContext,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // Below API 26 this returns null and the builder falls back to the same id literal, so the
        // builder gets "private_Channel_id" on every version.
        val channelID = createNotificationChannel(mContext)
        val mBuilder = NotificationCompat.Builder(
            mContext!!, channelID ?: "private_Channel_id"
        )
        var icon = R.drawable.notification_icon
        // The download runs on the calling thread and any failure yields null, which falls through
        // to the big-text or plain branch. Example: the service's image path passes bigtext as
        // null, so a failed download there ends in showSmallNotification.
        val bitmap = if (imageUrl != null) getBitmapFromURL(imageUrl.toString() + "") else null
        if (bitmap != null) {
            showBigNotification(
                bitmap,
                mBuilder,
                icon,
                title,
                message,
                timeStamp,
                resultPendingIntent
            )
        } else if (bigtext != null) {
            showBigTextNotification(
                mBuilder,
                icon,
                title,
                message,
                timeStamp,
                resultPendingIntent
            )
        } else {
            showSmallNotification(
                mBuilder,
                icon,
                title,
                message,
                timeStamp,
                resultPendingIntent
            )
        }
    }

    private fun showBigNotification(
        bitmap: Bitmap,
        mBuilder: NotificationCompat.Builder,
        icon: Int,
        title: String,
        message: String?,
        timeStamp: String,
        resultPendingIntent: PendingIntent?
    ) {
        // The summary is the message parsed as compact HTML, while setContentText below uses the
        // raw string.
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setSummaryText(
            HtmlCompat.fromHtml(
                message!!,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
        bigPictureStyle.bigPicture(bitmap)
        var notification: Notification
        // setWhen needs timeStamp to be a decimal count of milliseconds; "12345" parses, but any
        // non-numeric string makes toLong throw NumberFormatException before the notification is
        // posted.
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setStyle(bigPictureStyle)
            .setWhen(timeStamp.toLong())
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, icon))
            .setContentText(message).setChannelId("private_Channel_id")
            .build()
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 2 is shared with the other two styles, so posting any notification replaces whichever
        // one is currently shown.
        notificationManager.notify(2, notification)
    }

    private fun showBigTextNotification(
        mBuilder: NotificationCompat.Builder,
        icon: Int,
        title: String,
        message: String?,
        timeStamp: String,
        resultPendingIntent: PendingIntent?
    ) {
        var notification: Notification
        // Same builder chain as the big-picture variant, but BigTextStyle carries the full message
        // so it can expand past one line.
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setWhen(timeStamp.toLong())
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, icon))
            .setContentText(message).setChannelId("private_Channel_id")
            .build()
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Same fixed id 2 as the other styles, so this replaces any visible notification from this
        // class.
        notificationManager.notify(2, notification)
    }

    private fun showSmallNotification(
        mBuilder: NotificationCompat.Builder, icon: Int, title: String, message: String?,
        timeStamp: String, resultPendingIntent: PendingIntent?
    ) {
        var notification: Notification
        // No style is set, so only the single-line content text is shown.
        notification = mBuilder.setSmallIcon(icon).setTicker(title)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setWhen(timeStamp.toLong())
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, icon))
            .setContentText(message).setChannelId("private_Channel_id")
            .build()
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, notification)
    }

    /**
     * Opens an HTTP connection, reads the body and decodes it as an image. Returns null when
     * decodeStream cannot decode the bytes or when any IOException occurs, including a malformed
     * URL. use closes the stream and finally always disconnects, even when decoding throws.
     */
    fun getBitmapFromURL(strURL: String): Bitmap? {
        return try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val TAG = "NotificationUtils"
        /**
         * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds and
         * returns 0 on ParseException, so a result of 0 cannot be told apart from bad input.
         */
        fun getTimeMilliSec(timeStamp: String): Long {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val date = format.parse(timeStamp)
                return date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * On API 26 and above, registers a high-importance, vibrating channel with a fixed id and
         * returns that id; older versions have no channels and get null.
         */
        fun createNotificationChannel(context: Context): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                val name: CharSequence = "private_Channel"
                val softDescription = "private_Channel"
                val channelNotificationId = "private_Channel_id"
                // IMPORTANCE_HIGH on the channel and PRIORITY_HIGH on the builders cover the same
                // intent for API 26+ and for older versions respectively.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(channelNotificationId, name, importance)
                mChannel.description = softDescription;
                mChannel.enableVibration(true);
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel);
                return channelNotificationId
            }
            return null
        }
    }


}
