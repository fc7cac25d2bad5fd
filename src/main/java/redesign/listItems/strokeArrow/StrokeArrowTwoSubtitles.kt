/*
 * Extends the arrow stroke so applySubtitle goes to a TwoSubtitles delegate, created anew for each
 * view instance.
 */
package redesign.listItems.strokeArrow

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.delegates.StrokeSubtitles
import redesign.listItems.strokeSubtitle.TwoSubtitles

class StrokeArrowTwoSubtitles @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StrokeArrow(
    context = context,
    attrs = attrs
), StrokeSubtitles by TwoSubtitles()
