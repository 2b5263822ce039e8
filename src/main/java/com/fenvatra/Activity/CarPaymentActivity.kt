/*
 * Displays a payment receipt. onCreate sets the layout direction from the stored language and
 * records this screen in myPrefs. It then fills the amount from the totalSumForSummary extra plus
 * the unit string, and the reference from the extra or the saved RESERVATION_CODE. Back just
 * closes the screen; Done returns to MainActivity with CLEAR_TOP and closes this one.
 */
package com.fenvatra.Activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenvatra.Activities.BaseActivity
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Utils.Constants

import comcom.key.R

/**
 * The result of a card payment (PayNowActivity, after the server found the checkout paid): the amount received
 * (extra totalSumForSummary) for the booking or contract (extra Reference_value, else the booking found last).
 * "Done" opens MainActivity; the screen's name is kept under Constants.SurveyActivity for the survey options.
 */
class CarPaymentActivity : BaseActivity() {
    var imgBack: ImageView? = null
    var done: TextView? = null
    var amountText: TextView? = null
    var referenceText: TextView? = null

    private var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language read, the survey record and the reservation fallback all use this one
        // myPrefs instance, so the !! uses below depend on it being set here first.
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val language = sharedPreferences?.getString("language", "en")
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_payment_success)
        // apply saves in the background; the record is rewritten on every creation of the screen,
        // including recreation.
        sharedPreferences!!.edit().putString(Constants.SurveyActivity, "CarPaymentActivity").apply()

        imgBack = findViewById(R.id.imgBack)
        done = findViewById(R.id.done)
        amountText = findViewById(R.id.text500SAR)
        referenceText = findViewById(R.id.textMJAT001897)

        // The walk-in contract flow passes its contract number; a booking's payment passes none, and the
        // booking is the one FindMyBookingActivity saved last.
        var reference = intent.getStringExtra("Reference_value")
        if (reference.isNullOrEmpty()) {
            // The empty default means that with neither the extra nor a saved code, the reference
            // line stays blank.
            reference = sharedPreferences!!.getString(Constants.RESERVATION_CODE, "")
        }
        // Example: an extra of "250.00" shows "250.00", a space, then the unit string.
        amountText!!.text = intent.getStringExtra("totalSumForSummary") + " " + getString(R.string.unit)
        referenceText!!.text = reference

        if (language == "ar") {
            // The flipped back icon keeps the arrow pointing outward in the right-to-left layout.
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }
        imgBack!!.setOnClickListener { finish() }
        done!!.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are finished, so the
            // payment screens are not left on the back stack under it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
