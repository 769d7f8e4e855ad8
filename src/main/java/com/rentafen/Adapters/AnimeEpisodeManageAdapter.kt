/*
 * Shows a single header row for an anime's episode screen: a grid/linear toggle, an underlined
 * link title, a video-server row, a horizontal strip of episode counts and a "continue" card.
 * Callers store each value through a set…Dat method, which calls notifyDataSetChanged; the rebind
 * then runs setall, which pushes every stored value into the views. The set… view methods act on
 * _binding, the binding of the most recently created or bound holder, and do nothing while it is
 * null. Every click is forwarded to the hosting context as a string tag through
 * AdapterClickListener.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeManageItemBinding

class AnimeEpisodeManageAdapter(var mContext: Context?)
    :    RecyclerView.Adapter<AnimeEpisodeManageAdapter.ViewHolder>()
{
    private val TAG: String = javaClass.simpleName
    /**
     * Held but not read by any code here.
     */
    private var na: String = "??"
    /**
     * Supplies the image for the continue card; must be set through setDat before resume data is
     * bound.
     */
    var data: DashboardBean.Data.AnimeDatax?=null
    /**
     * Target of every set… view method; null until the first holder is created, so calls before
     * that point are ignored.
     */
    var _binding: EpisodeManageItemBinding?=null
    var linear_layout: Boolean = true
    var resume_data: EpisodeListBean.Data ?= null
    var title: String?=null
    var server_data: String?=null
    var ep_count_data: ArrayList<EpisodeListBean.EpisodeCount?>?=null
    /**
     * Position to scroll the episode-count strip to; null means no scroll.
     */
    var ep_count_pos: Int?=null

    var adapterClickListener: AdapterClickListener?
    var linearLayoutManager: LinearLayoutManager? = null
    var episodeCountAdapter: EpisodeCountAdapterNew?

    init {
        // The context must implement AdapterClickListener, because a context that does not, or a
        // null context, makes this cast throw when the adapter is built.
        adapterClickListener = mContext as AdapterClickListener
        // Built once here, so every bind attaches the same horizontal manager to the episode-count
        // list.
        linearLayoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        episodeCountAdapter = EpisodeCountAdapterNew(mContext)
    }


    inner class ViewHolder(val binding: EpisodeManageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            _binding=binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EpisodeManageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each click sends a fixed tag such as "btn_grid" or "ll_server", so the host tells the
     * controls apart by that string alone.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        _binding=holder.binding

        holder.binding.txtLinkTitle.paintFlags=holder.binding.txtLinkTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        _binding!!.recyclerViewEpisodeCount.layoutManager=linearLayoutManager
        _binding!!.recyclerViewEpisodeCount.adapter=episodeCountAdapter
        _binding!!.recyclerViewEpisodeCount.setHasFixedSize(true)
        holder.binding.llGrid.setOnClickListener {
            adapterClickListener!!.onAdapterClick("btn_grid")
        }
        holder.binding.llLinear.setOnClickListener {
            adapterClickListener!!.onAdapterClick("btn_linear")
        }

        holder.binding.llResume.setOnClickListener {
            adapterClickListener!!.onAdapterClick("ll_resume")
        }
        holder.binding.llServer.setOnClickListener {
            adapterClickListener!!.onAdapterClick("ll_server")
        }
        holder.binding.llLinkTitle.setOnClickListener {
            adapterClickListener!!.onAdapterClick("ll_link_title")
        }

        setall()
    }

    /**
     * The strip is filled before scrollEpisodeCount runs, so the stored position refers to items
     * that are already present.
     */
    private fun setall() {
        setLinearLayout(linear_layout)
        setLinkTitle(title)
        // With no server chosen, the hint text is still written but the row is hidden, since
        // isvisible is false.
        if(server_data!=null) setVideoServer(server_data!!, true)
        else setVideoServer("You can choose server by clicking on episode.", false)
        setepisodeCount(ep_count_data)
        scrollEpisodeCount(ep_count_pos)
        setResumeLayout(resume_data)
    }

    fun setResumeLayout(dt: EpisodeListBean.Data?){
        if(_binding!=null){
            if(dt!=null){
                _binding!!.llResume.visibility= View.VISIBLE
                // The episode number is preferred over the name: sno 5 gives "Continue : Episode
                // 5", and the name is used only when sno is null.
                if(dt.sno!=null)_binding!!.txtResume.text="Continue : Episode ${dt.sno}"
                else _binding!!.txtResume.text="Continue : Episode ${dt.name}"

                // Each !! throws if data, its images, jpg or large_image_url is null, so setDat
                // must come before any non-null resume data.
                Glide.with(mContext!!.applicationContext).load(data!!.images!!.jpg!!.large_image_url!!).placeholder(R.drawable.image_loading_gif).into(_binding!!.resumeImg)
            }else{
                _binding!!.llResume.visibility= View.GONE
                _binding!!.txtResume.text=""
            }
        }
    }

    fun setLinearLayout(value: Boolean) {
        if(_binding!=null){
            // true gives btnLinear the orange circle and clears btnGrid; false does the reverse,
            // so only one button is highlighted at a time.
            if(value==true){
                _binding!!.btnGrid.background=null
                _binding!!.btnLinear.background=ContextCompat.getDrawable(mContext!!,R.drawable.bg_circle)
                _binding!!.btnLinear.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(mContext!!,R.color.Orange))
            }else{
                _binding!!.btnLinear.background=null
                _binding!!.btnGrid.background=ContextCompat.getDrawable(mContext!!,R.drawable.bg_circle)
                _binding!!.btnGrid.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(mContext!!,R.color.Orange))
            }
        }
    }

    fun setLinkTitle(title: String?) {
        if(_binding!=null){
            _binding!!.txtLinkTitle.text= title
        }
    }

    fun setVideoServer(data: String, isvisible: Boolean) {
        if(_binding!=null){
            if(isvisible){
                _binding!!.llServer.visibility = View.VISIBLE
            }else{
                _binding!!.llServer.visibility = View.GONE
            }
            _binding!!.txtVideoServer.text =data

        }
    }

    fun setepisodeCount(data: ArrayList<EpisodeListBean.EpisodeCount?>?) {
        if(_binding!=null){
            if(data!=null){
                // A null list leaves the inner adapter as it was.
                episodeCountAdapter!!.addData(data)
            }
        }
    }

    fun scrollEpisodeCount(data: Int?){
        if(_binding!=null){
            if(linearLayoutManager!=null){
                if(data!=null){
                    // Skipped when the position is null; the layout-manager check cannot fail
                    // here, because init always sets it.
                    _binding!!.recyclerViewEpisodeCount.scrollToPosition(data)
                }
            }
        }
    }

    /**
     * Every set…Dat method follows this pattern: store the value, then request a full rebind so
     * that setall reapplies it.
     */
    fun setDat(dt: DashboardBean.Data.AnimeDatax) {
        data=dt
        notifyDataSetChanged()
    }

    fun setCountDat(dt: ArrayList<EpisodeListBean.EpisodeCount?>?) {
        ep_count_data=dt
        notifyDataSetChanged()
    }

    fun setEpisodeCountDat(dt: Int?) {
        ep_count_pos=dt
        notifyDataSetChanged()
    }

    fun setResumeDat(dt: EpisodeListBean.Data?) {
        resume_data=dt
        notifyDataSetChanged()
    }

    fun setLinearLayoutDat(dt: Boolean) {
        linear_layout=dt
        notifyDataSetChanged()
    }

    fun setTitleDat(dt: String?) {
        title=dt
        notifyDataSetChanged()
    }

    fun setServerDat(dt: String?) {
        server_data=dt
        notifyDataSetChanged()
    }

    /**
     * Resolves a drawable by its resource name; an unknown name gives id 0, and
     * Resources.getDrawable then throws NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resources: Resources = mContext!!.resources
        val resourceId = resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    // Single header item
    override fun getItemCount(): Int {
        return 1
    }

}
