/*
 * Shows and edits the player preferences kept in the row that the user DAO's getData returns.
 * initView starts a coroutine that reads that row on the IO dispatcher and copies each field into
 * a switch, slider or text box, then attaches a listener to every control. Each listener writes
 * its new value into the shared user_bean and calls updateData, which saves the whole bean back on
 * the IO dispatcher. Until the read finishes, user_bean is null, so any change made before then is
 * not stored.
 */
package com.rentafen.Activities

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.databinding.ActivityPlayerSettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerSettingsActivity : AppActivityClass() {
    private lateinit var binding: ActivityPlayerSettingsBinding
    /**
     * Holds the loaded settings row. Every listener writes into this same object, so each save
     * carries all current values, not just the one that changed.
     */
    private var user_bean: UserBean? = null
    private var TAG = javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR("Player Settings")
        // Loads the stored row off the main thread, then fills the views on the main thread.
        lifecycleScope.launch {
            // The coroutine suspends here, so initView goes on to attach the listeners below
            // before the lines after this one run.
            user_bean = withContext(Dispatchers.IO) { MyApplication.app!!.database!!.userDao()!!.getData() }
            binding.playerSettingsVideoInfo.isChecked = user_bean!!.video_info!!
            binding.playerSettingsAutoPlay.isChecked = user_bean!!.auto_play!!
            binding.playerSettingsCompletePercentage.value = user_bean!!.watch_percentage!!
            binding.playerSettingsAlwaysContinue.isChecked = user_bean!!.always_continue!!
            binding.playerSettingsPauseVideo.isChecked = user_bean!!.focus_pause!!
            binding.playerSettingsVerticalGestures.isChecked = user_bean!!.gesture!!
            binding.playerSettingsDoubleTap.isChecked = user_bean!!.double_tap!!
            binding.playerSettingsSeekTime.value = user_bean!!.seek_time!!
            // skip_time is kept as text in the bean, so it is shown as-is in the text box rather
            // than through a slider.
            binding.exoSkipTime.setText(user_bean!!.skip_time!!.toString())
            // The picture-in-picture switch is shown only on API 24 and up. On older versions it
            // is hidden, and the stored pip value is never applied to it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.playerSettingsPiP.visibility= View.VISIBLE
                binding.playerSettingsPiP.isChecked = user_bean!!.pip!!
            }else{
                binding.playerSettingsPiP.visibility= View.GONE
            }
        }
        // Each listener uses the same guard: if user_bean is still null, the change is dropped and
        // nothing is saved.
        binding.playerSettingsVideoInfo.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let{
                user_bean!!.video_info = isChecked
                updateData()
            }
        }
        binding.playerSettingsAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let{
                user_bean!!.auto_play = isChecked
                updateData()
            }
        }

        // Slider values arrive as floats. fromUser is ignored, so a value set from code is saved
        // the same way as a user drag.
        binding.playerSettingsCompletePercentage.addOnChangeListener { slider, value, fromUser ->
            user_bean?.let {
                user_bean!!.watch_percentage = value
                updateData()
            }
        }
        binding.playerSettingsAlwaysContinue.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let {
                user_bean!!.always_continue = isChecked
                updateData()
            }
        }
        binding.playerSettingsPauseVideo.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let {
                user_bean!!.focus_pause = isChecked
                updateData()
            }
        }
        binding.playerSettingsVerticalGestures.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let {
                user_bean!!.gesture = isChecked
                updateData()
            }
        }
        binding.playerSettingsDoubleTap.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let {
                user_bean!!.double_tap = isChecked
                updateData()
            }
        }
        binding.playerSettingsSeekTime.addOnChangeListener { slider, value, fromUser ->
            user_bean?.let {
                user_bean!!.seek_time = value
                updateData()
            }
        }
        // Done only clears focus. Returning false leaves the event unconsumed, so the default IME
        // action handling still runs.
        binding.exoSkipTime.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.exoSkipTime.clearFocus()
                }
                return false
            }

        })
        binding.exoSkipTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The text is parsed as an integer before saving, so "007" is stored as "7". Empty
                // or non-numeric text gives null and leaves the stored value unchanged.
                val skip = binding.exoSkipTime.text.toString().toIntOrNull()
                if (skip != null && user_bean != null) {
                    user_bean!!.skip_time = skip.toString()
                    updateData()
                }
            }
        })

        binding.playerSettingsPiP.setOnCheckedChangeListener { buttonView, isChecked ->
            user_bean?.let {
                user_bean!!.pip = isChecked
                updateData()
            }
        }
    }

    /**
     * Each call starts its own IO coroutine, tied to this activity's lifecycle, and passes the
     * whole user_bean to the DAO's update.
     */
    private fun updateData() {
        lifecycleScope.launch(Dispatchers.IO) {
            MyApplication.app!!.database!!.userDao()!!.update(user_bean)
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String?, superCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String?, jsonObject: String?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(tag: String?, message: String?) {
        TODO("Not yet implemented")
    }

    override fun onException(tag: String?, message: String?) {
        TODO("Not yet implemented")
    }
}
