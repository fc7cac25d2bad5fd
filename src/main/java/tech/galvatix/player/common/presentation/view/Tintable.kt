package tech.galvatix.player.common.presentation.view

import androidx.annotation.ColorInt

/**
 * Implemented by views that recolor themselves when the theme's skin color changes.
 */
internal interface Tintable {

    /**
     * Change view [color] is tintable
     */
    @ColorInt
    fun tint(@ColorInt color: Int)
}
