/*
 * Opens a reset-password dialog on each click. When the device is online and an email has been
 * entered, it passes a query URL with the URL-encoded email to the activity's Forgot_api and
 * closes the dialog. Otherwise it reports the problem through error_Server and leaves the dialog
 * open.
 */
package com.fenvatra.Activities

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.fenvatra.Utils.Urls

import comcom.key.R

import java.net.URLEncoder

class ForgotPasswordClickListener(private val activity: PaymentAndSummaryActivity):View.OnClickListener{
    override fun onClick(v: View) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // A new view and dialog are built on every click, so nothing entered in an earlier opening
        // carries over.
        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.reset_password_layout, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()


        val close_icon = dialogView.findViewById<ImageView>(R.id.close_icon)
        close_icon.setOnClickListener { alertDialog.dismiss() }

        val txtReset = dialogView.findViewById<TextView>(R.id.txtReset)
        val et_reset_email = dialogView.findViewById<EditText>(R.id.et_reset_email)

        txtReset.setOnClickListener(View.OnClickListener {
            if (activity.isNetworkAvailable) {
                // Trimming drops spaces and control characters, so input made only of spaces
                // counts as empty below.
                val email = et_reset_email.text.toString().trim { it <= ' ' }
                if (!email.equals("", ignoreCase = true)) {
                    // Encoding stops characters such as '&' or '+' in the address from breaking
                    // the query string.
                    val encodedEmail = URLEncoder.encode(email, "UTF-8")
                    activity.Forgot_api("${Urls.forgot_password}lang=${activity.currentLanguageBookCar}&email=$encodedEmail&type=Android")
                    alertDialog.dismiss()
                } else {
                    activity.error_Server(activity.resources.getString(R.string.forgotemail))
                }
            } else {
                activity.error_Server(activity.resources.getString(R.string.networkError))
            }
        })

        if (alertDialog.window != null) {
            // A color of 0 is fully transparent, so the layout's own background shows instead of
            // the dialog frame.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        alertDialog.show()
    }

}
