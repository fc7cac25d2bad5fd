/*
 * Reserves room for each line in getItemOffsets and paints it in onDraw, beneath the rows, along
 * each child's bottom or right edge. Both read drawLastDivider and the item count from state, so
 * they agree on which row gets no line. The extra paddings only add space and are never painted.
 */
package redesign.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.listItems.ColorThemeUtil

/**
 * A 1dp line in the theme's divider colour after each row (or column, for HORIZONTAL); the line
 * after the last row can be left out, and the list can get extra space before its first and after
 * its last row.
 */
class DividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // The colour is resolved once here, and a null context gives DEFAULT_COLOR.
        color = context?.let { ColorThemeUtil.getDividerColor(it) } ?: DEFAULT_COLOR
    }
    private val dividerSize = DimensionUtil.dpToPx(1)
    private var drawLastDivider = true
    private var firstDividerPaddingTop = 0
    private var lastDividerPaddingBottom = 0

    fun setDrawLastDivider(drawLastDivider: Boolean) {
        this.drawLastDivider = drawLastDivider
    }

    fun setPaddings(context: Context, @DimenRes firstDividerPaddingTopDimen: Int, @DimenRes lastDividerPaddingBottomDimen: Int) {
        // getDimensionPixelSize rounds to whole pixels. Offsets are read again only when the list
        // lays out again.
        firstDividerPaddingTop = context.resources.getDimensionPixelSize(firstDividerPaddingTopDimen)
        lastDividerPaddingBottom = context.resources.getDimensionPixelSize(lastDividerPaddingBottomDimen)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no adapter position, so its offsets stay at the zero
        // RecyclerView starts them with.
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        val divider = if (isLast && !drawLastDivider) 0 else dividerSize
        if (orientation == RecyclerView.HORIZONTAL) {
            // Horizontal lists put the "top" padding on the left of the first column and the
            // "bottom" padding on the right of the last.
            outRect.set(if (position == 0) firstDividerPaddingTop else 0, 0, divider + if (isLast) lastDividerPaddingBottom else 0, 0)
        } else {
            // Example with divider d, top padding 8, bottom padding 16 and the last line off: the
            // first row gets top 8 and bottom d, and the last row gets bottom 0 + 16 = 16.
            outRect.set(0, if (position == 0) firstDividerPaddingTop else 0, 0, divider + if (isLast) lastDividerPaddingBottom else 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (position == state.itemCount - 1 && !drawLastDivider)) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                val left = child.right.toFloat()
                canvas.drawRect(left, child.top.toFloat(), left + dividerSize, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + dividerSize, paint)
            }
        }
    }

    private companion object {
        /**
         * The hex literal exceeds Int.MAX_VALUE and so is a Long; toInt keeps its 32 ARGB bits.
         */
        const val DEFAULT_COLOR = 0xFFE0E0E0.toInt()
    }
}
