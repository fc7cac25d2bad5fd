/*
 * Builds a radio-button row for the right-hand option panel in code, choosing fullscreen or
 * regular width, padding, drawable and text size from one flag. The constructor applies all
 * styling once; afterwards only the checked state changes, and each change re-tints the check mark
 * with the skin color when checked and clears it when unchecked. An inactive row does not respond
 * to clicks and is drawn at reduced opacity.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.color

@SuppressLint("ViewConstructor") // this view should not be used in xml
internal class UmaRadioButton(
    context: Context,
    name: CharSequence,
    typeTag: Any?,
    isFullscreenMode: Boolean,
    isInactive: Boolean = false,
    private val skinColor: Int = Color.WHITE
) :
    AppCompatRadioButton(context) {

    init {
        val width = if (isFullscreenMode) R.dimen.uma_right_panel_width_fullscreen_mode else R.dimen.uma_right_panel_width
        setWidth(resources.getDimensionPixelSize(width))
        text = name
        tag = typeTag
        val radioDrawableRes =
            if (isFullscreenMode) R.drawable.uma_ic_check_mark_fullscreen_mode else R.drawable.uma_ic_check_mark
        val radioDrawable = ContextCompat.getDrawable(context, radioDrawableRes)
        buttonDrawable = radioDrawable
        val color = ContextCompat.getColorStateList(context, R.color.uma_right_panel_radio_button_check_color_state)
        // This state-list tint is the base; tintCheckMark later changes the drawable itself on
        // each setChecked call.
        CompoundButtonCompat.setButtonTintList(this, color)
        // Inactive rows take 0.6 alpha, active ones 1.
        isClickable = !isInactive
        alpha = if (isInactive) {
            INACTIVE_STATE_ALPHA
        } else {
            ACTIVE_STATE_ALPHA
        }
        val padding = if (isFullscreenMode) R.dimen.uma_right_panel_radio_button_padding_fullscreen_mode else R.dimen.uma_right_panel_radio_button_padding
        val paddingValue = resources.getDimensionPixelSize(padding)
        setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
        setTextColor(Color.WHITE)
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; the default unit
        // would scale the value a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (isFullscreenMode) R.dimen.uma_right_panel_text_size_fullscreen_mode else R.dimen.uma_right_panel_text_size
            )
        )
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // The skin color is applied only while checked; null clears the drawable's color filter so
        // an unchecked mark loses it.
        tintCheckMark(if (checked) skinColor else null)
    }

    private fun tintCheckMark(color: Int?) {
        // CompoundButton's own buttonDrawable getter exists only from API 23, so older versions
        // read it through CompoundButtonCompat.
        val buttonDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buttonDrawable
        } else {
            CompoundButtonCompat.getButtonDrawable(this)
        }
        buttonDrawable?.let {
            // A null drawable skips tinting entirely.
            color?.let { buttonDrawable.color(color) } ?: buttonDrawable.clearColorFilter()
        }
    }

    companion object {
        private const val INACTIVE_STATE_ALPHA = 0.6F
        private const val ACTIVE_STATE_ALPHA = 1F
    }
}
