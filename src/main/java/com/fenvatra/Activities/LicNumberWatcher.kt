/*
 * Keeps lic_number at most 20 characters, measured after trimming, and removes any error on that
 * field while the trimmed text is within the limit.
 */
package com.fenvatra.Activities

import android.text.Editable
import android.text.TextWatcher

class LicNumberWatcher(private val activity: PaymentAndSummaryActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        val startTrim = str.length - 1
        var zeroFlag = false
        var st = 0
        var end = startTrim
        // Trim leading and trailing whitespace/control characters
        while (st <= end) {
            // st moves forward past characters at or below a space, and once a visible one
            // appears, end moves back the same way. For "  L7", st=2 and end=3, giving "L7".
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
        // Truncation writes only the first 20 trimmed characters and parks the cursor at 20. Text
        // within the limit is left untouched, including its surrounding spaces.
        if (trimmed.length > 20) {
            activity.lic_number!!.setText(trimmed.substring(0, 20))
            activity.lic_number!!.setSelection(20);
        } else if (trimmed.length > 20) {
            activity.lic_number!!.error = "First Name should be 20 digits"
        } else {
            activity.lic_number!!.error = null
        }
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
