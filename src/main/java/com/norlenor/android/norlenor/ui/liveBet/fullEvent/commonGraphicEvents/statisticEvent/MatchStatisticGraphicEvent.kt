/*
 * Shows the match score and statistics as a horizontal list that pages by itself, holding the
 * graphic on screen until another event is queued. playEventAnimation shows the holder's views,
 * sets the title from the match status and fills the list. It then starts two runnables on one
 * handler: slideRunnable pages the list, and closeRunnable checks every ANIMATION_TIME whether to
 * hand over. Each finished scroll re-arms slideRunnable through the scroll listener.
 * stopEventAnimation clears every pending runnable and hides the views; the holder must already
 * have found its views, or every view call is skipped.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.StatisticsEvent
import java.util.Locale

open class MatchStatisticGraphicEvent(
    override val md: Long?,
    val item: (() -> LineResultsEventsDataObject?),
    val p: MatchStatusPResponse?,
    val holder: StatisticGraphicHolder
) : StatisticsEvent() {

  /**
   * Set true on play and false on stop; closeRunnable reposts itself only while this is true.
   */
  override var isRunning: Boolean = false
  protected var centerX: Float = 0f
  protected var centerY: Float = 0f
  protected var titlePadding: Float = 0f
  protected var titleX: Float = 0f
  protected var slideRunnable: Runnable? = null
  protected var closeRunnable: Runnable? = null
  /**
   * Built without a looper argument, so it posts to the looper of the thread that constructs the
   * event; both runnables go through it.
   */
  protected var handler: Handler = Handler()


  override fun playEventAnimation(
      queue: GraphicsEventQueue,
      endAnimationEventCallback: () -> Unit
  ) {
    isRunning = true

    holder.tvInfoTitleStatistic?.visibility = View.VISIBLE
    holder.tvInfoContentStatistic?.visibility = View.VISIBLE
    holder.rvGraphicStatistic?.visibility = View.VISIBLE

    holder.tvInfoTitleStatistic?.text = getTitle() ?: ""

    val rvManager = (LinearLayoutManager(holder.tvInfoTitleStatistic?.context, LinearLayoutManager.HORIZONTAL, false))
    holder.rvGraphicStatistic?.layoutManager = rvManager

    val rvAdapter = getStatisticPvpAdapter()
    holder.rvGraphicStatistic?.adapter = rvAdapter

    holder.rvGraphicStatistic?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is SCROLL_STATE_IDLE. slideRunnable never reposts itself, so each finished
        // scroll schedules the next slide, and the pending copy is removed first so only one stays
        // queued.
        if (newState == 0) {
          slideRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, ANIMATION_TIME)
          }
        }
      }
    })


    // apply changes each PureTblObject in place and map returns the same objects, so the item's
    // own entries get the team names and sport id.
    val statistics = item()
        ?.pureStatisticsTbl
        ?.map { pureTbl ->
          pureTbl.apply {
            firstTeamName = item()?.homeTeamName ?: ""
            secondTeamName = item()?.awayTeamName ?: ""
            sportId = item()?.idSport
          }
        } ?: listOf()

    rvAdapter.addAll(
      if (statistics.isNotEmpty()) {
        // The first statistic item also carries the current match score
        val firstStatistic = statistics.firstOrNull()
        // The first row of eventMatrix.main is read as home then away score, e.g. ["2","1"] gives
        // 2 and 1; a missing row or index gives empty strings.
        val score = item()?.eventMatrix?.main?.firstOrNull()
        firstStatistic?.firstTeamScore = score?.getOrNull(0) ?: ""
        firstStatistic?.secondTeamScore = score?.getOrNull(1) ?: ""
        if (firstStatistic != null) {
          firstStatistic.scoreName =
              holder.rvGraphicStatistic?.context?.getString(R.string.live_graphic_score) ?: ""
        }
        statistics
      } else {
        // Without statistics only the score item is shown
        val score = item()?.eventMatrix?.main?.firstOrNull()
        val homeTeamName = item()?.homeTeamName ?: ""
        val awayTeamName = item()?.awayTeamName ?: ""
        listOf(
          PureTblObject(
            firstTeamScore = score?.getOrNull(0) ?: "",
            secondTeamScore = score?.getOrNull(1) ?: "",
            scoreName = holder.rvGraphicStatistic?.context?.getString(R.string.live_graphic_score) ?: "",
            firstTeamName = homeTeamName,
            secondTeamName = awayTeamName
          )
        )
      }
    )


    slideRunnable = Runnable {
      // With paging, one item fills the view; with 4 items, position 2 scrolls to 3, and the last
      // position, 3, wraps to 0.
      val position = rvManager.findFirstCompletelyVisibleItemPosition()
      if (position != rvAdapter.itemCount - 1) {
        holder.rvGraphicStatistic?.smoothScrollToPosition((position + 1))

      } else {
        holder.rvGraphicStatistic?.smoothScrollToPosition(0)
      }
    }

    closeRunnable = Runnable {
      // The graphic stays until more than one event is in the queue, then it ends itself.
      if (queue.size > 1) {
        closeRunnable?.let { handler.removeCallbacks(it) }
        slideRunnable?.let { handler.removeCallbacks(it) }
        // Stopping and the end callback are posted to the RecyclerView when it still exists;
        // without it they run at once.
        Runnable {
          stopEventAnimation()
          endAnimationEventCallback()
        }.let {
          if (holder.rvGraphicStatistic != null) {
            holder.rvGraphicStatistic?.post(it)
          } else {
            it.run()
          }
        }
      }
      // If the stop was posted, isRunning is still true here, so the check is queued again, but
      // the later removeCallbacksAndMessages(null) drops it.
      if (isRunning) closeRunnable?.let { handler.postDelayed(it, ANIMATION_TIME) }
    }

    // Both first fire ANIMATION_TIME after the event starts.
    slideRunnable?.let { handler.postDelayed(it, ANIMATION_TIME) }
    closeRunnable?.let { handler.postDelayed(it, ANIMATION_TIME) }
  }

  private fun getStatisticPvpAdapter(): DelegationAdapter<Any> {
    return DelegationAdapter<Any>()
      .apply {
        manager.addDelegate(GraphicStatisticEventDelegate())
      }
  }

  open fun getTitle(): String? {
    // The status is lowercased with Locale.ROOT, so "ENDED" matches "ended"; a null p or any other
    // status gives an empty title.
    return when(p?.status?.lowercase(Locale.ROOT)) {
      "set_ended" -> {
        holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_match_status_set_ended)
      }
      "ended" -> {
        holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_match_status_ended)
      }
      else -> {
        ""
      }
    }
  }

  override fun stopEventAnimation() {
    // Drops all pending slide and close runnables so nothing scrolls or reposts after the views
    // are hidden.
    handler.removeCallbacksAndMessages(null)

    holder.tvInfoTitleStatistic?.visibility = View.INVISIBLE
    holder.tvInfoContentStatistic?.visibility = View.INVISIBLE
    holder.rvGraphicStatistic?.visibility = View.INVISIBLE
    isRunning = false
  }

  companion object {
    /**
     * Milliseconds; used both as the slide delay and as the close-check interval.
     */
    const val ANIMATION_TIME = 3000L
  }
}
