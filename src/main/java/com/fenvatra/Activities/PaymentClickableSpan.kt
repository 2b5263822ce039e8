package com.fenvatra.Activities

import android.text.style.ClickableSpan
import android.view.View

/**
 * The span's click does nothing, though the span is still clickable.
 */
class PaymentClickableSpan : ClickableSpan() {

    override fun onClick(widget: View) { //this method will trigger when click event will occur
    }
}
