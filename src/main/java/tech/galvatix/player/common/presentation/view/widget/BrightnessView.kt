/*
 * Brightness indicator: each value fades the view in, shows the number as text and picks one of
 * three icons by range.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import tech.galvatix.player.R

internal class BrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr) {

    /**
     * Changes the brightness indicator [value].
     */
    override fun setIndicator(value: Int) {
        show()

        text = value.toString()

        // E.g. 70 gives full, 50 half; below 36 or above 100 gives off.
        when (value) {
            in 66..100 -> setImageWith(R.drawable.uma_ic_brightness_full)
            in 36..65 -> setImageWith(R.drawable.uma_ic_brightness_half)
            else -> setImageWith(R.drawable.uma_ic_brightness_off)
        }
    }
}
