/*
 * Receives Firebase push messages, copies the notification payload into fields, forwards the data
 * map as extras to DeepLinkingActivity and rebroadcasts title, message and image locally under the
 * action "FCM_MESSAGE". It then picks one of three private helpers by payload shape: an image URL
 * wins, otherwise a "bigtext" data key, otherwise a plain notification. Each helper builds a fresh
 * NotificationUtils, sets task flags on the intent and hands off to it. New registration tokens
 * are saved to shared preferences under "fcm_token".
 */
package com.rentafen.NotificationHelper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rentafen.Activities.DeepLinkingActivity
import com.rentafen.Helpers.CommonSharedPreference
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "onMessageReceived: >>>>>>>$remoteMessage")


        // Title, body and image are read from the notification payload when one is present; bigtext
        // comes from the data map instead. These fields are overwritten on every incoming message.
        title = remoteMessage.notification?.title
        message = remoteMessage.notification?.body
        image = remoteMessage.notification?.imageUrl
        bigText = remoteMessage.data["bigtext"]

        val mContext: Context = this
        var resultIntent = Intent(applicationContext, DeepLinkingActivity::class.java)
        // Forward every data payload entry to the deep-linking activity
        for (key in remoteMessage.data.keys)
        {resultIntent.putExtra(key, remoteMessage.data[key]);}
        // The local broadcast goes out before any notification is built and even when the body is
        // empty, so in-app listeners also receive messages that NotificationUtils later drops
        // without showing anything.
        val pushNotification = Intent("FCM_MESSAGE")
        pushNotification.putExtra("title", title)
        pushNotification.putExtra("message", message)
        if (image != null) {
            pushNotification.putExtra("image", image)
        }

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(pushNotification)
        // Branch order matters: with both an image and "bigtext", the image path is taken and the
        // big-text style is never considered.
        if (image != null) {
            showNotificationMessageWithBigImage(
                mContext,
                title,
                message,
                remoteMessage.sentTime.toString(),
                resultIntent,
                image!!
            )

        } else if (bigText != null) {
            showNotificationMessageWithBigText(
                mContext,
                title,
                message,
                remoteMessage.sentTime.toString(),
                resultIntent
            )
        } else {
            showNotificationMessage(
                mContext,
                title,
                message,
                remoteMessage.sentTime.toString(),
                resultIntent
            )
        }
        Log.e(TAG, "From: " + remoteMessage.from)
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Each new token overwrites the previous value stored under the same key.
        CommonSharedPreference.setsharedString(
            this@MyMessagingService,
            "fcm_token",
            s
        )
        android.util.Log.e("fcm_token", "" + s)
    }

    /**
     * Per-message state: onMessageReceived assigns all four fields on every call, so values from
     * an earlier message never carry into the next one.
     */
    private var title: String? = null
    private var message: String? = null
    private var image: Uri? = null
    private var bigText: String? = null

    private fun showNotificationMessageWithBigImage(
        mContext: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent,
        imageUrl: Uri
    ) {
        var intent: Intent? = intent
        // A new NotificationUtils is created for each notification; the field only holds the most
        // recent instance.
        notificationUtils = NotificationUtils(mContext)
        // NotificationUtils.showNotificationMessage assigns intent.flags again before building its
        // PendingIntent, so these values are replaced there.
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotificationMessage(title ?: "", message, timeStamp, intent, imageUrl)
    }

    private var notificationUtils: NotificationUtils? = null


    private fun showNotificationMessageWithBigText(
        mContext: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent
    ) {
        var intent: Intent? = intent
        notificationUtils = NotificationUtils(mContext)
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Passing true only selects the big-text style; NotificationUtils checks for non-null, not
        // for the value.
        notificationUtils!!.showNotificationMessage(title ?: "", message, timeStamp, intent, null, true)
    }


    private fun showNotificationMessage(
        mContext: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent
    ) {
        var intent: Intent? = intent
        notificationUtils = NotificationUtils(mContext)
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotificationMessage(title ?: "", message, timeStamp, intent)
    }

    companion object {
        private const val TAG = "MyMessagingService"
    }
}
