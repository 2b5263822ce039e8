/*
 * Keeps id_number at most 20 characters, judged after trimming edge whitespace, and clears the
 * field's error whenever the trimmed text fits within that limit.
 */
package com.fenvatra.Activities

import android.text.Editable
import android.text.TextWatcher

class IdNumberWatcherAlt(private val activity: PaymentAndSummaryActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        val startTrim = str.length - 1
        var zeroFlag = false
        var st = 0
        var end = startTrim
        // Trim leading and trailing whitespace/control characters
        while (st <= end) {
            // The scan runs in two phases: forward until a character above a space sets zeroFlag,
            // then backward from end. For "\tX9 ", st=1 and end=2, giving "X9".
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
        // Only an overlong trimmed value is written back, as its first 20 characters with the
        // cursor at 20. Shorter input keeps any outer spaces in the field.
        if (trimmed.length > 20) {
            activity.id_number!!.setText(trimmed.substring(0, 20))
            activity.id_number!!.setSelection(20)
        } else if (trimmed.length > 20) {
            activity.id_number!!.error = "First Name should be 20 digits"
        } else {
            activity.id_number!!.error = null
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
