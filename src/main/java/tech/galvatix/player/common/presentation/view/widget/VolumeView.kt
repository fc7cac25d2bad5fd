/*
 * Shows a volume level as text with one of three icons, making the indicator visible on each
 * update.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import tech.galvatix.player.R

internal class VolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr) {

    override fun setIndicator(value: Int) {
        show()
        text = value.toString()
        // Ranges are inclusive: 51 to 100 shows volume-up, 1 to 50 volume-down, and 0, negatives
        // or values above 100 fall to mute; 50 gives volume-down.
        if (value in 100 downTo 51) {
            setImageWith(R.drawable.uma_ic_volume_up)
        } else if (value in 50 downTo 1) {
            setImageWith(R.drawable.uma_ic_volume_down)
        } else {
            setImageWith(R.drawable.uma_ic_volume_mute)
        }
    }
}
