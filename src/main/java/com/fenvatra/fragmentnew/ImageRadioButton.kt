/*
 * Draws a radio button as an image with a border instead of the usual circle and label: onDraw
 * never calls super.onDraw. The image comes from the ImageRadioButton styled attribute and is
 * scaled uniformly to fit, centred in the view. A rectangle stroke 6 pixels wide is then drawn
 * around the whole view, orange when checked and gray otherwise.
 */
package com.fenvatra.fragmentnew

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import comcom.key.R

class ImageRadioButton(context: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(context, attrs) {
    private val paint = Paint()
    private val drawable: Drawable?

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6f

        // Get image resource from attributes
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ImageRadioButton)
        // Index 0 is the first attribute in the ImageRadioButton styleable; the result is null if
        // that attribute is not set.
        drawable = typedArray.getDrawable(0)
        // The TypedArray is recycled once the drawable has been read, as the framework requires.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val width = getWidth()
        val height = getHeight()

        if (drawable != null) {
            // Calculate scaling factor
            val centerX = width / 2
            val centerY = height / 2
            val dWidth = drawable.intrinsicWidth / 2
            val dHeight = drawable.intrinsicHeight / 2
            // Uses the smaller ratio so the image fits both ways. For example, a 200x100 view and
            // a 50x50 drawable give min(4, 2) = 2, so the bounds are 50..150 across and 0..100
            // down. Half-sizes are integers, so an odd intrinsic size loses a pixel.
            val scaleFactor = Math.min(
                width.toFloat() / (dWidth * 2), height.toFloat() / (dHeight * 2)
            )

            // Scale drawable to fit into the button
            val scaledWidth = (dWidth * scaleFactor).toInt()
            val scaledHeight = (dHeight * scaleFactor).toInt()
            drawable.setBounds(
                centerX - scaledWidth,
                centerY - scaledHeight,
                centerX + scaledWidth,
                centerY + scaledHeight
            )

            // Draw the image
            drawable.draw(canvas)
        }

        // The border colour follows the checked state each time the view is drawn.
        if (isChecked()) {
            paint.color = context.getColor(R.color.stroke_orange)
        } else {
            paint.color = context.getColor(R.color.gray)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
