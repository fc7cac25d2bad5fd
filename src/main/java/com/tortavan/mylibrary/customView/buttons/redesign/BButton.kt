package com.tortavan.mylibrary.customView.buttons.redesign

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.tortavan.mylibrary.R

open class BButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        onCreateView(context, attrs)
    }

    /**
     * Shared text style for every redesigned button: 17sp bold font, no caps.
     */
    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        isAllCaps = false
    }
}
