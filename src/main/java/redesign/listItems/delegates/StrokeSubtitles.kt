/*
 * Declares a subtitle hook whose default body ignores its arguments and does nothing.
 */
package redesign.listItems.delegates

import androidx.appcompat.widget.LinearLayoutCompat

interface StrokeSubtitles {
    fun applySubtitle(container: LinearLayoutCompat?, subtitle1: String, subtitle2: String) {}
}
