/*
 * Fills the title view from the stroke state, either as spanned text with tappable links or as
 * plain title text with the caller's default link settings.
 */
package redesign.listItems.delegates

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import redesign.listItems.DefaultLinkState
import redesign.listItems.StrokeState
import redesign.listItems.base.StrokeTitleTextView

interface StrokeTitle {
    fun applyTitleState(state: StrokeState, defaultLinkState: DefaultLinkState?) {
        strokeTitle?.apply {
            val spannedTitle = state.spannedTitle
            // LinkMovementMethod makes the spans' links respond to taps; link color changes only
            // when the span supplies one.
            if (spannedTitle != null) {
                text = spannedTitle.text
                movementMethod = LinkMovementMethod.getInstance()
                spannedTitle.linkColor?.let { setLinkTextColor(ColorStateList.valueOf(it)) }
            } else {
                // Resetting movement method and link color keeps a view reused after a spanned
                // title from keeping its link behavior; null defaults pass null for both.
                movementMethod = defaultLinkState?.movementMethod
                setLinkTextColor(defaultLinkState?.linkColor)
                text = state.title
            }
        }
    }

    val strokeTitle: StrokeTitleTextView?
}
