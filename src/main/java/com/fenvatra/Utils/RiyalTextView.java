/*
 * Declares a plain AppCompatTextView subclass with the standard view constructors. Inflation uses
 * the (Context, AttributeSet) one, which LayoutInflaterHelper reaches by class name. It adds no
 * behavior of its own.
 */
package com.fenvatra.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view the price screens show amounts in (the per-day price and its "SAR/Day" unit). */
public class RiyalTextView extends AppCompatTextView {

    public RiyalTextView(Context context) {
        super(context);
    }

    public RiyalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiyalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
