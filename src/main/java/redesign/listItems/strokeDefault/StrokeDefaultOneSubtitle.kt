/*
 * Extends the default stroke so applySubtitle goes to a OneSubtitle delegate, created anew for
 * each view instance.
 */
package redesign.listItems.strokeDefault

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.delegates.StrokeSubtitles
import redesign.listItems.strokeSubtitle.OneSubtitle

class StrokeDefaultOneSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StrokeDefault(
    context = context,
    attrs = attrs
), StrokeSubtitles by OneSubtitle()
