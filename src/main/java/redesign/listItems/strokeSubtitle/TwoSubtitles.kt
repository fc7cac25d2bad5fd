/*
 * Shows two subtitles in two text views that are created on the first call with a non-null
 * container and reused afterwards, each hidden when its text is empty.
 */
package redesign.listItems.strokeSubtitle

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import redesign.listItems.base.StrokeSubtitleTextView
import redesign.listItems.delegates.StrokeSubtitles

class TwoSubtitles : StrokeSubtitles {

    private var tvSubtitle1: StrokeSubtitleTextView? = null
    private var tvSubtitle2: StrokeSubtitleTextView? = null

    override fun applySubtitle(container: LinearLayoutCompat?, subtitle1: String, subtitle2: String) {
        // With a null container nothing happens, even to views created by an earlier call.
        container?.let {
            // Creating the first view before the second fixes their order inside the container.
            if (tvSubtitle1 == null) {
                tvSubtitle1 = StrokeSubtitleTextView(it.context).also { textView ->
                    container.addView(textView)
                }
            }

            if (tvSubtitle2 == null) {
                tvSubtitle2 = StrokeSubtitleTextView(it.context).also { textView ->
                    container.addView(textView)
                }
            }

            tvSubtitle1?.let { subtitle ->
                subtitle.text = subtitle1
                subtitle.isVisible = subtitle1.isNotEmpty()
            }

            tvSubtitle2?.let { subtitle ->
                subtitle.text = subtitle2
                subtitle.isVisible = subtitle2.isNotEmpty()
            }
        }
    }
}
