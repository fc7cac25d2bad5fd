/*
 * A pinned-header decoration whose header is bound through callbacks: getParentItem supplies the
 * group item, and onBindViewHolder binds it into one holder created at construction. The creation
 * callback receives a supplier of the currently bound item, so code in the header can read that
 * item at tap time. There is no drawn flag; instead, a missing parent moves topTranslate so that
 * the touch area lies above the list.
 */
package com.norlenor.android.norlenor.base.adapters

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlin.math.max

class StickyHeaderDelegateDecorationVersion2(
  private val getParentItem: (Int) -> Any?,
  private val getParentPositionForCurrentPosition: (Int) -> Int,
  onCreateViewHolder: (() -> Any?) -> ViewHolder,
  private val onBindViewHolder: (ViewHolder, Any) -> Unit
) : RecyclerView.ItemDecoration(), InterceptTouchEventListener {

  /**
   * The supplier reads lastParentElement at the moment it is invoked, so it returns null until a
   * parent item has been bound.
   */
  private val headerViewHolder = onCreateViewHolder {  lastParentElement }
  private var topTranslate = 0f

  private var lastParentElement: Any? = null

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    val topView: View = parent.getChildAt(0) ?: return
    val secondChild = parent.children.find {
      it != topView && it.height != 0
    }

    val position: Int = parent.getChildAdapterPosition(topView)

    val parentPosition: Int = getParentPositionForCurrentPosition(position)
    // -1 means the top row has no parent, and then nothing is drawn and touches pass through.
    if (parentPosition == -1) {
      // With the offset set to minus the header bottom, the touch checks below need y < 0, which
      // on-screen touches don't meet.
      topTranslate = -headerViewHolder.itemView.bottom.toFloat()
      return
    }
    val parentItem = getParentItem(parentPosition)

    // A null parent item keeps the previous binding, and the header is still drawn with it.
    parentItem?.let { element ->
      if (lastParentElement != element) {
        onBindViewHolder.invoke(headerViewHolder, element)
        lastParentElement = element
      }
    }

    layoutHeaderView(topView)
    drawHeaderView(c, topView, secondChild)
  }

  override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
    return when {
      // topTranslate keeps its value from the last draw, including a pass that returned early
      // because the list had no children.
      motionEvent.y < headerViewHolder.itemView.bottom + topTranslate -> true

      else -> false
    }
  }

  override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
    return when {
      motionEvent.y < headerViewHolder.itemView.bottom + topTranslate -> {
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

  /**
   * If the next group's header overlaps, the offset is the overlap: a next header top of 40 and a
   * header bottom of 70 give -30. Otherwise the offset is max(topView.top, 0), which is 0 once the
   * top row scrolls partly off.
   */
  private fun calculateHeaderTop(topView: View, secondChild: View?): Float {
    val headerView = headerViewHolder.itemView
    return if (secondChild != null && secondChild.id == headerView.id) {
      val visibleView = secondChild.findViewById<View>(headerView.id)
      if (visibleView != null && visibleView.visibility == View.GONE) {
        max(topView.top, 0).toFloat()
      } else {
        if (secondChild.top <= headerView.bottom) {
          (secondChild.top - headerView.bottom).toFloat()
        } else {
          max(topView.top, 0).toFloat()
        }
      }
    } else {
      max(topView.top, 0).toFloat()
    }
  }


}
