/*
 * Limits lic_number to 20 characters after trimming low characters from both ends, and clears the
 * field's error when the trimmed text fits.
 */
package com.fenvatra.Activities

import android.text.Editable
import android.text.TextWatcher

class LicNumberWatcherAlt(private val activity: PaymentAndSummaryActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        val startTrim = str.length - 1
        var zeroFlag = false

        var st = 0
        var end = startTrim

        // Trim leading and trailing whitespace/control characters
        while (st <= end) {
            // Two phases share one loop: the front scan bumps st until zeroFlag marks a visible
            // character, then the back scan lowers end. For " A1  ", st=1 and end=2, giving "A1".
            // Empty text skips the loop.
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
        // Only overlong text is rewritten, as its first 20 trimmed characters with the cursor at
        // 20. Otherwise the field keeps its raw text, spaces included.
        if (trimmed.length > 20) {
            activity.lic_number!!.setText(trimmed.substring(0, 20))
            activity.lic_number!!.setSelection(20)
        } else if (trimmed.length > 20) {
            activity.lic_number!!.error = "First Name should be 20 digits"
        } else {
            activity.lic_number!!.error = null
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
