/*
 * Shows the user's profile: a header filled from ProfileViewModel's userBean LiveData, two tabs
 * (Statistics and Updates) over a ViewPager2 of fragments, and a link to MyAnimeListActivity. The
 * activity also acts as an AdapterClickListener. An "anime_edit" click arrives with a JSON anime
 * entry, which is parsed and opened in AnimeDetailActivity in edit mode.
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentafen.Fragments.MALUserStatisticsFragment
import com.rentafen.Fragments.MALUserUpdatesFragment
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.MALUserUpdatesBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.ProfileViewModel
import com.rentafen.databinding.ActivityProfileBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class ProfileActivity : AppActivityClass(), AdapterClickListener {
    private lateinit var binding: ActivityProfileBinding
    private val TAG = javaClass.simpleName
    /**
     * viewModels scopes ProfileViewModel to this activity, so its data outlives configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@ProfileActivity
        initView()
    }


    private fun initView() {
        setTitleR("Profile")

        binding.txtMyAnimeList.setOnClickListener(this)
        // Updates arrive only while the activity is at least started, and null values leave the
        // header as it is.
        viewModel.userBean.observe(this) {
            it?.let {
                loadImage(mContext!!, binding.imgUserProfile, it.picture, 80)
                binding.txtuserName.text = it.name
                binding.txtBday.text = it.birthday
                binding.txtLocation.text = it.location
            }
        }
        val tabTitles = ArrayList<String>()
        tabTitles.add("Statistics")
        tabTitles.add("Updates")

        for (item in tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item))
        }


        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false

        // The mediator builds one tab per adapter item and titles it by position in tabTitles. The
        // adapter's count of 2 must therefore not exceed the size of that list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 0 gives the statistics page, and any other position gives the updates page.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                MALUserStatisticsFragment()
            } else
                MALUserUpdatesFragment()

        }

    }

    override fun onClick(v: View?) {

        when (v!!.id) {


            R.id.txt_my_anime_list -> {
                startActivity(Intent(mContext!!, MyAnimeListActivity::class.java))
            }
        }
    }

    override fun onSuccess(tag: String, response: SuperCastClass) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String, response: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(failureStatusCode: String, value: String) {
        TODO("Not yet implemented")
    }

    override fun onException(failureStatusCode: String, value: String) {
        TODO("Not yet implemented")
    }

    /**
     * For "anime_edit", the qty argument carries a JSON-encoded MALUserUpdatesBean.Datax.Anime,
     * not a count.
     */
    override fun onAdapterClick(item_id: String, qty: String) {
        when (item_id) {
            "anime_edit" -> {

                val item = Gson().fromJson(qty, MALUserUpdatesBean.Datax.Anime::class.java)
                val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                // The entry's mal_id is passed as a string, with "edit" set to "yes". The !!
                // throws if the JSON has no entry.
                intent.putExtra("id", item.entry!!.mal_id.toString())
                intent.putExtra("edit", "yes")
                mContext!!.startActivity(intent)
            }
        }
    }

    override fun onAdapterClick(item_id: String) {

    }


}
