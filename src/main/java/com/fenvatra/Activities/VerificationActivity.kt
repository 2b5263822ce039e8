/*
 * Drives a screen for entering a six-digit SMS code. onCreate reads the expected token, the user
 * id and the number from the launching Intent, wires the digit boxes to move focus as they fill or
 * empty, and starts a 90-second countdown that re-enables the resend link when it ends. Verify
 * joins the six boxes and compares them, ignoring case, with verification_token; on a match it
 * stores user_id_createlogin in the "myPrefs" preferences and opens VerifiedActivity. Resend
 * fetches a new user id and token over Volley and replaces both fields, so a later Verify checks
 * against the newest token.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in nullable fields that onCreate fills; the listeners and the timer
 * dereference them with !!, so they may only run after the views are found.
 */
class VerificationActivity : BaseActivity() {
    var digit1: EditText? = null
    var digit2: EditText? = null
    var digit3: EditText? = null
    var digit4: EditText? = null
    var digit5: EditText? = null
    var digit6: EditText? = null
    var number: String? = null
    var txtTimerCount: TextView? = null
    var txtRecendCode: TextView? = null
    var txtVerify: TextView? = null
    var imgBack: ImageView? = null
    var policy: RetryPolicy? = null
    var pDialog: ProgressDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * The code the user must type, first from the Intent and later from each successful resend;
     * Verify reads it when clicked, not when the screen opens.
     */
    var verification_token: String? = null
    var user_id_createlogin: String? = null
    var currentLanguage: String? = null
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Initial request timeout in milliseconds for the retry policy, so 30000 is 30 seconds per
     * attempt.
     */
    var socketTimeout = 30000
    var error: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLanguage = LanguageHelper.getLanguageStatus(applicationContext)
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)

        // Built once and attached to every resend request; the retry count and backoff multiplier
        // come from Volley's defaults.
        policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Right-to-left layout when the app language is Arabic
        if (currentLanguage == "ar") {
            // The direction is set on the decor view before setContentView, so the inflated layout
            // starts out mirrored for Arabic.
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            // Otherwise, set layout direction to LTR
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        setContentView(R.layout.activity_verification)
        txtVerify = findViewById(R.id.txtVerify)
        imgBack = findViewById(R.id.imgBack)
        txtTimerCount = findViewById(R.id.txtTimerCount)
        txtRecendCode = findViewById(R.id.txtRecendCode)
        digit1 = findViewById(R.id.digit1)
        digit2 = findViewById(R.id.digit2)
        digit3 = findViewById(R.id.digit3)
        digit4 = findViewById(R.id.digit4)
        digit5 = findViewById(R.id.digit5)
        digit6 = findViewById(R.id.digit6)
        // The timer callbacks write to txtTimerCount and txtRecendCode, which is why both views
        // are looked up above before the timer starts.
        startCountdownTimer()
        val intent = this.intent
        verification_token = intent.getStringExtra("verification_token")
        user_id_createlogin = intent.getStringExtra("user_id_createlogin")
        number = intent.getStringExtra("number")

        // This runs after all six findViewById calls, because it dereferences every digit box with
        // !!.
        setEditTextBackgroundOnFocusChange();
        val textView15 = findViewById<TextView>(R.id.textView15)
        // Only "en" gets the English subtitle; any other language value, including null, falls
        // through to the fixed Arabic text.
        if (currentLanguage.equals("en", ignoreCase = true)) {
            textView15.text = "A verification code is sent via SMS"
        } else {
            textView15.text = "يتم إرسال رمز التحقق عبر الرسائل القصيرة"
        }
        // The resend URL appends the current language and the number from the Intent as id_no; a
        // null number is written into the URL as the text "null".
        txtRecendCode!!.setOnClickListener(View.OnClickListener { v: View? ->
            Resend_code(Urls.verify_CreateLogin + "&lang=" + currentLanguage + "&id_no=" + number)
        })
        // OTP - digit1
        digit1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any text in the first box moves focus to the second; this box has no backward step
            // because it is the first.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length
                        ?: 0) > 0
                ) {
                    digit2!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // OTP - digit2
        digit2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Boxes two to five share one pattern: text moves focus forward, and clearing the
                // box (length 0) moves it back, so deleting walks backwards through the code. A
                // null s matches neither branch.
                if ((s?.length ?: 0) > 0) {
                    digit3!!.requestFocus()
                } else if (s?.length == 0) {
                    digit1!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // OTP - digit3
        digit3!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    digit4!!.requestFocus()
                } else if (s?.length == 0) {
                    digit2!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // OTP - digit4
        digit4!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    digit5!!.requestFocus()
                } else if (s?.length == 0) {
                    digit3!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // OTP - digit5
        digit5!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    digit6!!.requestFocus()
                } else if (s?.length == 0) {
                    digit4!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // OTP - digit6
        digit6!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last box only steps back when cleared; typing here leaves focus in place so
                // the user can press Verify.
                if (s?.length == 0) {
                    digit5!!.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        imgBack!!.setOnClickListener { v: View? -> finish() }
        // Back icon matching the layout direction
        if (currentLanguage == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        // #Verify Button
        txtVerify!!.setOnClickListener(View.OnClickListener { v: View? ->
            if (digit1!!.text.toString().length == 0) {
                showToast()
            } else if (digit2!!.text.toString().length == 0) {
                showToast()
            } else if (digit3!!.text.toString().length == 0) {
                showToast()
            } else if (digit4!!.text.toString().length == 0) {
                showToast()
            } else if (digit5!!.text.toString().length == 0) {
                showToast()
            } else if (digit6!!.text.toString().length == 0) {
                showToast()
            } else {
                // Each box is appended as typed, so digits 1,2,3,4,5,6 give "123456"; a box
                // holding more than one character makes the string longer than six.
                var verification_code_user =
                    "" + digit1!!.text + digit2!!.text + digit3!!.text + digit4!!.text + digit5!!.text + digit6!!.text
                // If no token extra was passed, verification_token is null and Kotlin's nullable
                // equals returns false, so Verify shows the error popup.
                if (verification_token.equals(verification_code_user, ignoreCase = true)) {
                    // apply() writes the user id in the background; VerifiedActivity is started
                    // without finishing this screen, so Back returns here.
                    val editor = sharedPreferences!!.edit()
                    editor.putString(Constants.CREATE_LOGIN_USER, user_id_createlogin)
                    editor.apply()

                    startActivity(Intent(this@VerificationActivity, VerifiedActivity::class.java))
                } else {
                    error_popup("Verification code you entered is not valid")
                }
            }
        })
    }

    private fun Resend_code(URL: String) {
        // A new ProgressDialog is made on each resend, and the pDialog field points only to the
        // latest one.
        pDialog = ProgressDialog(this@VerificationActivity)
        // Showing progress dialog before making http request
        pDialog?.setMessage("Loading...")
        pDialog?.show()
        val MoviesRequest = StringRequest(
            Request.Method.GET,
            URL,
            object : Response.Listener<String?> {
                override fun onResponse(response: String?) {
                    Log.d(TAG, response!!)
                    var jResponsee: JSONObject
                    try {
                        jResponsee = JSONObject(response)
                        // A status of "0" means the server refused; its message is shown in the
                        // popup and kept in the error field. Any other status is treated as
                        // success.
                        if (jResponsee.getString("status").equals("0", ignoreCase = true)) {
                            val error = jResponsee.getString("message")
                            this@VerificationActivity.error = error
                            error_popup(error)
                        } else {
                            // Both values come from the nested "response" object; if either key is
                            // missing, a JSONException skips the rest of the branch, so the timer
                            // is not restarted.
                            user_id_createlogin =
                                jResponsee.getJSONObject("response").getString("user_id")

                            verification_token =
                                jResponsee.getJSONObject("response").getString("verification_token")
                            // The countdown restarts at 01:30, and the resend link stays disabled
                            // until that countdown's onFinish enables it again.
                            startCountdownTimer()
                            txtRecendCode!!.isEnabled = false
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(
                            applicationContext,
                            "Error: " + e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The dialog is dismissed after the try block, so it closes whether parsing
                    // succeeded or threw.
                    pDialog?.dismiss()
                }
            }, object : Response.ErrorListener {
                // Network failures and timeouts, after the retry policy's attempts, end here; no
                // field is changed, so the old token stays valid for Verify.
                override fun onErrorResponse(error: VolleyError) {
                    VolleyLog.d(TAG, "Error: " + error.message)
                    Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()
                    // hide the progress dialog
                    pDialog?.dismiss()
                }
            })
        MoviesRequest.setRetryPolicy(policy)
        AppController.getInstance()?.addToRequestQueueWithLogging(MoviesRequest)
    }

    private fun showToast() {
        val toast = Toast.makeText(
            this@VerificationActivity,
            getString(R.string.please_enter_otp),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    private fun startCountdownTimer() {
        // Initialize the CountDownTimer with 1 minutes and 30 seconds in milliseconds
        countDownTimer = object : CountDownTimer(
            (1 * 60 * 1000 + 30 * 1000.toLong()).toLong(),
            1000
        ) {
            // Minutes and seconds come from whole seconds left; with 75000 ms left, 75 / 60 = 1
            // and 75 % 60 = 15, shown as "01:15".
            override fun onTick(millisUntilFinished: Long) {
                // Format the time in the format "01:30"
                val formattedTime = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    millisUntilFinished / 1000 / 60,
                    millisUntilFinished / 1000 % 60
                )
                // Update the TextView with the formatted time
                txtTimerCount!!.text = formattedTime
            }

            // Only here is the resend link enabled and coloured orange.
            override fun onFinish() {
                // Update the TextView when the timer finishes
                txtTimerCount!!.setText(R.string.timer_end)
                txtRecendCode!!.setTextColor(
                    ContextCompat.getColor(
                        this@VerificationActivity,
                        R.color.stroke_orange
                    )
                )
                txtRecendCode!!.isEnabled = true
            }
        }

        // Start the countdown timer
        countDownTimer!!.start()
    }

    private fun setEditTextBackgroundOnFocusChange() {
        // The array is indexed 0..5, so it must hold exactly the six boxes, and each must already
        // be found.
        val editTexts: Array<out EditText?> = arrayOf(digit1, digit2, digit3, digit4, digit5, digit6);
        for (i in 0..5) {
            val editText:
                    EditText? = editTexts[i]

            // Each box swaps between the selected and the plain digit drawable as it gains or
            // loses focus, so only the focused box is highlighted.
            editText!!.onFocusChangeListener =
                View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (hasFocus) {
                        // Apply selected background
                        setEditTextSelectedBackground(
                            editText
                        )
                    } else {
                        // Apply unselected background
                        setEditTextUnselectedBackground(
                            editText
                        )
                    }
                }
        }
    }

    private fun setEditTextSelectedBackground(editText: EditText) {
        setEditTextBackground(editText, ContextCompat.getDrawable(this, R.drawable.selected_background))
    }

    private fun setEditTextUnselectedBackground(editText: EditText) {

        setEditTextBackground(editText, ContextCompat.getDrawable(this, R.drawable.digit_box_background))
    }

    private fun setEditTextBackground(editText: EditText, background: Drawable?) {
        editText.background = background
    }

    /**
     * Cancelling stops later ticks and onFinish from touching views after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Shared by failed Verify and server-refused resends; the message is set after show, on the
     * error_msg view of the servermessage layout, and the dialog can be dismissed with Back.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this@VerificationActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val text1 = dialog.findViewById<TextView>(R.id.error_msg)
        text1.text = msg
    }

    companion object {
        private const val TAG = "VerificationActivity"
    }
}
