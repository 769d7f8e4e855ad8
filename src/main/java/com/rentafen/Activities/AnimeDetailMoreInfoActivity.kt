/*
 * Shows a detail page for one anime as a single scrolling list. The activity reads an id from its
 * launch intent, hands it to the view model, and builds the list each time the view model's main
 * data emits. The list is a ConcatAdapter: an info block first, then expandable sections
 * (Characters & Staff, Studio & Producers, Genres & Demographics, and Relations and Themes when
 * present), and a trailing spacer. Recommendations, characters, staff and reviews arrive later
 * through their own observers and are slotted into this structure by position or into the shared
 * section bean. Genre chip clicks open a genre list.
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter

import com.rentafen.Adapters.AnimeDetailMoreInfoAdapter
import com.rentafen.Adapters.ExpansionRecyclerAdapter
import com.rentafen.Adapters.SpaceAdapter
import com.rentafen.Adapters.TitleRecyclerAdapter
import com.rentafen.Interface.AdapterClickListener
import com.google.gson.Gson
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.ExpansionRecyclerBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.TitleRecyclerBean
import com.rentafen.ViewModel.AnimeDetailViewModel
import com.rentafen.databinding.ActivityAnimeDetailMoreInfoNewBinding

class AnimeDetailMoreInfoActivity : AppActivityClass(), AdapterClickListener {
    private lateinit var   binding: ActivityAnimeDetailMoreInfoNewBinding
    /**
     * Log tag, the runtime simple class name.
     */
    private var TAG  = this::class.java.simpleName
    /**
     * Scoped to this activity, so it lives across configuration changes.
     */
    private val animeDetailViewModel: AnimeDetailViewModel by viewModels()
    private var na : String = "??"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityAnimeDetailMoreInfoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initView, because setdata dereferences mContext with !! when it
        // builds every adapter.
        mContext = this
        initView()
    }

    private fun initView() {
        // The caller must put an "id" string extra; without it the !! throws and the activity
        // crashes.
        val id:String = intent.getStringExtra("id")!!
        animeDetailViewModel.setmalid(id,true)
        // Every emission runs setdata again, which builds a new ConcatAdapter and registers
        // another set of observers on the view model's LiveData.
        animeDetailViewModel.getdata().observe(this@AnimeDetailMoreInfoActivity){
            setdata(it)
        }
    }

    private fun setdata(anime_data: DashboardBean.Data.AnimeDatax?) {
        // A null emission throws here.
        setTitleR(anime_data!!.title)
        // With SHARED_STABLE_IDS the ConcatAdapter passes child ids through unchanged, so ids must
        // be unique across all children; each child enables stable ids, which ConcatAdapter
        // requires in this mode.
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        val concatAdapter = ConcatAdapter(config, AnimeDetailMoreInfoAdapter(mContext!!, anime_data).apply { setHasStableIds(true) })
        animeDetailViewModel.recommendations.observe(this@AnimeDetailMoreInfoActivity) {
            // Index 1 puts recommendations right after the info adapter: [info, chars, studios,
            // genres, spacer] becomes [info, recs, chars, studios, genres, spacer]. Each non-empty
            // emission inserts one more adapter.
            if (it.size > 0){
                val titleRecyclerBean = TitleRecyclerBean(it, "Recommendations")
                concatAdapter.addAdapter(1,TitleRecyclerAdapter(mContext, arrayListOf<TitleRecyclerBean?>(titleRecyclerBean)).apply { setHasStableIds(true) })
            }
        }
        // Starts empty; the characters and staff observers below fill this same bean later, so it
        // is kept in a local.
        val expRecyclerDatachar = arrayListOf<TitleRecyclerBean>()
        val expansionRecyclerData = ExpansionRecyclerBean(expRecyclerDatachar, "Characters & Staff")
        val animeCharacterExpandAdapter = ExpansionRecyclerAdapter(mContext!!, expansionRecyclerData)
        concatAdapter.addAdapter(animeCharacterExpandAdapter.apply { setHasStableIds(true) })
        val studiosExpRecyclerData = arrayListOf<TitleRecyclerBean>()
        var studiosExpansionRecyclerData : ExpansionRecyclerBean? = null
        // Only non-null lists become rows, but the section itself is always added, even with no
        // rows.
        if (anime_data.studios != null){
            studiosExpRecyclerData.add(TitleRecyclerBean(anime_data.studios!!.toList(), "Studios"))
        }
        if (anime_data.producers != null){
            studiosExpRecyclerData.add(TitleRecyclerBean(anime_data.producers!!.toList(), "Producers"))
        }
        if (anime_data.licensors != null){
            studiosExpRecyclerData.add(TitleRecyclerBean(anime_data.licensors!!.toList(), "Licensors"))

        }
        studiosExpansionRecyclerData = ExpansionRecyclerBean(studiosExpRecyclerData, "Studio & Producers")
        val studiosExpandAdapter = ExpansionRecyclerAdapter(mContext!!, studiosExpansionRecyclerData)
        concatAdapter.addAdapter(studiosExpandAdapter.apply { setHasStableIds(true) })
        val genreExpRecyclerData = arrayListOf<TitleRecyclerBean>()
        var genreExpansionRecyclerData : ExpansionRecyclerBean? = null
        if (anime_data.genres != null){
            genreExpRecyclerData.add(TitleRecyclerBean(anime_data.genres!!.toList(), "Genre"))
        }
        if (anime_data.demographics!= null){
            genreExpRecyclerData.add(TitleRecyclerBean(anime_data.demographics!!.toList(), "Demographics"))

        }
        genreExpansionRecyclerData = ExpansionRecyclerBean(genreExpRecyclerData, "Genres & Demographics")
        val genreExpandAdapter = ExpansionRecyclerAdapter(mContext!!, genreExpansionRecyclerData)
        concatAdapter.addAdapter(genreExpandAdapter.apply { setHasStableIds(true) })

        // Unlike the two sections above, Relations is added only when the list is non-null.
        if (anime_data.relations != null){
            var relationExpansionRecyclerData : ExpansionRecyclerBean? = null
            val relExpRecyclerData = arrayListOf<TitleRecyclerBean>()
            relExpRecyclerData.add(TitleRecyclerBean(anime_data.relations!!.toList(), "Relations"))
            relationExpansionRecyclerData = ExpansionRecyclerBean(relExpRecyclerData, "Relations")
            val relationExpandAdapter = ExpansionRecyclerAdapter(mContext!!, relationExpansionRecyclerData)
            concatAdapter.addAdapter(relationExpandAdapter.apply { setHasStableIds(true) })

        }

        val openingendingExpRecyclerData = arrayListOf<TitleRecyclerBean>()
        var openingendingExpansionRecyclerData : ExpansionRecyclerBean? = null
        // Themes appears only with a theme object; openings and endings inside it are each
        // optional.
        if (anime_data.theme != null ){
            if (anime_data.theme!!.openings != null){
                openingendingExpRecyclerData.add(TitleRecyclerBean(anime_data.theme!!.openings!!.toList(), "Openings"))
            }
            if (anime_data.theme!!.endings != null){
                openingendingExpRecyclerData.add(TitleRecyclerBean(anime_data.theme!!.endings!!.toList(), "Endings"))
            }
            openingendingExpansionRecyclerData = ExpansionRecyclerBean(openingendingExpRecyclerData, "Themes")
            val openingendingExpandAdapter = ExpansionRecyclerAdapter(mContext!!, openingendingExpansionRecyclerData)
            concatAdapter.addAdapter(openingendingExpandAdapter.apply { setHasStableIds(true) })
        }


        // Must stay last, because the reviews observer inserts at size - 1 to land just above it.
        concatAdapter.addAdapter(SpaceAdapter(mContext!!).apply { setHasStableIds(true) })
        // Characters go first in the "Characters & Staff" section, added only once
        animeDetailViewModel.characters.observe(this@AnimeDetailMoreInfoActivity) {
            if (it.size>0){
                val titleRecyclerBean = TitleRecyclerBean(it, "Characters")
                // The title check is the duplicate guard; inserting at index 0 keeps Characters
                // first even if Staff arrived earlier: [Staff] becomes [Characters, Staff].
                if (expansionRecyclerData.data!!.find { (it as TitleRecyclerBean).title == "Characters" } == null) {
                    val tmp = expansionRecyclerData.data!!.toMutableList()
                    tmp.add(0, titleRecyclerBean)
                    // The list is copied, changed and reassigned, then the whole section is
                    // redrawn with notifyDataSetChanged.
                    expansionRecyclerData.data = tmp.toList()
                    animeCharacterExpandAdapter.notifyDataSetChanged()
                }
            }
        }
        // Staff is appended to the same section, added only once
        animeDetailViewModel.staffs.observe(this@AnimeDetailMoreInfoActivity) {
            if (it.size>0){
                val titleRecyclerBean = TitleRecyclerBean(it, "Staff")
                if (expansionRecyclerData.data!!.find { (it as TitleRecyclerBean).title == "Staff" } == null) {
                    val tmp = expansionRecyclerData.data!!.toMutableList()
                    tmp.add(titleRecyclerBean)
                    expansionRecyclerData.data = tmp.toList()
                    animeCharacterExpandAdapter.notifyDataSetChanged()
                }
            }

        }
        // Reviews go last, just above the trailing spacer.
        animeDetailViewModel.reviews.observe(this@AnimeDetailMoreInfoActivity) {
            // Example: with five adapters and the spacer at index 4, reviews go in at 4 and the
            // spacer moves to 5; an earlier recommendations insert only shifts the count.
            if (it.size > 0) concatAdapter.addAdapter(concatAdapter.adapters.size - 1,
                TitleRecyclerAdapter(mContext, arrayListOf<TitleRecyclerBean?>(TitleRecyclerBean(it, "Reviews"))).apply { setHasStableIds(true) })
        }
        binding.recyclerView.adapter = concatAdapter
    }


    /**
     * Single-argument clicks are ignored here.
     */
    override fun onAdapterClick(id: String) {}

    // The genre chips of the Genre section open that genre's list, as on the detail page.
    override fun onAdapterClick(ids: String, gid: String) {
        // Only genre chip clicks are handled; gid carries the chosen genre as JSON.
        if (ids != "genre_select") return
        val genre = Gson().fromJson(gid, DashboardBean.Data.AnimeDatax.Genre::class.java)
        // AnimeListActivity receives the genre name as title, the fixed slug "genre", and the
        // numeric genre id as a string.
        startActivity(Intent(this, AnimeListActivity::class.java).putExtra("title", genre.name)
            .putExtra("slug", "genre").putExtra("genre", genre.mal_id.toString()))
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Success callbacks are no-ops here.
     */
    override fun onSuccess(whichFrom: String?, content: String?) {
    }

    override fun onSuccess(from: String?, jsonObjectRequests: SuperCastClass?) {
    }

    override fun onFailure(from: String?, message: String?) {
        // prg must be non-null when a failure arrives, or the !! throws before the dialog is
        // shown.
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $message")
        showDialog(mContext!!,message,"Message!!")
    }

    /**
     * Exceptions are only logged, with no dialog, unlike onFailure.
     */
    override fun onException(from: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: $message")
    }

}
