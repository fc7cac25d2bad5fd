/*
 * Base button that fixes one bold font no later setTypeface call can replace, drops the state-list
 * animator, and adds helpers for text, enabled state and dp padding. The parent constructor runs
 * first, then the font field, then init.
 */
package redesign.buttons.baseButton

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat

import com.pelrora.new_ui_core_base_res.R

import com.norlenor.android.norlenor.base.utils.DimensionUtil

open class BButton(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int
) : BTranslatableButton(context, attrs, defStyleAttr) {

    constructor(context: Context, @AttrRes defStyleAttr: Int) : this(context, null, defStyleAttr)

    /**
     * This can be null, since getFont returns a nullable Typeface. Both overrides then pass null.
     */
    val mTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_bold)

    /**
     * This runs after mTypeface is set. Any typeface applied during the parent constructor saw the
     * field still null, so the font is applied again here.
     */
    init {
        onCreateView(context, attrs)
    }

    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        typeface = mTypeface
        // Without an animator, pressed and enabled state changes animate no view properties.
        stateListAnimator = null
    }

    // The button always uses its own font, whatever typeface is requested.
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(mTypeface)
    }

    /**
     * The style flag is still passed through, applied on top of the fixed font.
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(mTypeface, style)
    }

    fun bButtonSetText(bButtonText: String) {
        setText(bButtonText)
    }

    fun setEnabled() {
        isEnabled = true
    }

    fun setDisabled() {
        isEnabled = false
    }

    /**
     * The argument is in dp and is converted to pixels. The other three paddings are passed back
     * from their current values.
     */
    fun setStartPadding(dpPaddingSize: Int) {
        setPadding(
            getSizeInPx(dpPaddingSize),
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }

    fun setEndPadding(dpPaddingSize: Int) {
        setPadding(
            paddingStart,
            paddingTop,
            getSizeInPx(dpPaddingSize),
            paddingBottom
        )
    }

    private fun getSizeInPx(dpSize: Int): Int = DimensionUtil.dpToPx(dpSize)
}
