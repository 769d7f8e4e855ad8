/*
 * Base fragment that, in onCreateView, stores the host activity, asks the subclass for its view
 * binding, creates a Calendar and builds a full-screen, transparent, non-cancelable progress
 * dialog in prg for subclasses to show and dismiss. The root of the subclass's binding becomes the
 * fragment's view.
 */
package com.rentafen.Activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.rentafen.ApiUtils.ApiResponseListner
import com.rentafen.R
import java.util.Calendar

abstract class AppFragmentClass<VB : ViewBinding?>() : Fragment(), View.OnClickListener,
    ApiResponseListner {
    protected var mContext: FragmentActivity? = null
    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView has stored the result of getViewBinding.
     */
    val binding: VB
        get() = _binding!!
    protected var prg: Dialog? = null
    protected var calender: Calendar? = null


    /**
     * Called once per onCreateView; the inflater and container are not passed in, so
     * implementations inflate on their own.
     */
    abstract fun getViewBinding(): VB
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        mContext = requireActivity()

        _binding = getViewBinding()
        calender = Calendar.getInstance()

        prg = Dialog(mContext!!)
        prg!!.setContentView(R.layout.full_dialogue)
        // On API 30 and later the dialog window draws behind the system bars; older versions
        // instead resize for the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            prg!!.window!!.setDecorFitsSystemWindows(false)
        } else {
            prg!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        prg!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        prg!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        prg!!.setCancelable(false)

        return binding!!.root
    }
}
