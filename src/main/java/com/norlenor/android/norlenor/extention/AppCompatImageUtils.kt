/*
 * Sets an image resource on an AppCompatImageView and tints it with one solid color.
 */
package com.norlenor.android.norlenor.extention

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * color is a color resource id when colorIsRes is true, otherwise an already resolved ARGB int.
 */
fun AppCompatImageView.setDrawableWithChangedColor(drawableRes: Int, @ColorRes color: Int, colorIsRes:Boolean= true){
    // SRC_ATOP paints the color only where the drawable has pixels, so its shape and transparency
    // stay.
    this.setColorFilter(
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            if(colorIsRes){
                ContextCompat.getColor(this.context, color)
            }else{
                color
            },
            BlendModeCompat.SRC_ATOP
        )
    )
    this.setImageResource(drawableRes)
}
