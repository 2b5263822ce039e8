/*
 * Trims characters at or below a space from both ends of idnumber2's text and caps it at 10
 * characters. The result is written back with the cursor moved to the end.
 */
package com.fenvatra.Activities

import android.text.Editable
import android.text.TextWatcher

class IdNumber2Watcher(private val activity: PaymentAndSummaryActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        val startTrim = str.length - 1
        var zeroFlag = false
        var st = 0
        var end = startTrim
        // Trim leading and trailing whitespace/control characters
        while (st <= end) {
            // The front phase moves st past low characters until a visible one sets zeroFlag, then
            // the back phase pulls end inward. For "  AB ", st=2 and end=3, giving "AB". Empty
            // text gives end=-1, so the loop is skipped.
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
        if (trimmed.length > 10) {
            activity.idnumber2!!.setText(trimmed.substring(0, 10))
            activity.idnumber2!!.setSelection(activity.idnumber2!!.text.length)
        } else if (trimmed != str) {
            activity.idnumber2!!.setText(trimmed)
            activity.idnumber2!!.setSelection(activity.idnumber2!!.text.length)
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
