/*
 * Shows a single screen with two exits. The back button closes it, and the done button opens
 * MainActivity. The layout direction and the back-arrow icon follow the stored "language"
 * preference, with right-to-left used only for "ar".
 */
package com.fenvatra.Activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import comcom.key.R

class PaymentSuccessActivity : BaseActivity() {
    var imgBack: ImageView? = null
    var done: TextView? = null


    private var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if the user has set a preference for the language
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val language = sharedPreferences?.getString("language", "en")
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        setContentView(R.layout.activity_payment_success)
        this.imgBack = findViewById(R.id.imgBack)
        done = findViewById(R.id.done)
        this.imgBack!!.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        // The flipped arrow matches the right-to-left layout chosen above for "ar".
        if (language == "ar") {
            this.imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            this.imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
        // Starts MainActivity with a plain Intent and no flags. This activity is not finished, so
        // it stays on the back stack beneath it.
        done!!.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }
}
