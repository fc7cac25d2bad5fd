/*
 * Extends the value row and implements StrokeSubtitles by delegating all its members to a new
 * TwoSubtitles instance for each view.
 */
package redesign.listItems.strokeValue

import android.content.Context
import android.util.AttributeSet
import redesign.listItems.delegates.StrokeSubtitles
import redesign.listItems.strokeSubtitle.TwoSubtitles

class StrokeValueTwoSubtitles @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StrokeValue(context, attrs), StrokeSubtitles by TwoSubtitles() {

}
