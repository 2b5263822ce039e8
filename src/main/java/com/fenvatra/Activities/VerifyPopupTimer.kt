/*
 * Counts down 90 seconds in one-second steps, writing the time left into timerText and keeping
 * resendText disabled. When the count ends, it shows the timer_end string and enables resendText.
 */
package com.fenvatra.Activities

import android.os.CountDownTimer
import android.widget.TextView

import comcom.key.R

import java.util.Locale

/**
 * The resend countdown of the booking OTP dialogs (verfication_layout): shows the time left as "01:30" in
 * timerText and enables resendText when it runs out, as VerificationActivity's timer does.
 */
class VerifyPopupTimer(private val timerText: TextView, private val resendText: TextView) :
    CountDownTimer((1 * 60 * 1000 + 30 * 1000).toLong(), 1000) {

    /**
     * Resend is disabled on every tick, so a countdown that is started again locks resendText as
     * soon as it ticks, even after onFinish had enabled it.
     */
    override fun onTick(millisUntilFinished: Long) {
        resendText.isEnabled = false
        // Whole minutes, then the seconds left over. For example, 75,400 ms gives 75 s and shows
        // "01:15"; 90,000 ms shows "01:30".
        timerText.text = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            millisUntilFinished / 1000 / 60,
            millisUntilFinished / 1000 % 60
        )
    }

    override fun onFinish() {
        timerText.setText(R.string.timer_end)
        resendText.isEnabled = true
    }
}
