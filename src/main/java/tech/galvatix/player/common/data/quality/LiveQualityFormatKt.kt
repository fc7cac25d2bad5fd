@file:JvmName("LiveQualityFormatKt")

package tech.galvatix.player.common.data.quality

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan

/**
 * Transform input string to spannable
 * from 180pϟ -> 180p (where the part starting at the marker is a smaller superscript)
 */
internal fun getLiveSpannable(source: String): SpannableString {
    return SpannableString(source).apply {
        // The source must contain the marker. Without it indexOf returns -1 and setSpan throws.
        val i = indexOf('\u03df')
        val len = length
        // All three spans cover the marker through the end of the text, so only that tail is
        // raised, shrunk and styled.
        setSpan(SuperscriptSpan(), i, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.7f), i, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD_ITALIC), i, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
