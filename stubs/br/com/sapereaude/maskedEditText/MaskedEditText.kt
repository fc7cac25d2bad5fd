// Stand-in for MaskedEditText (br.com.sapereaude), which is not served on Maven Central. An edit
// text with an optional mask whose '#' marks the places the user types; rawText is what stands in
// those places, or the whole text when there is no mask.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MaskedEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var mask: String? = null

    /**
     * Unlike the library, typed text is not fitted to the mask here.
     */
    val rawText: String
        get() {
            val value = text?.toString().orEmpty()
            val mask = mask ?: return value
            return value.filterIndexed { index, _ -> mask.getOrNull(index) == '#' }
        }
}
