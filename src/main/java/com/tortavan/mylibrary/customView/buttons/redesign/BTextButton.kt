package com.tortavan.mylibrary.customView.buttons.redesign

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.tortavan.mylibrary.R

class BTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BButton(context, attrs) {

    init {
        onCreateView(context, attrs)
    }

    /**
     * Transparent background with the gray text colour selector.
     */
    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(ContextCompat.getColorStateList(context, R.color.button_gray_text_color_selector))
    }
}
