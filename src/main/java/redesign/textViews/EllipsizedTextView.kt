/*
 * A custom view that draws text in a fixed paint (14dp, bold, white colour resource) through a
 * StaticLayout ellipsized at the end. setText copies the string into the editable and requests a
 * new measure and a redraw. onMeasure builds the layout twice: first to find the full text height,
 * then capped to the number of whole lines that fit. onDraw paints whatever layout was built last,
 * and the raw string is kept for accessibility.
 */
package redesign.textViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.pelrora.new_ui_core_base_res.R

class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val lineHeight: Float
    private val editable: Editable // Mutable text the layouts are built from

    private var textLayout: StaticLayout? = null
    private var text: String? = null

    init {
        textPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
        textPaint.color = ContextCompat.getColor(context, R.color.white)
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // The height of one line from the font metrics; it is the unit for line counts and for the
        // measured height.
        lineHeight = textPaint.descent() - textPaint.ascent()
        editable = SpannableStringBuilder() // Initialize with empty text
    }

    /**
     * Width and height are taken from the spec sizes whatever the spec mode is, except that an
     * unspecified height spec leaves the height bounded by the text alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // An unspecified height becomes Int.MAX_VALUE, so the first layout's height alone sets the
        // line count.
        val desiredHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(heightMeasureSpec)

        // Calculate the layout for text
        textLayout = StaticLayout.Builder.obtain(
            editable, 0, editable.length, textPaint, desiredWidth
        )
            .setEllipsize(TextUtils.TruncateAt.END)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
            .build()

        // Calculate the maximum number of lines based on the available height
        val neededHeight = if (textLayout != null) textLayout!!.height.toFloat() else lineHeight
        // For example, neededHeight 60, desiredHeight 50 and lineHeight 20 give 50 / 20 = 2.5,
        // which the toInt below truncates to 2 lines.
        val maximumNumberOfLines = (if (neededHeight < desiredHeight) neededHeight else desiredHeight.toFloat()) / lineHeight
        textLayout = StaticLayout.Builder.obtain(
            editable, 0, editable.length, textPaint, desiredWidth
        )
            .setEllipsize(TextUtils.TruncateAt.END)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
            .setMaxLines(maximumNumberOfLines.toInt())
            .build()

        // The height is whole lines × lineHeight × 1.25; for 2 lines of 20 this is 50.
        setMeasuredDimension(desiredWidth, (maximumNumberOfLines.toInt() * lineHeight * 1.25).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        textLayout?.draw(canvas)
    }

    /**
     * Clearing and then inserting replaces the editable's content in place; null becomes empty
     * text.
     */
    fun setText(text: String?) {
        this.text = text
        editable.clear()
        editable.insert(0, text ?: "")
        requestLayout() // Measure again
        invalidate() // Redraw
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A plain View has no text of its own, so the stored string is handed to accessibility
        // services, but only when it is non-empty.
        if (!text.isNullOrEmpty() && info != null) {
            info.text = this.text
        }
    }
}
