/*
 * Shows a confirmation screen that moves to CreateAccountActivity either after a delay or as soon
 * as the user goes back, clearing the task on the way. onCreate sets layout direction and back
 * icon from the stored language, then schedules openCreateAccount on the handler. The back icon
 * and back key each remove that pending runnable before navigating themselves, so
 * CreateAccountActivity is started once. finishAffinity closes this activity together with the
 * ones below it in its task.
 */
package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.fenvatra.LanguageHelper
import comcom.key.R

class VerifiedActivity : BaseActivity() {
    var currentLanguage: String? = null
    var imgBack: ImageView? = null
    private var sharedPreferences:SharedPreferences?=null
    /**
     * Created on the main thread when the activity is constructed, so posted runnables run on the
     * main looper.
     */
    private val handler = Handler()
    /**
     * One shared instance, because removeCallbacks only cancels the exact Runnable that was
     * posted.
     */
    private val openCreateAccount = Runnable {
        startActivity(Intent(this,CreateAccountActivity::class.java))
        finishAffinity()
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val context: Context = applicationContext
        currentLanguage = LanguageHelper.getLanguageStatus(context)
        // Only "ar" selects right-to-left; any other value, including null, gives left-to-right.
        if (currentLanguage == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_verified)

        imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack!!.setOnClickListener{
            // Without this, the timer would start CreateAccountActivity a second time once 5000 ms
            // pass.
            handler.removeCallbacks(openCreateAccount)
            startActivity(Intent(this,CreateAccountActivity::class.java))
            finishAffinity()
        }
        if (currentLanguage == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
    // Runs 5000 ms after creation, unless the user already left through the back icon or back key.
    handler.postDelayed(openCreateAccount,5000)
    }

    override fun onBackPressed() {
        handler.removeCallbacks(openCreateAccount)
        startActivity(Intent(this, CreateAccountActivity::class.java))
        finishAffinity()
    }
}
