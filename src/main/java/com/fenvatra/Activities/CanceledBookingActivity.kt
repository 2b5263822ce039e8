/*
 * Shows the canceled-booking screen, laid out right-to-left when the stored language is "ar" and
 * left-to-right otherwise. Its back image closes the screen, and in Arabic that image is the
 * flipped arrow.
 */
package com.fenvatra.Activities

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import comcom.key.R

class CanceledBookingActivity : BaseActivity() {
    lateinit  var imgBack: ImageView
    private lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // With no stored language the default "en" applies, so the screen starts left-to-right.
        val currentLanguage = sharedPreferences.getString("language", "en")

        if (currentLanguage == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_canceled_booking)

        imgBack=findViewById(R.id.imgBack)
        imgBack.setOnClickListener {
            finish()
        }
        if(currentLanguage.equals("ar")){
            imgBack.setImageResource(R.drawable.flip_icon_back)
        }else{
            imgBack.setImageResource(R.drawable.back_whit_icon)
        }
    }
}
