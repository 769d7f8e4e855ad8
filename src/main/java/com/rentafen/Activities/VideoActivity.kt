/*
 * Plays an anime's episodes in a full-screen ExoPlayer view and keeps watch progress. The view
 * model, given the mal_id, supplies a features map that runs VideoActivityInitView once, the
 * episode list ep_data, and the links that setplayer plays; error responses show in an overlay.
 * Episode changes, playback end and onStop go through saveProgress and updateMALProgress, which
 * write duration_watch and watched into ep_data and ask the view model to store them. A single
 * list dialog is built once and refilled for servers or qualities. The top-level functions after
 * the class serve the controller, seek and lock gestures.
 */
package com.rentafen.Activities

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.rentafen.Adapters.QualityListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.CustomViews.ExtendedTimeBar
import com.rentafen.Helpers.VideoCache
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.VideoLinkBean
import com.rentafen.R
import com.rentafen.ViewModel.VideoViewModel
import com.rentafen.databinding.ActivityVideoBinding
import com.rentafen.databinding.PopupCommonListBinding
import com.rentafen.databinding.PopupDownloadBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The player: plays the chosen episode's link found by VideoViewModel, with server and quality
 * lists, next/previous episode, skip, lock, rotate, gestures, double-tap seek and picture in picture.
 * Extras: "id" (the anime's mal_id), "curr_ep" and "curr_video_link".
 */
class VideoActivity : AppActivityClass(), AdapterClickListener {
    private lateinit var binding: ActivityVideoBinding
    val TAG: String = javaClass.simpleName
    val viewModel: VideoViewModel by viewModels()
    val handler = Handler(Looper.getMainLooper())

    var skip_time = 0
    var pip_enabled = false
    var seek_time = 10f
    var gesture_enabled = false
    var double_tap = false
    var video_info = false
    /**
     * When on, the next episode starts by itself after the current one ends.
     */
    var auto_play = false
    /**
     * When on, setplayer resumes each episode from its saved duration_watch.
     */
    var always_continue = false
    /**
     * When on, onPause pauses playback and onResume restarts it.
     */
    var focus_pause = false
    /**
     * A percent of the duration; at 80, a 24-minute episode counts as watched once 19.2 minutes
     * have played.
     */
    var watch_percentage = 80f
    var pipEnabled = false

    var isInitialized = false
    lateinit var exoPlayer: ExoPlayer
    /**
     * Shared by every link: setplayer swaps its default headers before each item, and the cache
     * factory built in initPlayer fetches through it.
     */
    private val httpFactory = DefaultHttpDataSource.Factory()
    private var playing: VideoLinkBean.Data? = null
    var currentEpisodeIndex = 0
    var currentServerIndex = 0
    /**
     * Auto-advance at the end of an episode needs this to be true; it starts true.
     */
    var interacted = true
    /**
     * The orientation that the rotate button applies.
     */
    var rotation = 0
    /**
     * Keeps the features observer from running the player setup a second time when it delivers
     * again.
     */
    private var started = false
    /**
     * Set only when onPause paused the player, so onResume does not start a video the user paused.
     */
    private var pausedByFocus = false

    lateinit var playerView: StyledPlayerView
    lateinit var exoPip: ImageButton
    lateinit var exoSkip: View
    lateinit var exoSkip_txt: TextView
    lateinit var exoBrightnessCont: View
    lateinit var exoBrightness: Slider
    lateinit var exoVolumeCont: View
    lateinit var exoVolume: Slider
    lateinit var exoRotate: ImageButton
    lateinit var videoName: TextView
    lateinit var videoInfo: TextView
    lateinit var serverInfo: TextView
    lateinit var exoNext: View
    lateinit var exoPrev: View
    lateinit var animeTitle: TextView
    lateinit var episodeTitle: TextView
    private lateinit var errorText: TextView
    private lateinit var orientationListener: VideoActivityOrientationListener

    lateinit var dialog: Dialog
    lateinit var dialog_binding: PopupCommonListBinding

    /** A timer whose pending task each reset replaces. */
    class ResettableTimer {
        /**
         * A cancelled java.util.Timer cannot schedule again, so each reset cancels the old timer,
         * which drops its pending task, and makes a new one.
         */
        private var timer = Timer()
        fun reset(task: TimerTask, delay: Long) {
            timer.cancel()
            timer = Timer()
            // The delay is in milliseconds.
            timer.schedule(task, delay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        checkNotch()
        playerView = binding.playerView
        exoPip = playerView.findViewById(R.id.exo_pip)
        exoSkip = playerView.findViewById(R.id.exo_skip)
        exoSkip_txt = playerView.findViewById(R.id.exo_skip_time)
        exoBrightnessCont = playerView.findViewById(R.id.exo_brightness_cont)
        exoBrightness = playerView.findViewById(R.id.exo_brightness)
        exoVolumeCont = playerView.findViewById(R.id.exo_volume_cont)
        exoVolume = playerView.findViewById(R.id.exo_volume)
        exoRotate = playerView.findViewById(R.id.exo_rotate)
        animeTitle = playerView.findViewById(R.id.exo_anime_title)
        episodeTitle = playerView.findViewById(R.id.exo_ep_sel)
        errorText = playerView.findViewById(R.id.exo_error_message)

        dialog = Dialog(this)
        dialog_binding = PopupCommonListBinding.inflate(layoutInflater)
        dialog.setContentView(dialog_binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog_binding.btnCancel.setOnClickListener { dialog.dismiss() }

        // One mutable flag shared by the lock listener and the player setup, so both see the same
        // lock state.
        val locked = Ref.BooleanRef()
        val unlock = playerView.findViewById<ImageButton>(R.id.exo_unlock)
        val lockListener = VideoActivityLockListener(
            locked, playerView.findViewById(R.id.exo_controller_cont), playerView.findViewById(R.id.exo_black_screen),
            unlock, playerView.findViewById<ExtendedTimeBar>(R.id.exo_progress)
        )
        playerView.findViewById<View>(R.id.exo_lock).setOnClickListener(lockListener)
        unlock.setOnClickListener(lockListener)
        // These controls are handled in onClick.
        for (id in intArrayOf(R.id.exo_back, R.id.exo_play, R.id.exo_source, R.id.exo_quality, R.id.exo_download))
            playerView.findViewById<View>(id).setOnClickListener(this)
        exoRotate.setOnClickListener {
            requestedOrientation = rotation
            exoRotate.visibility = View.GONE
        }
        orientationListener = VideoActivityOrientationListener(this)

        // 300 ms, used for the brightness and volume hide steps and for sliding the controls in.
        val controllerDuration = 300L
        val playerSetup = VideoActivityInitView(
            this, getSystemService(Context.AUDIO_SERVICE) as AudioManager, locked,
            Runnable { lifecycleScope.launch { brightnessRunnableHide(this@VideoActivity, controllerDuration) } },
            controllerDuration, OvershootInterpolator(),
            Runnable { lifecycleScope.launch { volumeRunnableHide(this@VideoActivity, controllerDuration) } }
        )
        viewModel.getfeatures().observe(this) {
            if (!started) {
                started = true
                @Suppress("UNCHECKED_CAST")
                playerSetup(it as HashMap<String, Any>)
            }
        }
        viewModel.getApiResponse().observe(this) { showResponse(it) }
        // The "id" extra must be present; a missing one throws here.
        viewModel.setmalid(intent.getStringExtra("id")!!)
    }

    /**
     * Only errors are handled here; the list dialog is closed so that the message can be seen.
     */
    private fun showResponse(response: ApiResponse<SuperCastClass>) {
        if (response.status == ApiResponse.Status.ERROR) {
            if (dialog.isShowing) dialog.dismiss()
            errorText.text = response.message
            errorText.visibility = View.VISIBLE
        }
    }

    fun initPlayer() {
        // Media is read through the video cache; misses go through httpFactory, so the per-link
        // headers apply.
        val cacheFactory = CacheDataSource.Factory().setCache(VideoCache.getInstance(this))
            .setUpstreamDataSourceFactory(httpFactory)
        exoPlayer = ExoPlayer.Builder(this).setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory)).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playerView.findViewById<ImageButton>(R.id.exo_play).setImageResource(
                    if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
                )
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    updateMALProgress()
                    // Advances only with a next episode: with 12 episodes at index 11, 12 < 12
                    // fails and playback stops.
                    if (auto_play && interacted && currentEpisodeIndex + 1 < viewModel.ep_data!!.size)
                        change(currentEpisodeIndex + 1)
                }
            }
        })
        playerView.setPlayer(exoPlayer)
        // Lifecycle methods and clicks check this before touching the lateinit exoPlayer.
        isInitialized = true
        viewModel.fetching_link()
    }

    /** Plays one extracted link, from where it was left when always_continue is on. */
    fun setplayer(data: VideoLinkBean.Data) {
        playing = data
        errorText.visibility = View.GONE
        // The link's headers replace the previous defaults; a null map clears them, so one link's
        // headers never reach the next.
        httpFactory.setDefaultRequestProperties(data.reffer ?: mapOf())
        exoPlayer.setMediaItem(MediaItem.fromUri(data.data!!))
        exoPlayer.prepare()
        val ep = viewModel.ep_data!![currentEpisodeIndex]!!
        // Seeks before play, using the position in milliseconds that saveProgress stored.
        if (always_continue && ep.duration_watch > 0) exoPlayer.seekTo(ep.duration_watch)
        exoPlayer.play()
        videoInfo.text = data.format
        currentServerIndex = viewModel.curr_video_link
        // The recent list is updated off the main thread, and the next episode is preloaded.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.updateRecent() }
        viewModel.preloadEpisode()
    }

    fun change(index: Int) {
        if (isInitialized) {
            // Must run before currentEpisodeIndex changes, because saveProgress stores the
            // position on the episode at that index.
            saveProgress()
            exoPlayer.stop()
        }
        currentEpisodeIndex = index
        viewModel.setcurr_ep(index)
        episodeTitle.text = "Episode - ${viewModel.ep_data!![index]!!.name}"
        viewModel.fetching_link()
    }

    /** Marks the current episode watched and, with a MAL login, sends it as the watched count. */
    fun updateMALProgress() {
        // The count sent is sno, or the name parsed as a number when sno is null; with sno null
        // and name "7" it sends 7, and a name that is not a number throws.
        val ep = viewModel.ep_data!![currentEpisodeIndex]!!
        ep.watched = true
        viewModel.saveAnimeDataOnStop()
        viewModel.updateanime("watching", ep.sno ?: ep.name!!.toInt())
    }

    /** Keeps the position, and counts the episode watched once watch_percentage of it is played. */
    private fun saveProgress() {
        val ep = viewModel.ep_data?.getOrNull(currentEpisodeIndex) ?: return
        ep.duration_watch = exoPlayer.currentPosition
        // ExoPlayer reports an unknown duration as a negative value, which the duration > 0 test
        // skips.
        val duration = exoPlayer.duration
        // At 20 of 24 minutes the ratio is 83.3, which is at least 80, so the episode is marked;
        // the !ep.watched test stops it being sent twice.
        if (duration > 0 && !ep.watched && exoPlayer.currentPosition * 100f / duration >= watch_percentage) updateMALProgress()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.exo_back -> finish()
            R.id.exo_play -> if (isInitialized) {
                if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play()
            }
            R.id.exo_source -> if (isInitialized) {
                dialog_binding.txtTitle.text = getString(R.string.select_server)
                dialog_binding.llLoading.visibility = View.VISIBLE
                dialog_binding.recyclerView.visibility = View.GONE
                dialog.show()
                // The dialog shows loading until the view model fills in the server list.
                viewModel.setchangingServer(true)
                viewModel.open_server_list()
            }
            R.id.exo_quality -> {
                // Qualities come from the server at curr_video_link; if any step in the chain is
                // missing, no dialog opens.
                val links = viewModel.ep_data?.get(currentEpisodeIndex)?.server_links?.data?.getOrNull(viewModel.curr_video_link)
                    ?.play_link?.data ?: return
                dialog_binding.txtTitle.text = getString(R.string.select_quality)
                dialog_binding.recyclerView.adapter = QualityListAdapter(this, ArrayList(links))
                dialog_binding.llLoading.visibility = View.GONE
                dialog_binding.recyclerView.visibility = View.VISIBLE
                dialog.show()
            }
            // Works only after a link has started playing.
            R.id.exo_download -> playing?.let { showDownload(it) }
        }
    }

    private fun showDownload(link: VideoLinkBean.Data) {
        val name = viewModel.ep_data!![currentEpisodeIndex]!!.name
        val popup = Dialog(this)
        val popupBinding = PopupDownloadBinding.inflate(layoutInflater)
        popup.setContentView(popupBinding.root)
        popupBinding.txtTitle.text = "${animeTitle.text}\nEpisode - $name"
        popupBinding.btnCancel.setOnClickListener { popup.dismiss() }
        popupBinding.btnDownload.setOnClickListener {
            val request = DownloadManager.Request(Uri.parse(link.data))
            // The download sends the same headers as playback.
            link.reffer?.forEach { (k, v) -> request.addRequestHeader(k, v) }
            download(
                request, this, this, animeTitle.text.toString(), "Episode $name.mp4", "Episode $name",
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            )
            popup.dismiss()
        }
        popup.show()
    }

    override fun onAdapterClick(id: String) {}

    /**
     * gid is a server id for server_select, or a VideoLinkBean.Data as JSON for quality_select.
     */
    override fun onAdapterClick(ids: String, gid: String) {
        when (ids) {
            "server_select" -> {
                dialog.dismiss()
                viewModel.setchangingServer(false)
                viewModel.select_server(gid)
            }
            "quality_select" -> {
                dialog.dismiss()
                setplayer(Gson().fromJson(gid, VideoLinkBean.Data::class.java))
            }
        }
    }

    fun enterPipMode() {
        // From API 26 the call takes parameters; older systems use the call without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        else @Suppress("DEPRECATION") enterPictureInPictureMode()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Controls are hidden in the small window and shown again on return.
        if (isInPictureInPictureMode) playerView.hideController() else playerView.showController()
    }

    /** The window's brightness on the slider's 0..1 scale (the system setting when the window has none). */
    fun getCurrentBrightnessValue(activity: Activity): Float {
        // A negative value means the window does not override brightness.
        val own = activity.window.attributes.screenBrightness
        if (own >= 0) return brightnessConverter(own, true)
        // The system setting runs from 0 to 255, and 128 is used if it cannot be read; 64 gives
        // 64/255 = 0.251, which maps to about 0.501 on the slider.
        val system = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        return brightnessConverter(system / 255f, true)
    }

    /** Slider position to screen brightness (squared, so low values change slowly), or back with fromScreen. */
    fun brightnessConverter(value: Float, fromScreen: Boolean): Float =
        if (fromScreen) value.coerceIn(0f, 1f).pow(0.5f) else value.coerceIn(0.01f, 1f).pow(2f).coerceAtLeast(0.01f)

    /** Full screen over the display cutout, system bars hidden. */
    fun checkNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // Lets the video draw into the cutout along the short edges from API 28.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Bars swiped in show only for a short time and then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Only makes the overlay and its text visible.
     */
    fun startDoubleTapped(view: View, text: TextView, event: MotionEvent?, isForward: Boolean) {
        view.visibility = View.VISIBLE
        text.visibility = View.VISIBLE
    }

    /** Called from a timer thread, so it posts to the main thread. */
    fun stopDoubleTapped(view: View, text: TextView) {
        handler.post {
            view.visibility = View.GONE
            // The text is cleared so the next seek sequence starts empty.
            text.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        if (orientationListener.canDetectOrientation()) orientationListener.enable()
        // Restarts only what onPause paused itself.
        if (pausedByFocus) exoPlayer.play()
        pausedByFocus = false
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
        // onPause also runs when entering picture in picture, where the video should keep playing.
        val inPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode
        if (isInitialized && focus_pause && !inPip && exoPlayer.isPlaying) {
            pausedByFocus = true
            exoPlayer.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stores the position and episode data whenever the screen leaves view.
        if (isInitialized && viewModel.ep_data != null) {
            saveProgress()
            viewModel.saveAnimeDataOnStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops posted overlay hides so they cannot run after destroy, then frees the player.
        handler.removeCallbacksAndMessages(null)
        if (isInitialized) exoPlayer.release()
    }

    /**
     * The network callbacks are not used by the player.
     */
    override fun onSuccess(tag: String, superCastClass: SuperCastClass) {}
    override fun onSuccess(tag: String, jsonObject: String) {}
    override fun onFailure(tag: String, message: String?) {}
    override fun onException(tag: String, message: String?) {}
}

/** A tap on the player's gesture areas shows the controls (sliding them in) or hides them. */
fun initViewHandleController(activity: VideoActivity, controllerDuration: Long, overshoot: Interpolator) {
    val playerView = activity.playerView
    // A tap on fully visible controls hides them; any other tap shows them.
    if (playerView.isControllerFullyVisible) {
        playerView.hideController()
        return
    }
    playerView.showController()
    // The top bar starts one height above its place and the bottom bar one height below, and each
    // slides to 0 with the overshoot.
    for ((id, from) in listOf(R.id.exo_top_cont to -1f, R.id.exo_bottom_cont to 1f)) {
        val v = playerView.findViewById<View>(id)
        ObjectAnimator.ofFloat(v, "translationY", from * v.height, 0f).apply {
            duration = controllerDuration
            interpolator = overshoot
        }.start()
    }
}

/** Ends both seek overlays at once and clears both tap counts. */
fun stopSeeking(
    activity: VideoActivity, forwardText: TextView, seekTimesF: Ref.IntRef, fastForwardCard: View, rewindText: TextView,
    seekTimesR: Ref.IntRef, fastRewindCard: View, seekTimerR: VideoActivity.ResettableTimer,
    seekTimerF: VideoActivity.ResettableTimer, v: View
) {
    // A reset with an empty task at delay 0 cancels any pending hide of either overlay.
    for (timer in listOf(seekTimerR, seekTimerF)) timer.reset(object : TimerTask() { override fun run() {} }, 0)
    activity.stopDoubleTapped(fastForwardCard, forwardText)
    activity.stopDoubleTapped(fastRewindCard, rewindText)
    // Both counts go back to 0, so the next double tap starts a fresh sequence.
    seekTimesF.element = 0
    seekTimesR.element = 0
}

/** Lock and unlock: hides the controls and shows only the unlock button, with the time bar disabled. */
fun toggleLock(locked: Ref.BooleanRef, view: View, view2: View, button: ImageButton, bar: ExtendedTimeBar, v: View) {
    // The same toggle serves both lock and unlock; the controls hide while locked and the unlock
    // button is the only one shown.
    locked.element = !locked.element
    val shown = if (locked.element) View.GONE else View.VISIBLE
    view.visibility = shown
    view2.visibility = shown
    button.visibility = if (locked.element) View.VISIBLE else View.GONE
    // While locked, the time bar ignores touches, so the position cannot be dragged.
    bar.setForceDisabled(locked.element)
}
