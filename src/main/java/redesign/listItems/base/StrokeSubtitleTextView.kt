/*
 * Text view for stroke subtitles with no behavior of its own; its style comes from theming the
 * context with what getResFromAttr returns for b_stroke_subtitle_style.
 */
package redesign.listItems.base

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView

import com.pelrora.new_ui_core_base_atom.R

import redesign.extensions.getResFromAttr

class StrokeSubtitleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(
    ContextThemeWrapper(context, getResFromAttr(context, R.attr.b_stroke_subtitle_style)), attrs
)
