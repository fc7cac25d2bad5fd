package com.tortavan.mylibrary.customView.buttons.redesign

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.tortavan.mylibrary.R

class BGrayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BButton(context, attrs) {

    init {
        onCreateView(context, attrs)
    }

    /**
     * Gray background and selector text colour, applied after the base style.
     */
    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        background = ContextCompat.getDrawable(context, R.drawable.button_gray_background)
        setTextColor(ContextCompat.getColorStateList(context, R.color.button_gray_text_color_selector))
    }
}
