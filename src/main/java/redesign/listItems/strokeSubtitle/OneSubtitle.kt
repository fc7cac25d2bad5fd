/*
 * Shows only the first subtitle, in one text view that is created on demand and added to the
 * container; the second subtitle is ignored.
 */
package redesign.listItems.strokeSubtitle

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import redesign.listItems.base.StrokeSubtitleTextView
import redesign.listItems.delegates.StrokeSubtitles

class OneSubtitle : StrokeSubtitles {

    private var subtitle: StrokeSubtitleTextView? = null

    override fun applySubtitle(container: LinearLayoutCompat?, subtitle1: String, subtitle2: String) {
        // The view is created once, on the first call with a non-null container; later calls reuse
        // it.
        if (subtitle == null && container != null) {
            subtitle = StrokeSubtitleTextView(container.context).also {
                container.addView(it)
            }
        }
        subtitle?.let {
            it.text = subtitle1
            it.isVisible = subtitle1.isNotEmpty()
        }
    }
}
