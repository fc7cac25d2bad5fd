/*
 * Image view that colors its image through a color filter, either together with a new drawable
 * resource or on the current image.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

class UmaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Changes the image according to the given [resId] and colored by [iconColor].
     */
    fun setColoredImage(@DrawableRes resId: Int, @ColorInt color: Int) {
        setImageResource(resId)
        setColorFilter(color)
    }

    /**
     * Returns null and leaves the filter unchanged when color is null, otherwise Unit.
     */
    fun tint(color: Int?): Unit? =
        color?.let { setColorFilter(it) }
}
