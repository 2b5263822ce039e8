/*
 * Declares a plain AppCompatTextView subclass with the three standard view constructors, which
 * inflating it from XML needs. It adds no behavior, so its look comes entirely from the attributes
 * set in the layout.
 */
package com.fenvatra.CustomFont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view for labels in its own font (the rate labels of the price breakdowns). */
public class NativelyCustomTextView extends AppCompatTextView {

    public NativelyCustomTextView(Context context) {
        super(context);
    }

    public NativelyCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativelyCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
