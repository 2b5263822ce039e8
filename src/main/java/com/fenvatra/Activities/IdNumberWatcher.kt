/*
 * Keeps id_number at most 20 characters, judged after trimming, and clears any error on the field
 * when the trimmed text fits.
 */
package com.fenvatra.Activities

import android.text.Editable
import android.text.TextWatcher

class IdNumberWatcher(private val activity: PaymentAndSummaryActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        val startTrim = str.length - 1
        var zeroFlag = false
        var st = 0
        var end = startTrim
        // Trim leading and trailing whitespace/control characters
        while (st <= end) {
            // st skips characters at or below a space from the front, then end does the same from
            // the back. For " 12 ", st=1 and end=2, giving "12".
            val value = if (!zeroFlag) str[st] else str[end]
            if (!zeroFlag) {
                if (value <= ' ') {
                    st++
                } else {
                    zeroFlag = true
                }
            } else {
                if (value <= ' ') {
                    end--
                } else {
                    break
                }
            }
        }

        val trimmed = str.subSequence(st, end + 1).toString()
        // The trimmed length only decides whether to cut, so spaces remain unless truncation
        // happens. A 25-character entry becomes its first 20 trimmed characters, and the cursor is
        // placed at 20, which is the new length.
        if (trimmed.length > 20) {
            activity.id_number!!.setText(trimmed.substring(0, 20))
            activity.id_number!!.setSelection(20);
        } else if (trimmed.length > 20) {
            activity.id_number!!.error = "First Name should be 20 digits"
        } else {
            activity.id_number!!.error = null
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
