/*
 * Reads the stroke background, divider and forward-arrow colors from attributes of the given
 * context's theme.
 */
package redesign.listItems

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.pelrora.new_ui_core_base_atom.R

object ColorThemeUtil {

  @ColorInt
  fun getBackgroundColor(context: Context) =
    getColorFromTheme(context, R.attr.b_stroke_background_color)

  @ColorInt
  fun getDividerColor(context: Context) =
    getColorFromTheme(context, R.attr.b_stroke_divider_color)

  @ColorInt
  fun getColorForForwardArrow(context: Context) =
    getColorFromTheme(context, R.attr.b_stroke_icon_forward_color)

  @ColorInt
  private fun getColorFromTheme(context: Context, @AttrRes id: Int): Int {
    val outValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final value, whose raw data is
    // returned as a color int.
    context.theme.resolveAttribute(id, outValue, true)
    return outValue.data
  }
}
