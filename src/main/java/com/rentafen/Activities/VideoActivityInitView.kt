/*
 * Copies a settings map into fields of a VideoActivity and then wires the player controls from
 * those fields: the picture-in-picture button, the skip button, seek buttons or double-tap seek
 * areas, the brightness and volume sliders, the episode buttons and a touch-activity flag. After
 * that it reads the episode and server indices from the intent, registers the view-model observers
 * and finally calls initPlayer. The seek buttons and both gesture detectors share one pair of
 * IntRef tap counters and one pair of ResettableTimers, so taps from any path add to the same
 * overlay count. Timers are kept in Ref.ObjectRef holders so they can be swapped for new Timer
 * objects and still be cancelled on ON_DESTROY. The settings must be copied first, because every
 * later branch reads them.
 */
package com.rentafen.Activities

import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Interpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.rentafen.Activities.AppActivityClass.Companion.toast
import com.rentafen.R
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.roundToInt

/**
 * Applies the player settings map to the activity and wires up the player controls.
 */
internal class VideoActivityInitView(
    private val videoActivity: VideoActivity,
    private val audioManager: AudioManager,
    private val locked : BooleanRef,
    private val brightnessRunnable : Runnable,
    private val controllerDuration : Long,
    private val overshoot: Interpolator,
    private val volumeRunnable: Runnable,
) : Lambda<Unit>(1), Function1<HashMap<String, Any>, Unit> {

    override fun invoke(map : HashMap<String, Any>) {
        // Each key is read with a hard cast, so a missing key or a value of another type throws;
        // skip_time arrives as a String and is parsed, so non-numeric text throws
        // NumberFormatException.
        videoActivity.skip_time = (map["skip_time"] as String).toInt()
        videoActivity.pip_enabled = (map["pip"] as Boolean)
        videoActivity.seek_time = (map["seek_time"] as Float)
        videoActivity.gesture_enabled = (map["gesture"] as Boolean)
        videoActivity.double_tap = (map["double_tap"] as Boolean)
        videoActivity.video_info = (map["video_info"] as Boolean)
        videoActivity.auto_play = (map["auto_play"] as Boolean)
        videoActivity.always_continue = (map["always_continue"] as Boolean)
        videoActivity.focus_pause = (map["focus_pause"] as Boolean)
        videoActivity.watch_percentage = (map["watch_percentage"] as Float)

        //pip
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Picture-in-picture needs API level N and both the device feature and the user
            // setting; below N the button's visibility is left as the layout defines it.
            videoActivity.pipEnabled =
                videoActivity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && videoActivity.pip_enabled
            if (videoActivity.pipEnabled) {
                videoActivity.exoPip.visibility = View.VISIBLE
                videoActivity.exoPip.setOnClickListener {
                    videoActivity.enterPipMode()
                }
            } else {
                videoActivity.exoPip.visibility = View.GONE
            }
        }

        //skip button
        if (videoActivity.skip_time > 0){
            // skip_time is in seconds and is multiplied by 1000 for seekTo, so skip_time 85 moves
            // the player from 120000 ms to 205000 ms; the isInitialized check keeps taps from
            // touching exoPlayer before initPlayer has run.
            videoActivity.exoSkip_txt.text = "${videoActivity.skip_time}"
            videoActivity.exoSkip.setOnClickListener {
                if (videoActivity.isInitialized) {
                    videoActivity.exoPlayer.seekTo(videoActivity.exoPlayer.currentPosition + (videoActivity.skip_time * 1000))
                }
            }
        }
        else{
            videoActivity.exoSkip.visibility = View.GONE
        }

        val rewindText: TextView = videoActivity.playerView.findViewById(R.id.exo_fast_rewind_anim)
        val forwardText: TextView = videoActivity.playerView.findViewById(R.id.exo_fast_forward_anim)
        val forwardView: View = videoActivity.playerView.findViewById(R.id.exo_fast_forward)
        val rewindView: View = videoActivity.playerView.findViewById(R.id.exo_fast_rewind)
        // Created once per invoke call and captured by both the button listeners and the gesture
        // detectors, so they share tap counts and hide timers.
        val rewindTimer: VideoActivity.ResettableTimer =
            VideoActivity.ResettableTimer()
        val forwardTimer: VideoActivity.ResettableTimer =
            VideoActivity.ResettableTimer()
        val rewindTimes: IntRef = IntRef()
        val forwardTimes: IntRef = IntRef()

        // The on-screen seek buttons are only shown when double-tap seeking is off; otherwise the
        // tap areas set up below handle seeking.
        if(!videoActivity.double_tap) {
            videoActivity.playerView.findViewById<View>(R.id.exo_fast_forward_button_cont).visibility = View.VISIBLE
            videoActivity.playerView.findViewById<View>(R.id.exo_fast_rewind_button_cont).visibility = View.VISIBLE
            val forwardButton =
                videoActivity.playerView.findViewById<ImageButton>(R.id.exo_fast_forward_button)
            forwardButton.setOnClickListener {
                if (videoActivity.isInitialized) {
                    invokeSeek(
                        forwardText,
                        videoActivity,
                        forwardTimes,
                        forwardView,
                        rewindText,
                        rewindTimes,
                        rewindView,
                        forwardTimer,
                        rewindTimer,
                        true
                    )
                }
            }
            val rewindButton =
                videoActivity.playerView.findViewById<ImageButton>(R.id.exo_fast_rewind_button)
            rewindButton.setOnClickListener {
                if (videoActivity.isInitialized) {
                    invokeSeek(
                        forwardText,
                        videoActivity,
                        forwardTimes,
                        forwardView,
                        rewindText,
                        rewindTimes,
                        rewindView,
                        forwardTimer,
                        rewindTimer,
                        false
                    )
                }
            }
        }
        // Either setting installs the touch areas, because the same detectors handle both the
        // swipe gestures and the double taps.
        if(videoActivity.gesture_enabled || videoActivity.double_tap) {
            val lightTimer: Ref.ObjectRef<Timer> = Ref.ObjectRef()
            lightTimer.element = Timer()
            videoActivity.exoBrightnessCont.visibility = View.GONE
            // The slider works on a 0 to 10 scale, so the current value is multiplied by 10 here
            // and divided by 10 again in the listener before it goes to brightnessConverter.
            videoActivity.exoBrightness.value = videoActivity.getCurrentBrightnessValue(videoActivity) * 10f
            videoActivity.exoBrightness.addOnChangeListener { _, value, _ ->
                val lay: WindowManager.LayoutParams =
                    videoActivity.window.attributes
                lay.screenBrightness = videoActivity.brightnessConverter(value / 10, false)
                videoActivity.window.attributes = lay
            }
            val volumeTimer: Ref.ObjectRef<Timer> = Ref.ObjectRef()
            volumeTimer.element = Timer()
            // The observer reads the holders on ON_DESTROY instead of capturing the Timers, so it
            // cancels whichever Timer invokeBrightnessHide or invokeVolumeHide stored last.
            videoActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lightTimer.element.cancel()
                    volumeTimer.element.cancel()
                }
            })
            videoActivity.exoVolumeCont.visibility = View.GONE
            val audio = audioManager
            val maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The stream volume is mapped to the 0 to 10 slider: with maxVol 15 and volume 6 the
            // slider shows 4.0, and moving it to 7 sets 7 / 10 * 15 = 10.5, which roundToInt turns
            // into 11; flag 0 sets the volume without showing the system volume panel.
            videoActivity.exoVolume.value = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat() / maxVol * 10
            videoActivity.exoVolume.addOnChangeListener { _, value, _ ->
                audio.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (value / 10 * maxVol).roundToInt(),
                    0
                )
            }
            // The left area uses the rewind detector, which also receives the brightness timer and
            // runnable, while the right area pairs the forward detector with the volume ones.
            val rewind = GestureDetector(
                videoActivity,
                VideoActivityFastRewindDetector(
                    locked,
                    videoActivity,
                    forwardText,
                    forwardTimes,
                    forwardView,
                    rewindText,
                    rewindTimes,
                    rewindView,
                    forwardTimer,
                    rewindTimer,
                    lightTimer,
                    brightnessRunnable,
                    controllerDuration,
                    overshoot
                )
            )
            val leftView =
                videoActivity.playerView.findViewById<View>(R.id.exo_rewind_area)
            leftView.isClickable = true
            // Every motion event goes to the detector and performClick is called for each one;
            // returning true consumes the event so the area keeps receiving the whole gesture.
            leftView.setOnTouchListener { view, motionEvent ->
                rewind.onTouchEvent(motionEvent)
                view.performClick()
                true
            }
            val forward = GestureDetector(
                videoActivity,
                VideoActivityFastForwardDetector(
                    locked, videoActivity, forwardText, forwardTimes, forwardView, rewindText, rewindTimes,
                    rewindView, forwardTimer, rewindTimer, volumeTimer, volumeRunnable, controllerDuration, overshoot
                )
            )
            val rightView =
                videoActivity.playerView.findViewById<View>(R.id.exo_forward_area)
            rightView.isClickable = true
            rightView.setOnTouchListener { view, motionEvent ->
                forward.onTouchEvent(motionEvent)
                view.performClick()
                true
            }
        }
        // These views are looked up whatever video_info says, because serverInfo is given text
        // further down in all cases.
        videoActivity.videoName = videoActivity.playerView.findViewById(R.id.exo_video_name)
        videoActivity.videoInfo = videoActivity.playerView.findViewById(R.id.exo_video_info)
        videoActivity.serverInfo = videoActivity.playerView.findViewById(R.id.exo_server_info)
        if(!videoActivity.video_info)
        {
            videoActivity.videoName.visibility = View.GONE
            videoActivity.videoInfo.visibility = View.GONE
            videoActivity.serverInfo.visibility = View.GONE
        }
        else{
            // Selecting the TextView lets a marquee ellipsize scroll the name.
            videoActivity.videoName.isSelected = true
        }
        videoActivity.exoNext = videoActivity.playerView.findViewById(R.id.exo_next_ep)
        videoActivity.exoNext.setOnClickListener {
            if (videoActivity.isInitialized) {
                // Moves on only while a later episode exists, and MAL progress is updated before
                // the switch; ep_data must not be null here or the !! throws.
                if (videoActivity.currentEpisodeIndex + 1 < videoActivity.viewModel.ep_data!!.size) {
                    videoActivity.updateMALProgress()
                    videoActivity.change(videoActivity.currentEpisodeIndex + 1)
                }
                else
                    toast(videoActivity.mContext!!, "Last Episode")
            }
        }
        videoActivity.exoPrev = videoActivity.playerView.findViewById(R.id.exo_prev_ep)
        videoActivity.exoPrev.setOnClickListener {
            // Going back only checks that the index is above 0, so from index 0 the user gets a
            // toast instead.
            if (videoActivity.currentEpisodeIndex > 0) {
                videoActivity.change(videoActivity.currentEpisodeIndex - 1)
            }
            else
                toast(videoActivity.mContext!!, "This is the 1st Episode!")
        }
        if(videoActivity.auto_play) {
            val timerHide: Ref.ObjectRef<Timer> = Ref.ObjectRef()
            timerHide.element = Timer()
            videoActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    timerHide.element.cancel()
                }
            })
            val touchView = videoActivity.playerView.findViewById<View>(R.id.exo_touch_view)
            // Any touch marks the user as active; the flag is cleared again after an hour without touches
            touchView.setOnTouchListener { _, _ ->
                videoActivity.interacted = true
                // A cancelled java.util.Timer cannot schedule again, so each touch cancels the old
                // Timer and stores a new one in the holder, which restarts the countdown.
                timerHide.element.cancel()
                timerHide.element.purge()
                timerHide.element = Timer()
                timerHide.element.schedule(object : TimerTask() {
                    override fun run() {
                        videoActivity.interacted = false
                    }
                }, 3600000)
                // Returning false leaves the touch unconsumed, so other handlers still get it.
                false
            }
        }

        // Both indices default to 0 when the extra is missing and are pushed into the view model
        // before the observers are registered.
        videoActivity.currentEpisodeIndex = videoActivity.intent.getIntExtra("curr_ep", 0)
        videoActivity.currentServerIndex = videoActivity.intent.getIntExtra("curr_video_link", 0)
        videoActivity.viewModel.setcurr_ep(videoActivity.currentEpisodeIndex)
        videoActivity.viewModel.setcurr_video_link(videoActivity.currentServerIndex)
        videoActivity.serverInfo.text =
            videoActivity.viewModel.anime_data_vm!!.anime_source
        videoActivity.animeTitle.text = videoActivity.viewModel.anime_data_vm!!.title!!
        // The intent index is used directly into ep_data, so an index outside the list throws.
        videoActivity.episodeTitle.text = "Episode - ${videoActivity.viewModel.ep_data!![videoActivity.currentEpisodeIndex]!!.name}"
        val malUserAnimeObserver = VideoActivityMalUserAnimeObserver(videoActivity)
        // Each observer is tied to the activity's lifecycle, so it only receives values while the
        // activity is at least started.
        videoActivity.viewModel.getmalUserAnime().observe(videoActivity) { malUserAnimeObserver(it) }
        val startVideoObserver = VideoActivityStartVideoObserver(videoActivity)
        videoActivity.viewModel.getstartVideo().observe(videoActivity) { startVideoObserver(it) }
        val serverListObserver = VideoActivityServerListObserver(videoActivity)
        videoActivity.viewModel.getserver_list().observe(videoActivity) { serverListObserver(it) }
        val serverSourceObserver = VideoActivityServerSourceObserver(videoActivity)
        videoActivity.viewModel.getserverSource().observe(videoActivity) { serverSourceObserver(it) }

        // The player is initialized last, after all listeners, settings and observers are in
        // place.
        videoActivity.initPlayer()
    }
    companion object {
        /**
         * Seeks forward or backward by the configured seek time, shows the accumulated
         * amount on the double-tap overlay and hides it again after 850 ms.
         */
        private fun invokeSeek(
            forwardText: TextView,
            activity: VideoActivity,
            forwardTimes: IntRef,
            forwardView: View,
            rewindText: TextView,
            rewindTimes: IntRef,
            rewindView: View,
            forwardTimer: VideoActivity.ResettableTimer,
            rewindTimer: VideoActivity.ResettableTimer,
            isForward: Boolean,
            event : MotionEvent ? = null
        ) {
            // The overlay label uses seek_time truncated to an Int while the seek uses the full
            // Float: with seek_time 10, three quick taps give counts 1, 2, 3, the label ends at
            // +30 and each tap seeks 10000 ms from the position at that moment.
            val views: Pair<View, TextView> = if (isForward) {
                val time: Int = activity.seek_time.toInt()
                forwardTimes.element += 1
                forwardText.text = "+${time * forwardTimes.element}"
                // The seek is posted to the activity's handler, so it runs on that handler's
                // thread and not in the caller.
                activity.handler.post { activity.exoPlayer.seekTo((activity.exoPlayer.currentPosition + activity.seek_time * 1000).toLong()) }
                forwardView to forwardText
            }
            else {
                val time: Int = activity.seek_time.toInt()
                rewindTimes.element += 1
                rewindText.text = "-${time * rewindTimes.element}"
                activity.handler.post { activity.exoPlayer.seekTo((activity.exoPlayer.currentPosition - activity.seek_time * 1000).toLong()) }
                rewindView to rewindText
            }
            // The event is null for the seek-button path and holds the touch for the double-tap
            // path.
            activity.startDoubleTapped(views.first, views.second, event, isForward)
            if (isForward){
                // Each tap replaces the pending task, so the overlay stays up until 850 ms after
                // the last tap in a burst.
                forwardTimer.reset(
                    object : TimerTask() {
                        override fun run() {
                            activity.stopDoubleTapped(
                                views.first,
                                views.second
                            )
                            // Resetting the counter makes the next burst start again at one step.
                            forwardTimes.element = 0
                        }
                    },
                    850
                )
            }
            else
            {
                rewindTimer.reset(
                    object : TimerTask() {
                        override fun run() {
                            activity.stopDoubleTapped(
                                views.first,
                                views.second
                            )
                            rewindTimes.element = 0
                        }
                    },
                    850
                )
            }
        }
        /**
         * Shared entry point for double-tap seeks; it only seeks when the controls are not locked,
         * the player is initialized and double tap is enabled, and passes the touch event on for
         * the overlay.
         */
        fun invokeDoubleTap(locked: BooleanRef, activity: VideoActivity, forwardText: TextView, forwardTimes: IntRef, forwardView: View, rewindText: TextView, rewindTimes: IntRef,
                            rewindView: View, forwardTimer: VideoActivity.ResettableTimer, rewindTimer: VideoActivity.ResettableTimer, isForward: Boolean, event : MotionEvent) {
            if(!locked.element && activity.isInitialized && activity.double_tap){
                invokeSeek(
                    forwardText,
                    activity,
                    forwardTimes,
                    forwardView,
                    rewindText,
                    rewindTimes,
                    rewindView,
                    forwardTimer,
                    rewindTimer,
                    isForward,
                    event
                )
            }
        }

        /**
         * Works as a debounce: each call cancels the pending hide and schedules a new one, so the
         * brightness runnable is posted 3000 ms after the last call; the TimerTask runs on the
         * Timer's own thread, which is why it posts to the handler.
         */
        fun invokeBrightnessHide(brightnessTimer: Ref.ObjectRef<Timer>, activity: VideoActivity, brightnessRunnable: Runnable){
            brightnessTimer.element.cancel()
            brightnessTimer.element.purge()
            val calmerLight = object : TimerTask() {
                override fun run() {
                    activity.handler.post(brightnessRunnable)
                }
            }
            // A new Timer is needed because the cancelled one can no longer schedule tasks.
            brightnessTimer.element = Timer()
            brightnessTimer.element.schedule(calmerLight, 3000)
        }

        /**
         * Same debounce as the brightness hide, applied to the volume runnable with its own timer
         * holder.
         */
        fun invokeVolumeHide(volumeTimer: Ref.ObjectRef<Timer>, activity: VideoActivity, volumeRunnable :Runnable){
            volumeTimer.element.cancel()
            volumeTimer.element.purge()
            val calmerVolume = object : TimerTask() {
                override fun run() {
                    activity.handler.post(volumeRunnable)
                }
            }
            volumeTimer.element = Timer()
            volumeTimer.element.schedule(calmerVolume, 3000)
        }
    }
}
