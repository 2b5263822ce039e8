/*
 * Moves focus forward through a chain of OTP boxes. Each box's watcher holds the box after it and
 * focuses that box once its text is one character; a null next box ends the chain.
 */
package com.fenvatra.Activities.adapternew

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches one box of a six-box OTP entry: once a digit is typed, focus moves on to the next box
 * (none after the last one).
 */
class DigitWatcher(private val nextEditText: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Only a length of exactly 1 moves focus on, so clearing a box (length 0) leaves focus
        // where it is.
        if (s.length == 1) {
            nextEditText?.requestFocus()
        }
    }
}
