/*
 * Lets items be swiped left only, never dragged, and paints a delete hint in the strip that the
 * moving item reveals. While the swipe is in progress, onChildDraw lets the base class move the
 * item, then draws a colored background, an icon and a text label near the right edge. When the
 * swipe completes, onSwiped passes the item's adapter position to the callback. The icon and
 * background come from the context in init, so with a null context nothing extra is drawn.
 */
package com.norlenor.android.norlenor.extention.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

class SwipeToDeleteCallback (
    private val context: Context?,
    private val onSwipedCallback: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * When this is null, onChildDraw skips all custom drawing.
     */
    var icon: Drawable? = null

    var background: Drawable? = null

    var isMove: Boolean = false

    init {
        context?.let {
            icon = ContextCompat.getDrawable(it, R.drawable.ic_delete_white)
            background = ColorDrawable(ContextCompat.getColor(it, R.color.eventScoreColor))
        }
    }

    /**
     * Drag directions are 0, and returning false means a move never reorders items.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    @SuppressLint("ResourceType")
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The base class moves the item view by dX first, and the hint is then painted on the same
        // canvas.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        val marginLeft = DimensionUtil.dpToPx(16)

        // A negative dX means a left swipe. At rest, or when moving right, nothing extra is drawn.
        icon?.let { icon ->
            if (dX < 0) {
                val textPaint = TextPaint()
                textPaint.color = Color.WHITE
                textPaint.textSize = DimensionUtil.pxFromSp(16f)
                val textToDraw = recyclerView.context.getString(R.string.basket_bet_remove)
                val textBounds = Rect()
                textPaint.getTextBounds(textToDraw, 0, textToDraw.length, textBounds)

                // The icon is centered vertically in the item, then raised by the text height so
                // the icon and the label below it sit together. Example: with top 0, height 100,
                // an icon of 24 and text 20 high, icTop is 38 - 20 = 18, icBottom is 42 and the
                // text starts at 42.
                val icTop =
                    itemView.top + (itemView.height - icon.intrinsicHeight) / 2 - textBounds.height()
                val icBottom = icTop + icon.intrinsicHeight
                // The text ends 16dp from the item's right edge, and the icon is centered over the
                // text width. Example: right 1000, text width 80 and a 48px margin give textLeft
                // 872. A 24px icon then gets icLeft 872 + 28 = 900.
                val textLeft = itemView.right.toFloat() - textBounds.width() - marginLeft
                val textTop = icBottom.toFloat()
                val icLeft = textLeft + (textBounds.width() - icon.intrinsicWidth) / 2
                val icRight = icLeft.toInt() + icon.intrinsicWidth
                icon.setBounds(
                    icLeft.toInt(),
                    icTop,
                    icRight,
                    icBottom
                )

                // The background covers only the strip revealed so far, from right + dX (dX is
                // negative) to the right edge.
                background?.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )

                background?.draw(canvas)
                icon.draw(canvas)

                // Moves the canvas origin to the label's top-left, because StaticLayout draws from
                // (0, 0).
                canvas.translate(textLeft, textTop)

                // The layout width equals the measured text width, so the label fits on one line.
                val sl = StaticLayout(
                    textToDraw,
                    textPaint,
                    textPaint.measureText(textToDraw).toInt(),
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    0.0f,
                    false
                )
                sl.draw(canvas)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        isMove = false
        val itemPosition = viewHolder.adapterPosition
        // adapterPosition can be NO_POSITION, for example while the adapter's changes are still
        // pending layout. In that case the callback is skipped.
        if (itemPosition != RecyclerView.NO_POSITION) {
            onSwipedCallback(itemPosition)
        }
    }
}
