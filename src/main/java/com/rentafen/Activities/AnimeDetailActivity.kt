/*
 * Shows one anime whose id comes from the "id" extra; the id is handed to the view model, and
 * every view then follows that model's live data. The episode list is a five-column grid over a
 * ConcatAdapter: the manage header comes first and the episodes follow. Taps from both adapters
 * arrive as string ids in onAdapterClick and become view model calls. The model's answers come
 * back through the observers, which open the server or title pickers, the MyAnimeList save
 * question, the MyAnimeList edit form, or the video player.
 */
package com.rentafen.Activities

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.rentafen.Adapters.AnimeDetailGenreAdapter
import com.rentafen.Adapters.AnimeEpisodeManageAdapter
import com.rentafen.Adapters.AnimeNameSearchAdapter
import com.rentafen.Adapters.EpisodeListAdapterNewNew
import com.rentafen.Adapters.VideoServerListAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.VideoServerListBean
import com.rentafen.R
import com.rentafen.ViewModel.AnimeDetailViewModel
import com.rentafen.databinding.ActivityAnimeDetailBinding
import com.rentafen.databinding.PopupCommonBinding
import com.rentafen.databinding.PopupCommonListBinding
import com.rentafen.databinding.PopupMalUpdateBinding
import java.util.Calendar

/** One anime: details, favourite, share, episode pages, source title match and the MyAnimeList box. */
class AnimeDetailActivity : AppActivityClass(), AdapterClickListener {
    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityAnimeDetailBinding
    val viewModel: AnimeDetailViewModel by viewModels()
    /**
     * The episode count the MyAnimeList form works on. The entry observer and the form seed it,
     * the plus and minus buttons write one more or one less into the episode field, and submit
     * sends this value.
     */
    var mal_ep_count = 1
    private lateinit var manageAdapter: AnimeEpisodeManageAdapter
    private lateinit var episodeAdapter: EpisodeListAdapterNewNew
    /**
     * Only one picker dialog lives at a time. showList dismisses the previous one before it stores
     * the new one here.
     */
    private var listDialog: Dialog? = null
    /**
     * Kept so that picking a title can show the loading row inside the dialog that is already
     * open.
     */
    private var listBinding: PopupCommonListBinding? = null
    private var malDialog: Dialog? = null
    /**
     * Set by an "edit" extra equal to "yes". The MyAnimeList form then opens once, after the first
     * entry emission, so that it is filled from that entry.
     */
    private var edit_pending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnimeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        edit_pending = intent.getStringExtra("edit") == "yes"
        for (v in listOf(binding.iconBack, binding.favIcon, binding.shareIcon, binding.txtMoreInfo, binding.llMal)) v.setOnClickListener(this)
        manageAdapter = AnimeEpisodeManageAdapter(this)
        episodeAdapter = EpisodeListAdapterNewNew(this)
        val grid = GridLayoutManager(this, 5)
        // The manage header and linear rows take the whole width; grid cells take one of five columns.
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (position == 0 || episodeAdapter.type == 0) 5 else 1
        }
        binding.recyclerViewEpisodes.layoutManager = grid
        // The manage adapter goes first so that it sits at position 0, which the span lookup gives
        // the full width.
        binding.recyclerViewEpisodes.adapter = ConcatAdapter(manageAdapter, episodeAdapter)
        binding.shimmerView.startShimmer()

        // A progress dialog appears only for "fetching_" tags and "server_loading". Any error
        // dismisses it. A failed "anime_detail" swaps the shimmer for the error panel instead of
        // showing a toast.
        viewModel.getApiResponse().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> if (it.tag.startsWith("fetching_") || it.tag == "server_loading") prg?.show()
                ApiResponse.Status.SUCCESS -> if (it.tag == "fetching_anime_search") listDialog?.dismiss()
                ApiResponse.Status.ERROR -> {
                    prg?.dismiss()
                    if (it.tag == "anime_detail") {
                        binding.shimmerView.stopShimmer()
                        binding.shimmerView.visibility = View.GONE
                        binding.llError.visibility = View.VISIBLE
                    } else {
                        toast(this, it.message.toString())
                        // The chosen source has no such title: let the user pick the source's title.
                        if (it.tag == "anime_id") viewModel.anime_name_search()
                    }
                }
            }
        }
        viewModel.getdata().observe(this) { if (it != null) setData(it) }
        viewModel.getfav().observe(this) {
            binding.favIcon.setColorFilter(ContextCompat.getColor(this, if (it) R.color.DarkRed else R.color.White))
        }
        viewModel.getEpisodesCountList().observe(this) { manageAdapter.setCountDat(it) }
        viewModel.getEpisodesCount().observe(this) { manageAdapter.setEpisodeCountDat(it) }
        // A null list clears the episodes. The image URL is empty until the anime details have
        // loaded.
        viewModel.getEpisodes().observe(this) {
            episodeAdapter.addData(it ?: ArrayList(), viewModel.anime_data_vm?.images?.jpg?.image_url ?: "")
        }
        viewModel.getEpisodesUpdates().observe(this) { if (it != null) episodeAdapter.update_items(ArrayList(it)) }
        // Linear (true) maps to adapter type 0, which the span lookup turns into full-width rows;
        // grid maps to type 1, which fits five per row.
        viewModel.getlinearLayout().observe(this) {
            manageAdapter.setLinearLayoutDat(it)
            episodeAdapter.changelay(if (it) 0 else 1)
        }
        viewModel.getlast_watched_ep().observe(this) { manageAdapter.setResumeDat(it) }
        viewModel.getanimeIdBean().observe(this) { manageAdapter.setTitleDat(it?.data?.title) }
        viewModel.getserverSource().observe(this) { manageAdapter.setServerDat(it) }
        viewModel.getserver_list().observe(this) { showServerList(it) }
        viewModel.getanimeSearchName().observe(this) { showNameSearch(it) }
        // A newly attached observer, for example after the screen is recreated, gets the last true
        // value again. Clearing start_video_vm here means only the first delivery opens the
        // player. curr_ep must already be set by then.
        viewModel.getstartVideo().observe(this) {
            if (it == true && viewModel.start_video_vm) {
                viewModel.start_video_vm = false
                prg?.dismiss()
                listDialog?.dismiss()
                startActivity(Intent(this, VideoActivity::class.java).putExtra("id", viewModel.id.value)
                    .putExtra("curr_ep", viewModel.curr_ep!!.toInt()).putExtra("curr_video_link", viewModel.curr_video_link))
            }
        }
        viewModel.getopen_mal_save().observe(this) { if (it == true) askMalSave() }
        // The MyAnimeList box is shown only while the user list is non-null; the ll_mal click
        // checks the same condition.
        viewModel.getmalUserList().observe(this) { binding.llMal.visibility = if (it != null) View.VISIBLE else View.GONE }
        viewModel.getmalUserAnime().observe(this) { bean ->
            val added = bean?.status != null
            binding.llMalAdded.visibility = if (added) View.VISIBLE else View.GONE
            binding.txtMalNoAdded.visibility = if (added) View.GONE else View.VISIBLE
            if (added) {
                // A null watched count shows as 0.
                mal_ep_count = bean!!.num_episodes_watched ?: 0
                binding.txtWatchStatus.text = statusName(bean.status!!)
                binding.txtWatchCount.text = mal_ep_count.toString()
                val total = viewModel.getmaltotalEp().value
                // A total of 12 shows as " / 12"; a null or negative total shows as " / ??".
                binding.txtWatchTotal.text = " / " + if (total == null || total < 0) "??" else total
            }
            if (edit_pending) { edit_pending = false; showMalUpdate() }
        }
        viewModel.getmalUserAnimeDelete().observe(this) {
            binding.llMalAdded.visibility = View.GONE
            binding.txtMalNoAdded.visibility = View.VISIBLE
            malDialog?.dismiss()
        }
        // The screen needs an "id" extra; without one this throws.
        viewModel.setmalid(intent.getStringExtra("id")!!, false)
    }

    override fun onResume() {
        super.onResume()
        // Back from the player: re-read the stored server and follow the watched flags.
        if (viewModel.ep_list_vm != null) viewModel.resumecase()
    }

    private fun setData(anime: DashboardBean.Data.AnimeDatax) {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.llEpisodeDetail.visibility = View.VISIBLE
        loadImage(this, binding.bannerImg, anime.images?.jpg?.large_image_url)
        binding.txtName.text = anime.title
        // Example: only an English title "X" gives "X". Both titles null give an empty join, which
        // shows as "N/A".
        binding.txtOtherName.text = checkString(listOfNotNull(anime.title_english, anime.title_japanese).joinToString(" • "), true)
        binding.txtStatus.text = checkString(anime.status, true)
        // A null episode count shows as "Episodes : ??".
        binding.txtTotalEpisodes.text = "Episodes : " + (anime.episodes ?: "??")
        binding.txtReleased.text = checkString(anime.aired?.string, true)
        binding.txtPlot.setTextMaxLength(200)
        binding.txtPlot.setSeeMoreTextColor(R.color.app_highlight_color)
        binding.txtPlot.setSeeMoreText("Show more", "Show less")
        binding.txtPlot.setContent(checkString(anime.synopsis, true))
        binding.llGenre.visibility = if (anime.genres.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A fresh genre adapter is built on every data emission; its clicks come back as
        // "genre_select" with the genre as JSON.
        binding.recyclerViewGenre.adapter = AnimeDetailGenreAdapter(this, anime.genres ?: ArrayList())
        manageAdapter.setDat(anime)
    }

    /**
     * Maps a stored status back to its display entry by lowercasing and turning spaces into
     * underscores; for example, an entry "On Hold" matches "on_hold". An unknown status is
     * returned as is. Submit applies the same transform in the other direction.
     */
    private fun statusName(status: String) = resources.getStringArray(R.array.arr_status_anime)
        .firstOrNull { it.lowercase().replace(' ', '_') == status } ?: status

    private fun showServerList(list: ArrayList<VideoServerListBean.Data>?) {
        prg?.dismiss()
        // A null list only stops the progress dialog.
        if (list == null) return
        showList(getString(R.string.choose_server), VideoServerListAdapter(this, ArrayList(list)))
    }

    private fun showNameSearch(bean: AnimeNameSearchBean?) {
        showList(getString(R.string.choose_title), AnimeNameSearchAdapter(this, bean?.data ?: ArrayList()))
    }

    private fun showList(title: String, adapter: RecyclerView.Adapter<*>) {
        // Dismissing first leaves at most one picker visible.
        listDialog?.dismiss()
        val db = PopupCommonListBinding.inflate(layoutInflater)
        listBinding = db
        db.txtTitle.text = title
        db.txtMsg.text = getString(R.string.nothing_found)
        db.txtMsg.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        db.llLoading.visibility = View.GONE
        db.recyclerView.visibility = View.VISIBLE
        db.recyclerView.adapter = adapter
        db.btnCancel.setOnClickListener { listDialog?.dismiss() }
        listDialog = Dialog(this).apply { setContentView(db.root); show() }
        // The old dialog's dismiss listener can run after a new dialog is stored. The identity
        // check keeps that late call from clearing the new reference.
        listDialog!!.let { d -> d.setOnDismissListener { if (listDialog === d) listDialog = null } }
    }

    /** Asks once per anime whether playing an episode should also move the MyAnimeList progress. */
    private fun askMalSave() {
        prg?.dismiss()
        val db = PopupCommonBinding.inflate(layoutInflater)
        // The dialog can't be cancelled, so the model always gets an answer: only submit saves
        // true, and remove and cancel both save false.
        val dialog = Dialog(this).apply { setContentView(db.root); setCancelable(false) }
        db.txtTitle.text = getString(R.string.mal_save_title)
        db.txtMsg.text = getString(R.string.mal_save_msg)
        db.btnSubmit.setOnClickListener { dialog.dismiss(); viewModel.setmal_save(true) }
        db.btnRemove.setOnClickListener { dialog.dismiss(); viewModel.setmal_save(false) }
        db.btnCancel.setOnClickListener { dialog.dismiss(); viewModel.setmal_save(false) }
        dialog.show()
    }

    /**
     * Builds the edit form from the current entry, or from defaults when there is none: status
     * "watching", score 0, episode 1. The remove button appears only for an existing entry.
     */
    private fun showMalUpdate() {
        val db = PopupMalUpdateBinding.inflate(layoutInflater)
        val bean = viewModel.getmalUserAnime().value
        db.txtTitle.text = viewModel.anime_data_vm?.title
        db.llVol.visibility = View.GONE
        db.btnRemove.visibility = if (bean?.status != null) View.VISIBLE else View.GONE
        val statuses = resources.getStringArray(R.array.arr_status_anime)
        db.spnStatus.adapter = ArrayAdapter(db.spnStatus.context, android.R.layout.simple_spinner_dropdown_item, statuses)
        // A status missing from the array gives indexOf -1, which is clamped to the first item.
        db.spnStatus.setSelection(maxOf(0, statuses.indexOf(statusName(bean?.status ?: "watching"))))
        db.sliderScore.value = (bean?.score ?: 0).toFloat()
        db.txtScore.text = (bean?.score ?: 0).toString()
        db.sliderScore.addOnChangeListener { _, value, _ -> db.txtScore.text = value.toInt().toString() }
        // A stored count of 0 or none starts the form at 1.
        mal_ep_count = maxOf(1, bean?.num_episodes_watched ?: 1)
        // The watcher is attached before the first setText, so the initial value also passes
        // through it.
        db.txtEpisode.addTextChangedListener(MalUpdateEpisodeWatcher(db, this))
        db.txtEpisode.setText(mal_ep_count.toString())
        // Plus and minus go through the field's text rather than changing mal_ep_count directly.
        db.txtMinus.setOnClickListener { db.txtEpisode.setText((mal_ep_count - 1).toString()) }
        db.txtPlus.setOnClickListener { db.txtEpisode.setText((mal_ep_count + 1).toString()) }
        db.chkRewatch.isChecked = bean?.is_rewatching == true
        db.txtRewatch.setText((bean?.num_times_rewatched ?: 0).toString())
        db.txtEndDate.isEnabled = false
        db.txtStartDate.addTextChangedListener(MalUpdateEndDateWatcher(db))
        for (v in listOf(db.txtStartDate, db.txtEndDate)) v.setOnClickListener {
            val c = Calendar.getInstance()
            // Each picker opens at today's date, and its listener is given the field that was
            // tapped.
            DatePickerDialog(this, DatePickerDialogListener(v), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        val dialog = Dialog(this).apply { setContentView(db.root) }
        malDialog = dialog
        db.btnCancel.setOnClickListener { dialog.dismiss() }
        // The form is not closed here. The delete observer closes it through malDialog once
        // removal is reported.
        db.btnRemove.setOnClickListener { viewModel.removeanime() }
        db.btnSubmit.setOnClickListener {
            val status = db.spnStatus.selectedItem.toString().lowercase().replace(' ', '_')
            viewModel.updateanime(status, db.sliderScore.value.toInt(), mal_ep_count, db.chkRewatch.isChecked, 0,
                db.txtRewatch.text.toString().toIntOrNull() ?: 0, 0, ArrayList(), "")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Grid and linear toggle only when they would change the layout. The server row reuses the
     * cached list when one exists.
     */
    override fun onAdapterClick(id: String) {
        when (id) {
            "btn_grid" -> if (viewModel.linear_layout.value == true) viewModel.change_layout()
            "btn_linear" -> if (viewModel.linear_layout.value == false) viewModel.change_layout()
            "ll_resume" -> viewModel.resume_last_ep()
            "ll_server" -> if (viewModel.server_list.value != null) showServerList(viewModel.server_list.value)
                else toast(this, "You can choose server by clicking on episode.")
            "ll_link_title" -> viewModel.anime_name_search()
        }
    }

    /**
     * gid carries a different payload per id: an episode id, a numeric count index, a server id,
     * or JSON of a search result or genre. "episode_count_select" needs gid to be numeric.
     */
    override fun onAdapterClick(ids: String, gid: String) {
        when (ids) {
            "episode_select" -> viewModel.select_episode(gid)
            "episode_count_select" -> viewModel.setep_count_select(gid.toInt())
            "server_select" -> { listDialog?.dismiss(); viewModel.select_server(gid) }
            "anime_select" -> {
                // The picker stays open with its loading row showing; a SUCCESS for
                // "fetching_anime_search" closes it.
                listBinding?.llLoading?.visibility = View.VISIBLE
                viewModel.setanime_name_select(Gson().fromJson(gid, AnimeNameSearchBean.Data::class.java))
            }
            "genre_select" -> {
                val genre = Gson().fromJson(gid, DashboardBean.Data.AnimeDatax.Genre::class.java)
                startActivity(Intent(this, AnimeListActivity::class.java).putExtra("title", genre.name)
                    .putExtra("slug", "genre").putExtra("genre", genre.mal_id.toString()))
            }
        }
    }

    override fun onClick(v: View?) {
        val anime = viewModel.anime_data_vm
        when (v!!.id) {
            R.id.icon_back -> onBackPressed()
            // Favourite and share do nothing until the anime details have loaded.
            R.id.fav_icon -> if (anime != null) viewModel.mark_fav()
            R.id.txt_more_info -> startActivity(Intent(this, AnimeDetailMoreInfoActivity::class.java).putExtra("id", viewModel.id.value))
            R.id.ll_mal -> if (viewModel.getmalUserList().value != null) showMalUpdate()
            // Glide fetches the large image as a bitmap off the main thread and hands the result
            // to ShareAnimeListener with the anime.
            R.id.share_icon -> if (anime != null) Glide.with(applicationContext).asBitmap()
                .load(anime.images?.jpg?.large_image_url).listener(ShareAnimeListener(this, anime)).submit()
        }
    }

    override fun onSuccess(tag: String, jsonObject: String) {}

    override fun onSuccess(tag: String, superCastClass: SuperCastClass) {}

    /**
     * Failures show a dialog, while exceptions are only logged.
     */
    override fun onFailure(tag: String, message: String?) {
        prg?.dismiss()
        Log.d(TAG, "onFailure: $message")
        showDialog(this, message, "Message!!")
    }

    override fun onException(tag: String, message: String?) {
        prg?.dismiss()
        Log.d(TAG, "onException: $message")
    }
}
