/*
 * Like StrokeIcon, but it hands AbstractStroke IconForwardParams, so the row differs only in those
 * parameters.
 */
package redesign.listItems.strokeIcon

import android.content.Context
import android.util.AttributeSet

import redesign.listItems.IconForwardParams
import redesign.listItems.base.AbstractStroke

class StrokeIconArrow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractStroke(IconForwardParams(), context, attrs)
