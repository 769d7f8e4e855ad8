/*
 * Shows the splash screen while checking Play for an immediate in-app update and reading the
 * "info" collection from Firestore. Both checks start from initView and run independently: the
 * update flow may take over the screen, while the Firestore result either saves server settings to
 * shared preferences and opens DashboardActivity after 500 ms, or shows the document's msg in a
 * dialog. A locally stored user, observed as LiveData from the user dao, can swap the splash image
 * for a gif. The delayed navigation is posted on handler so onDestroy can cancel it.
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.rentafen.Helpers.CommonSharedPreference.Companion.setsharedString
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.R
import com.rentafen.databinding.ActivitySplashBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class SplashActivity : AppActivityClass() {
    private lateinit var binding: ActivitySplashBinding
    private var TAG = this::class.java.simpleName
    private var db: FirebaseFirestore? = null
    private var handler: Handler? = null
    private var appUpdateManager: AppUpdateManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before initView because every listener below dereferences mContext with !!.
        mContext = this
        initView()
    }

    private fun initView() {
        db = Firebase.firestore
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The update info arrives asynchronously, so setdata below starts the Firestore read
        // without waiting for the update decision.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // 1057 is the request code that onActivityResult matches to recognise the result
                // of this update flow.
                appUpdateManager!!.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, 1057)
            }
        }
        setdata()
    }

    private fun setdata() {
        val app = MyApplication.getApp()
        val database = app!!.database
        val dao = database!!.userDao()
        // The observer follows this activity's lifecycle and runs again whenever the stored user
        // changes; with no user or no splash_gif, the layout's own image stays.
        dao!!.getDataLive().observe(this) { bean: UserBean? ->
            if (bean != null && bean.user != null) {
                // The placeholder stays visible until Glide finishes loading the gif.
                if (bean.user!!.splash_gif != null) {
                    Glide.with(mContext!!.applicationContext).load(bean.user!!.splash_gif)
                        .placeholder(R.drawable.splash_icon).into(binding.splashImg)
                }
            }
        }

        // Every document in info is checked and those without msg are ignored, so an empty
        // collection leaves the splash showing with no navigation and no message.
        db!!.collection("info").get().addOnSuccessListener { queryDocumentSnapshots ->
            for (i in queryDocumentSnapshots) {
                if (i.data["msg"] != null) {
                    if (i.data["msg"].toString()
                            .equals("success")
                    ) {
                        // toString on a missing field yields the text "null", so an absent key
                        // such as base_url is stored as "null" rather than skipped.
                        setsharedString(
                            mContext!!, "base_url", i.data["base_url"].toString()
                        )
                        setsharedString(mContext!!, "url", i.data["url"].toString())
                        setsharedString(
                            mContext!!, "website_url", i.data["website_url"].toString()

                        )
                        setsharedString(
                            mContext!!, "api_key", i.data["api_key"].toString()
                        )
                        setsharedString(
                            mContext!!,
                            "MAL_CLIENT_ID",
                            i.data["MAL_CLIENT_ID"].toString()
                        )
                        setsharedString(
                            mContext!!,
                            "MAL_CLIENT_SECRET_KEY",
                            i.data["MAL_CLIENT_SECRET_KEY"].toString()
                        )
                        // Kept in a field so onDestroy can remove the pending navigation.
                        handler = Handler(Looper.getMainLooper())
                        handler!!.postDelayed({
                            val intent =
                                Intent(mContext!!, DashboardActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the task before the
                            // dashboard starts, so Back from the dashboard cannot return to this
                            // splash.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }, 500)
                    } else {
                        // Any msg other than "success" is shown as the dialog text.
                        showDialogForFinish(
                            mContext!!, i.data["msg"].toString(), "Message!!"
                        )
                    }
                }
            }
        }.addOnFailureListener { e: Exception? ->
            Log.e(
                TAG, "Error getting documents.", e!!
            )
            // Indefinite with an empty action label and a no-op callback, so the user can only
            // wait and restart the app manually.
            showSnackbar(mContext, binding.root,
                "Server Maintenance, please wait for some time and then restart app",
                "",
                { }, Snackbar.LENGTH_INDEFINITE)
        }
    }

    override fun onClick(v: View) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(from: String, response: SuperCastClass) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(from: String, response: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(from: String, msg: String) {
        TODO("Not yet implemented")
    }

    override fun onException(from: String, msg: String) {
        TODO("Not yet implemented")
    }



    override fun onResume() {
        super.onResume()

    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        when (requestCode) {
            // Any result other than RESULT_OK, such as a cancelled or failed update, closes the
            // splash.
            1057 -> if (resultCode != RESULT_OK) {
                finish()
                Log.e("AppUpdate", "onActivityResult: app download failed")
            }else{
                // The restart is left to the user through the snackbar action.
                showSnackbar(mContext, binding.root,
                    "New Update Downloaded, please restart your app.", "Restart",
                    {restartApp(mContext!!) },Snackbar.LENGTH_INDEFINITE)
            }
        }
    }


    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so the delayed dashboard start cannot fire
        // after this activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
