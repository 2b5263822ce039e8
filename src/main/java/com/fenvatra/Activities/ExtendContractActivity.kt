/*
 * An Android screen that reads the saved language to pick right-to-left or left-to-right layout
 * and matching mirrored drawables, then wires click listeners on its views. Some listeners switch
 * three cards between visible and gone, two open the payment screen, and one runs a cancellation
 * path through three dialogs stacked on top of each other. Every view is looked up once in
 * onCreate, after setContentView, and dereferenced with !!, so each id must exist in that layout
 * or the screen throws on creation. The cards share no state other than their own visibility.
 */
package com.fenvatra.Activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import comcom.key.R

class ExtendContractActivity : BaseActivity() {
    /**
     * Each view field starts null and is assigned only in onCreate, so touching one before
     * onCreate runs would throw at its !!.
     */
    var payCurrentBalanceLinear: LinearLayout? = null
    var linear_payCurrentB: LinearLayout? = null
    var linear_numberCurrentB: LinearLayout? = null
    var linear_numberOfD: LinearLayout? = null
    var linear_back_white_number_payCurrent: LinearLayout? = null
    var linear_current_ballance: LinearLayout? = null
    var linearsar: LinearLayout? = null
    var total_bg_linear: LinearLayout? = null
    var cardPayCurrentB: CardView? = null
    var cardEnterCurrentB: CardView? = null
    var editLinear: LinearLayout? = null
    var printLinear: LinearLayout? = null
    var cancellinearcurentB: LinearLayout? = null
    private var sharedPreferences: SharedPreferences? = null
    var numberDays_card: CardView? = null
    var txtPayNowdays: TextView? = null
    var txtPaynow: TextView? = null
    var imgBack: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference file is private to the app. A missing "language" key falls back to "en".
        sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val language = sharedPreferences!!.getString("language", "en")
        // Only the exact value "ar" gives right-to-left. Any other stored value, including the
        // "en" default, gives left-to-right.
        if (language == "ar"){
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }else{
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_extend_contract)
        // Field names differ from their layout ids, for example payCurrentBalanceLinear holds
        // linear_back_white. Changing an id means changing its lookup here.
        payCurrentBalanceLinear = findViewById(R.id.linear_back_white)
        linear_payCurrentB = findViewById(R.id.balance_currentLinear)
        cancellinearcurentB = findViewById(R.id.cancellinearcurentB)
        editLinear = findViewById(R.id.editLinear)
        printLinear = findViewById(R.id.printLinear)
        linear_numberOfD = findViewById(R.id.linear_back_white_number)
        linear_numberCurrentB = findViewById(R.id.linear_payCurrentBData)
        linear_back_white_number_payCurrent = findViewById(R.id.linear_back_white_number_payCurrent)
        linear_current_ballance = findViewById(R.id.linear_current_ballance)
        total_bg_linear = findViewById(R.id.total_bg_linear)
        linearsar = findViewById(R.id.linearsar)
        txtPayNowdays = findViewById(R.id.txtPayNowdays)
        txtPaynow = findViewById(R.id.txtPaynow)
        numberDays_card = findViewById(R.id.numberDays_card)
        cardEnterCurrentB = findViewById(R.id.payEnter_card)
        cardPayCurrentB = findViewById(R.id.etend_card)

        imgBack = findViewById(R.id.imgBack)

        imgBack!!.setOnClickListener {
            finish()
        }

        // total_bg_linear and linearsar always receive opposite variants of the same background
        // pair, and the pair swaps with the language.
        if (language == "ar"){
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
            txtPaynow!!.setBackgroundResource(R.drawable.pay_current_balance_drawable_ar)
            total_bg_linear!!.setBackgroundResource(R.drawable.total_bg_sar_ar)
            linearsar!!.setBackgroundResource(R.drawable.total_bg_sar)
        }else{
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
            txtPaynow!!.setBackgroundResource(R.drawable.pay_current_balance_drawable)
            total_bg_linear!!.setBackgroundResource(R.drawable.total_bg_sar)
            linearsar!!.setBackgroundResource(R.drawable.total_bg_sar_ar)
        }
        // Cancel flow: confirm -> verify -> canceled
        cancellinearcurentB!!.setOnClickListener{
            // A fresh builder and view are inflated on every tap, so no dialog state carries over
            // between taps. Inflating with a null parent means the root's layout params are not
            // resolved against a parent.
            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val cancel_booking_layout = inflater.inflate(R.layout.cancel_booking_layout, null)
            builder.setView(cancel_booking_layout)
            val dialog = builder.create()
            val cancelTxt = cancel_booking_layout.findViewById<TextView>(R.id.cancelTxt)
            val closeIcon = cancel_booking_layout.findViewById<ImageView>(R.id.close_icon)
            // Closing dismisses only this first dialog.
            closeIcon.setOnClickListener( {
                dialog.dismiss()
            })

            // The first dialog stays open when the verify dialog appears, so the dialogs stack.
            // Closing the top one reveals the one beneath it.
            cancelTxt.setOnClickListener{
                val builder2 = AlertDialog.Builder(this)
                val inflater2 = layoutInflater
                val cancel_booking_layout2 = inflater2.inflate(R.layout.verfication_layout, null)
                builder2.setView(cancel_booking_layout2)
                val dialog2 = builder2.create()
                val txtVerify = cancel_booking_layout2.findViewById<TextView>(R.id.txtVerify)
                val closeIcon2 = cancel_booking_layout2.findViewById<ImageView>(R.id.close_icon)
                closeIcon2.setOnClickListener( {
                    dialog2.dismiss()
                })
                txtVerify.setOnClickListener{
                    val builder4 = AlertDialog.Builder(this)
                    val inflater4 = layoutInflater
                    val cancel_booking_layout4 = inflater4.inflate(R.layout.canceled_layout, null)
                    builder4.setView(cancel_booking_layout4)
                    val dialog4 = builder4.create()
                    val txtDone = cancel_booking_layout4.findViewById<TextView>(R.id.txtDone)
                    val closeIcon4 = cancel_booking_layout4.findViewById<ImageView>(R.id.close_icon)
                    closeIcon4.setOnClickListener( {
                        dialog4.dismiss()
                    })
                    // Opening the canceled-booking screen dismisses none of the three dialogs and
                    // does not finish this activity.
                    txtDone.setOnClickListener{
                        val intent = Intent(this, CanceledBookingActivity::class.java)
                        startActivity(intent)
                    }
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    if (dialog4.window != null) {
                        dialog4.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    dialog4.show()
                }
                if (dialog2.window != null) {
                    dialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialog2.show()
            }
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()

        }
        // This listener and txtPaynow's both start PayNowActivity.
        txtPayNowdays!!.setOnClickListener{
            val intent = Intent(this, PayNowActivity::class.java)
            startActivity(intent)
        }
        // This and linear_numberOfD's listener show numberDays_card and hide etend_card, but they
        // leave payEnter_card as it was.
        linear_back_white_number_payCurrent!!.setOnClickListener{
            numberDays_card!!.visibility = View.VISIBLE
            cardPayCurrentB!!.visibility = View.GONE
        }
        // Only this listener sets all three cards. It shows payEnter_card and hides the other two.
        linear_current_ballance!!.setOnClickListener{
            cardEnterCurrentB!!.visibility = View.VISIBLE
            cardPayCurrentB!!.visibility = View.GONE
            numberDays_card!!.visibility = View.GONE
        }
        // numberDays_card is left unchanged here. After linear_numberOfD shows it, tapping this
        // shows payEnter_card as well, so both cards are visible together.
        payCurrentBalanceLinear!!.setOnClickListener{
            cardEnterCurrentB!!.visibility = View.VISIBLE
            cardPayCurrentB!!.visibility = View.GONE
        }
        // This shows etend_card and hides payEnter_card, but it leaves numberDays_card as it was.
        linear_payCurrentB!!.setOnClickListener{
            cardPayCurrentB!!.visibility = View.VISIBLE
            cardEnterCurrentB!!.visibility = View.GONE
        }
        linear_numberOfD!!.setOnClickListener{
            numberDays_card!!.visibility = View.VISIBLE
            cardPayCurrentB!!.visibility = View.GONE
        }
        // This shows etend_card and hides numberDays_card, but it leaves payEnter_card as it was.
        linear_numberCurrentB!!.setOnClickListener{
            cardPayCurrentB!!.visibility = View.VISIBLE
            numberDays_card!!.visibility = View.GONE
        }
        txtPaynow!!.setOnClickListener {
            val intent = Intent(this, PayNowActivity::class.java)
            startActivity(intent)
        }
    }
}
