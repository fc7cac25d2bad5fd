/*
 * Holds weak references to the title, content and list views that the statistic graphic draws
 * into, and makes the list page one item at a time. findStatisticView must run on the inflated
 * layout before the event plays. Until then, or once a view is collected, its getter returns null
 * and the event's safe calls skip that view.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.norlenor.android.norlenor.R
import java.lang.ref.WeakReference

abstract class StatisticGraphicHolder {
  /**
   * Weak references keep the holder from holding the views, and through them their context, after
   * the layout is gone.
   */
  private var _tvInfoTitleStatistic: WeakReference<TextView>? = null
  val tvInfoTitleStatistic
    get() = _tvInfoTitleStatistic?.get()

  private var _tvInfoContentStatistic: WeakReference<TextView>? = null
  val tvInfoContentStatistic
    get() = _tvInfoContentStatistic?.get()

  private var _rvGraphicStatistic: WeakReference<RecyclerView>? = null
  val rvGraphicStatistic
    get() = _rvGraphicStatistic?.get()

  fun findStatisticView(view: View) {
    _tvInfoTitleStatistic = WeakReference(view.findViewById<TextView>(R.id.tvInfoTitleStatistic))
    _tvInfoContentStatistic = WeakReference(view.findViewById<TextView>(R.id.tvInfoContentStatistic))
    _rvGraphicStatistic = WeakReference(view.findViewById<RecyclerView>(R.id.rvGraphicStatistic))

    // PagerSnapHelper makes each scroll settle on one item, so the first completely visible
    // position the slide step reads is the current page.
    val snapHelper: SnapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(rvGraphicStatistic)
  }
}
