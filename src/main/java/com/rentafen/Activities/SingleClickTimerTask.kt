/*
 * Each firing posts mRunnable to handler, so it runs on the handler's thread.
 */
package com.rentafen.Activities

import android.os.Handler
import java.util.TimerTask

class SingleClickTimerTask(var handler: Handler, var mRunnable: Runnable) : TimerTask() {
    override fun run() {
        handler.post(mRunnable)
    }
}
