/*
 * An item decoration that draws a pinned header for the group owning the top visible row and
 * forwards touches over that header to the header view. On each draw, the first child's adapter
 * position is mapped to its parent position. The parent item is bound into a single view holder,
 * created at construction, but only when it differs from the last item bound. The header is then
 * measured to the list width and drawn at an offset that lets the next group's header push it up.
 */
package com.norlenor.android.norlenor.base.adapters

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class StickyChampionshipDecorator(
    private val getItems: () -> List<Any>,
    private val getParentPositionForCurrentPosition: (Int) -> Int,
    private val delegate: AdapterDelegate<Any>,
    parent: RecyclerView
) : RecyclerView.ItemDecoration(), InterceptTouchEventListener {

    private val headerViewHolder = delegate.onCreateViewHolder(parent)
    private var topTranslate = 0f
    /**
     * Reset at the start of each draw and set only after drawing, so touches pass through whenever
     * a pass returns early.
     */
    private var headerDrawn = false

    private var lastParentElement: Any? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        headerDrawn = false
        val topView: View = parent.getChildAt(0) ?: return
        val secondChild = parent.children.find {
            it != topView && it.height != 0
        }

        val position: Int = parent.getChildAdapterPosition(topView)

        val parentPosition: Int = getParentPositionForCurrentPosition(position)
        if (parentPosition == -1) return
        val items = getItems()
        val lastElement = items.getOrNull(parentPosition)

        lastElement?.let { element ->
            if (lastParentElement != element) {
                delegate.onBindViewHolder(headerViewHolder, items, parentPosition)
                lastParentElement = element
            }
        }

        layoutHeaderView(topView)
        drawHeaderView(c, topView, secondChild)
        headerDrawn = true
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return when {
            // The header is laid out from 0 to its measured height, so this sum is its drawn
            // bottom: a height of 80 pushed up by 30 takes taps above y 50.
            headerDrawn && motionEvent.y < headerViewHolder.itemView.bottom + topTranslate -> true

            else -> false
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        return when {
            headerDrawn && motionEvent.y < headerViewHolder.itemView.bottom + topTranslate -> {
                headerViewHolder.itemView.dispatchTouchEvent(motionEvent)
                true
            }

            else -> {
                false
            }
        }
    }

    private fun layoutHeaderView(topView: View) {
        val headerView = headerViewHolder.itemView
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(topView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        headerView.layout(topView.left, 0, topView.right, headerView.measuredHeight)
    }

    private fun drawHeaderView(c: Canvas, topView: View, secondChild: View?) {
        c.save()
        topTranslate = calculateHeaderTop(topView, secondChild)
        c.translate(0f, topTranslate)
        headerViewHolder.itemView.draw(c)
        c.restore()
    }

    private fun calculateHeaderTop(topView: View, secondChild: View?): Float {
        val headerView = headerViewHolder.itemView
        return if (secondChild != null && secondChild.id == headerView.id) {
            val visibleView = secondChild.findViewById<View>(headerView.id)
            if (visibleView != null && visibleView.visibility == View.GONE) {
                Math.max(topView.top, 0).toFloat()
            } else {
                // When the next group's header overlaps, the header shifts by the overlap: a
                // secondChild top of 50 and a header bottom of 80 give -30, sliding the pinned
                // header up.
                if (secondChild.top <= headerView.bottom) {
                    (secondChild.top - headerView.bottom).toFloat()
                } else {
                    Math.max(topView.top, 0).toFloat()
                }
            }
        } else {
            // topView.top is at or below zero once the top row scrolls partly off, which pins the
            // header at 0; a positive top, such as list padding, moves the header down with the
            // row.
            Math.max(topView.top, 0).toFloat()
        }
    }

    /**
     * Forces the next draw to rebind the header even if the parent item is unchanged.
     */
    fun clearCache() {
        lastParentElement = null
    }

}
