/*
 * Shows an event's live statistics log as a list inside a panel that can be expanded or collapsed.
 * initDataObject stores the event, initUIWithDataObject wires the click handling and attaches a
 * new adapter, and updateUIWithDataObject fills the team names and the rows from the stored
 * event's pureStatisticsLogs. initUIWithDataObject has to run before updateUIWithDataObject,
 * because it replaces the adapter, and any rows given to the old one are lost. The panel's open
 * state lives in one flag that every click toggles.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatLogResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElem

class LogsStatisticsElem: IStatisticElem {
    /**
     * Open/closed state of the panel; statisticMatchProgressClick reads it to pick a branch and
     * then inverts it.
     */
    private var statisticLogsIsOpen = false
    private var curItem: LineResultsEventsDataObject? = null
    private var statisticsLogsAdapter= DelegationAdapter<Any>()
    private var layoutManager: LinearLayoutManager? = null
    private var curLogsList: List<LiveStatLogResponse> = emptyList()

    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item
    }

    override fun initUIWithDataObject(layout: View?, windowHeight: Int, btnCloseStat: View, bottomBar: View, viewStatShadow: View?) {
        val constraintLayoutLogName = layout?.findViewById<View>(R.id.constraintLayoutLogName)
        val statisticMatchProgressLayout = layout?.findViewById<View>(R.id.statisticMatchProgressLayout)
        val ivChangeStatOpen = layout?.findViewById<ImageView>(R.id.ivChangeStatOpen)
        val tvMatchProgressTitle = layout?.findViewById<View>(R.id.tvMatchProgressTitle)
        val rvStatistics = layout?.findViewById<RecyclerView>(R.id.rvStatistics)
        val context = layout?.context
        // When the flag is false, the layout gets a fixed height of windowHeight minus dpToPx(72),
        // the header and close button are shown and the bottom bar is hidden. For example, with
        // windowHeight 2000 and dpToPx(72) returning 216, the height is 1784. When the flag is
        // true, all of this is reversed and the height goes back to MATCH_PARENT.
        fun statisticMatchProgressClick() {
            if (statisticLogsIsOpen) {
                constraintLayoutLogName?.visibility = View.GONE
                val layoutParams = statisticMatchProgressLayout?.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                rvStatistics?.setPadding(0, 0, 0, DimensionUtil.dpToPx(28))
                // The params object has to be set on the view again, or the new height is not laid
                // out.
                statisticMatchProgressLayout?.layoutParams = layoutParams
                btnCloseStat.visibility = View.GONE
                bottomBar.visibility = View.VISIBLE
                viewStatShadow?.visibility = View.VISIBLE
                ivChangeStatOpen?.setImageResource(R.drawable.ic_expanded_bet_more)
            } else {
                constraintLayoutLogName?.visibility = View.VISIBLE
                val layoutParams = statisticMatchProgressLayout?.layoutParams
                layoutParams?.height = windowHeight - DimensionUtil.dpToPx(72)
                statisticMatchProgressLayout?.layoutParams = layoutParams
                rvStatistics?.setPadding(0, 0, 0, DimensionUtil.dpToPx(36))
                btnCloseStat.visibility = View.VISIBLE
                bottomBar.visibility = View.GONE
                viewStatShadow?.visibility = View.GONE
                ivChangeStatOpen?.setImageResource(R.drawable.ic_expanded_bet_less)
            }
            // The flag is inverted only after the views change, so the next click takes the
            // opposite branch.
            statisticLogsIsOpen = !statisticLogsIsOpen
        }
        // The close button gets its handler only after the first tap on the title, the header or a
        // row. Each tap sets that handler again, replacing the previous one, so both paths toggle
        // the same state.
        val listener = View.OnClickListener {
            statisticMatchProgressClick()
            btnCloseStat.setOnClickListener {
                statisticMatchProgressClick()
            }
        }
        tvMatchProgressTitle?.setOnClickListener(listener)
        constraintLayoutLogName?.setOnClickListener(listener)
        // A new adapter is built on every call, which drops any rows set before. Both delegates
        // get the same listener.
        statisticsLogsAdapter = DelegationAdapter()
        statisticsLogsAdapter.manager?.addDelegate(LiveStatDelegate(listener))
        statisticsLogsAdapter.manager?.addDelegate(LiveStatDelegateCenter(listener))
        rvStatistics?.adapter = statisticsLogsAdapter
        layoutManager = LinearLayoutManager(context)
        rvStatistics?.layoutManager = layoutManager
    }

    override fun updateUIWithoutDataObject(layout: View?) {

    }

    override fun updateUIWithDataObject(layout: View?) {
        val pureStatisticsLogs = curItem?.pureStatisticsLogs
        // A null or empty log list leaves the earlier team names and rows on screen.
        if (pureStatisticsLogs?.isNotEmpty() == true) {
            // dep_name_ht is used when it is not null; otherwise the name falls back to
            // homeTeamName. The away name works the same way.
            layout?.findViewById<TextView>(R.id.tvFirstTeamNameLog)?.text = curItem?.dep_name_ht ?: curItem?.homeTeamName
            layout?.findViewById<TextView>(R.id.tvSecondTeamNameLog)?.text = curItem?.dep_name_at?: curItem?.awayTeamName
            notifyStatisticsLogAdapterChanged(curItem?.pureStatisticsLogs ?: listOf())
        }
    }

    /**
     * Replaces the whole adapter content with the new list; rows are not merged.
     */
    private fun notifyStatisticsLogAdapterChanged(newLogs: List<LiveStatLogResponse>) {
        curLogsList = newLogs
        statisticsLogsAdapter.replaceAll(newLogs)
    }
}
