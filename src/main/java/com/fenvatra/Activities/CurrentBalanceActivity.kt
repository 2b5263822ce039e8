/*
 * Shows the current balance screen with two actions: the back image closes it, and the pay row
 * opens ExtendContractActivity.
 */
package com.fenvatra.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import comcom.key.R

class CurrentBalanceActivity : BaseActivity() {
    lateinit var imgBack: ImageView
    lateinit var linear_payCurrentB: LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_balance)
        imgBack=findViewById(R.id.imgBackCurrentB)
        linear_payCurrentB=findViewById(R.id.linear_payCurrentB)
        imgBack.setOnClickListener {
            finish()
        }

        linear_payCurrentB.setOnClickListener {
            // This screen is not finished here, so backing out of the extension screen returns to
            // it.
            val i:Intent = Intent(this,ExtendContractActivity::class.java)
            startActivity(i)
        }
    }
}
