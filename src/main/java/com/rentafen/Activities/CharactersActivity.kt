/*
 * Shows one character's details, fetched by the id passed in the launching Intent. The view model
 * exposes two LiveData streams. The status stream starts the shimmer on LOADING and stops it with
 * a toast on ERROR. The character-data stream hides the shimmer, reveals the detail layout and
 * fills it through setData. initView registers both observers and then starts the request with
 * call_api.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.rentafen.Adapters.CharactersAnimeAdapter
import com.rentafen.Adapters.CharactersMangaAdapter
import com.rentafen.Adapters.CharactersVoiceActorsAdapter
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.CharactersListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ViewModel.CharacterDetailViewModel
import com.rentafen.databinding.ActivityCharactersBinding

class CharactersActivity : AppActivityClass() {

    private lateinit var binding: ActivityCharactersBinding
    private var TAG = javaClass.simpleName
    private val viewModel: CharacterDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharactersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext is assigned before initView because the observers and setData all dereference
        // it with !!.
        mContext = this

        initView()

    }

    private fun initView() {
        binding.iconBack.setOnClickListener(this)

        // LOADING shows the shimmer and ERROR stops it with the message. The detail layout is
        // revealed by the character data observer, not by SUCCESS.
        viewModel.getApiResponse().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    binding.shimmerView.startShimmer()
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.llDetail.visibility = View.GONE
                }
                ApiResponse.Status.SUCCESS -> {
                }
                ApiResponse.Status.ERROR -> {
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                    // On ERROR the detail layout stays hidden, and the status must carry a
                    // non-null message for the toast.
                    toast(mContext!!, it.message!!)
                }

            }
        }
        viewModel.getCharData().observe(this) {

            when {
                // A null data value is ignored, so the shimmer keeps running until non-null data
                // or an ERROR status arrives.
                it != null -> {
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                    binding.llDetail.visibility = View.VISIBLE
                    setData(it)
                }
            }
        }

        // The "id" extra is required; if the Intent lacks it, the !! throws before any request is
        // made.
        viewModel.call_api(intent.getStringExtra("id")!!)
    }


    override fun onClick(v: View?) {
        // The back icon is the only view in this activity registered with this listener, so no
        // other id is handled.
        when (v!!.id) {
            R.id.icon_back -> onBackPressed()
        }
    }

    override fun onSuccess(api: String?, jsonObject: String?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(api: String?, superCastClass: SuperCastClass?) {

    }

    override fun onFailure(api: String?, message: String?) {
        // prg is dismissed before the dialog is shown, so prg must already be set whenever this
        // callback runs.
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $message")
        AppActivityClass.showDialog(mContext!!, message, "Message!!")

    }

    override fun onException(api: String?, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: $message")
    }

    private fun setData(character_data: CharactersListBean.Datax.Data) {
        binding.txtName.text = character_data.name

        // An image URL containing "apple-touch" is treated as having no usable picture, and the
        // error drawable is shown instead.
        if (character_data.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, binding.iconCharacter, R.drawable.error_icon)
        } else {
            AppActivityClass.loadImage(
                mContext!!,
                binding.iconCharacter,
                character_data.images!!.jpg!!.image_url!!
            )
        }

        // The banner uses the first anime entry's large image. With a null or empty anime list, it
        // falls back to the character's own image. If that first entry's large URL is null, the
        // banner is left untouched.
        if (!character_data.anime.isNullOrEmpty()) {
            if (character_data.anime!![0]!!.anime!!.images!!.jpg!!.large_image_url != null) {
                if (character_data.anime!![0]!!.anime!!.images!!.jpg!!.large_image_url!!.contains("apple-touch")) {
                    AppActivityClass.loadImage(
                        mContext!!,
                        binding.bannerImg,
                        R.drawable.error_icon
                    )
                } else {
                    AppActivityClass.loadImage(
                        mContext!!,
                        binding.bannerImg,
                        character_data.anime!![0]!!.anime!!.images!!.jpg!!.large_image_url
                    )
                }
            }
        } else {
            AppActivityClass.loadImage(
                mContext!!,
                binding.bannerImg,
                character_data.images!!.jpg!!.image_url!!
            )
        }

        // checkString is applied to both the kanji name and the about text before display; a null
        // value hides the view instead.
        if (character_data.name_kanji != null) {
            binding.txtOtherName.visibility = View.VISIBLE
            binding.txtOtherName.text =
                AppActivityClass.checkString(character_data.name_kanji, true)
        } else {
            binding.txtOtherName.visibility = View.GONE
        }

        if (character_data.about != null) {
            binding.txtPlot.visibility = View.VISIBLE
            // The length limit, colour and toggle labels are configured before setContent, so the
            // content is shown collapsed to 200 with Show more and Show less.
            binding.txtPlot.setTextMaxLength(200)
            binding.txtPlot.setSeeMoreTextColor(R.color.app_highlight_color)
            binding.txtPlot.setSeeMoreText("Show more", "Show less")
            binding.txtPlot.setContent(AppActivityClass.checkString(character_data.about, true))
        } else {
            binding.txtPlot.visibility = View.GONE
        }

        // Each list gets its adapter only when its data is non-null; an empty list still gets an
        // adapter, and a null one leaves the RecyclerView's adapter unchanged.
        if (character_data.anime != null) {
            binding.recyclerViewAnime.adapter =
                CharactersAnimeAdapter(mContext!!, character_data.anime!!)
        }

        if (character_data.manga != null) {
            binding.recyclerViewManga.adapter =
                CharactersMangaAdapter(mContext!!, character_data.manga)
        }

        if (character_data.voices != null) {
            binding.recyclerViewVoiceActors.adapter =
                CharactersVoiceActorsAdapter(mContext!!, character_data.voices)
        }

    }

}
