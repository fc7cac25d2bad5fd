/*
 * A stroke row built entirely by AbstractStroke from IconStrokeParams, adding no behaviour of its
 * own.
 */
package redesign.listItems.strokeIcon

import android.content.Context
import android.util.AttributeSet

import redesign.listItems.IconStrokeParams
import redesign.listItems.base.AbstractStroke

class StrokeIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractStroke(IconStrokeParams(), context, attrs)
