/*
 * A SpinKitView that takes its color from the SpinKit color attribute and shows a FiveBounce
 * sprite in that color as its indeterminate drawable. The style attribute is stored but not used
 * for drawing.
 */
package com.norlenor.android.norlenor.extention.customView.customSpinKitView

import android.content.Context
import android.util.AttributeSet

import com.github.ybq.android.spinkit.R
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.Style

class CustomSpinKitView(context: Context, attrs: AttributeSet? = null): SpinKitView(context, attrs) {

    private var mStyle: Style
    private var mColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView)
        // The attribute's integer is used as an index into Style.values(), so a value outside that
        // range throws during inflation.
        mStyle = Style.values()[typedArray.getInt(R.styleable.SpinKitView_SpinKit_Style, 0)]
        mColor = typedArray.getColor(R.styleable.SpinKitView_SpinKit_Color, -0x1)
        typedArray.recycle()

        // Always draws the five-dot bounce, whatever style is set in the attributes
        val sprite = FiveBounce()
        sprite.color  = mColor
        indeterminateDrawable = sprite

        isIndeterminate = true
    }
}
