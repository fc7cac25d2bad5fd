/*
 * Shows the untyped remainder of a phone mask after whatever has been typed. updateHint writes the
 * typed text in a transparent color so it still takes up its width, then appends the rest of the
 * mask string stored by setHintMask in the theme's hint color. Until setHintMask is called the
 * stored mask is empty, so no visible hint appears.
 */
package redesign.input.outline.base.phone

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.pelrora.new_ui_core_base_atom.R
import redesign.extensions.getResFromAttr

/**
 * The context is wrapped with the resource that getResFromAttr returns for defStyleAttr, so theme
 * attributes such as phoneHintColor resolve through it.
 */
class PhoneOutlineInputHint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, val defStyleAttr: Int = R.attr.b_base_outline_input_phone_hint_style
): AppCompatTextView(
    ContextThemeWrapper(
        context,
        context.getResFromAttr(defStyleAttr)
    ), attrs, defStyleAttr
) {

    private var hint = ""
    private var hintColor = 0

    init {
        // Gives a view created in code a unique id.
        setId(View.generateViewId())
        initView()
    }

    private fun initView() {
        hintColor = context.getColorFromTheme(R.attr.phoneHintColor)
        setTextColor(hintColor)
    }

    private fun Context.getColorFromTheme(@AttrRes colorResId: Int): Int {
        val typedValue = TypedValue()
        // Passing true follows attribute references; if the attribute cannot be resolved, data
        // stays 0, which is a fully transparent color.
        theme.resolveAttribute(colorResId, typedValue, true)
        return typedValue.data
    }

    fun setHintMask(hintMask: String) {
        hint = hintMask
    }

    fun updateHint(formattedPhone: String) {
        val builder = SpannableStringBuilder()

        val phoneStart = builder.length
        builder.append(formattedPhone)
        builder.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT),
            phoneStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val hintStart = builder.length
        // For example, the hint "+7 (___)" with typed "+7 (9" appends "__)"; typed text longer
        // than the hint appends nothing.
        if (hint.length >= formattedPhone.length) {
            builder.append(hint.substring(formattedPhone.length))
        }
        // When nothing was appended, start equals end and the span covers no characters.
        builder.setSpan(
            ForegroundColorSpan(hintColor),
            hintStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        setText(builder)
    }

}
