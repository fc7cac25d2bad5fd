/*
 * Tints a view by its type, so each widget gets color where it draws it: text and compound
 * drawables, seek bar layers, the indeterminate progress drawable, or else the background.
 */
package tech.galvatix.player.common.utils.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt

import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.presentation.view.widget.quickseek.QuickSeekPanel

@Suppress("DEPRECATION")
internal fun View.tint(@ColorInt color: Int) {
    // SeekBar is a ProgressBar subclass, so its branch must stay above the ProgressBar one or seek
    // bars would only get their indeterminate drawable tinted.
    when (this) {
        is UmaImageView -> this.tint(color)
        is QuickSeekPanel -> this.tint(color)
        is TextView -> {
            setTextColor(color)
            compoundDrawables.forEach { it?.color(color) }
        }
        is SeekBar -> {
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            background?.colorFilter = colorFilter
            progressDrawable?.colorFilter = colorFilter
            thumb?.colorFilter = colorFilter
        }
        is ProgressBar -> {
            val drawable = this.indeterminateDrawable
            drawable.color(color)
        }
        else -> {
            // A view with no background is skipped.
            background?.color(color)
        }
    }
}
