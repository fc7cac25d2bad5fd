/*
 * Drives a collapsible match-log statistics widget inside a scoreboard layout. initDataObject
 * stores the event, initUIWithDataObject binds views and wires the toggle listeners, and
 * updateUIWithDataObject pushes the event's logs into the list adapter. openWidget and closeWidget
 * resize the widget between full height and a fixed height. Both go through changeWidgetState,
 * which keeps the open flag, the header visibility, the arrow icon and the betslip controller in
 * step. onDestroyView drops every view and helper reference.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.logs

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatLogResponse
import com.norlenor.android.norlenor.databinding.LiveEventStatisticsLogV2Binding
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElemV2
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController

class LogsStatisticsElemV2: IStatisticElemV2 {
    private var curItem: LineResultsEventsDataObject? = null

    private var rootContainer: View? = null
    private var binding: LiveEventStatisticsLogV2Binding? = null

    private var statisticContainer: View? = null
    private var btnCloseStat: View? = null

    /**
     * Changed only by changeWidgetState. The header toggle reads it to choose between opening and
     * closing.
     */
    private var statisticLogsIsOpen = false

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced by the adapter built in initUIWithDataObject and set to null in onDestroyView.
     */
    private var statisticsLogsAdapter: DelegationAdapter<Any>? = DelegationAdapter()

    private var betslipUnifyingController: BetslipUnifyingController? = null

    private var curLogsList: List<LiveStatLogResponse> = emptyList()

    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item
    }

    override fun initUIWithDataObject(
        layout: View?,
        windowHeight: Int,
        btnCloseStat: View,
        bottomBar: View,
        viewStatShadow: View?,
    ) {
        // If the layout lacks the statistics view, binding stays null and every later binding call
        // does nothing.
        rootContainer = layout?.findViewById(R.id.scoreboardRoot)
        binding = layout?.findViewById<View>(R.id.statisticMatchProgressLayout)
            ?.let(LiveEventStatisticsLogV2Binding::bind)
        statisticContainer = layout?.findViewById(R.id.statisticContainer)
        this.btnCloseStat = btnCloseStat
        bottomBar.visibility = View.GONE
        viewStatShadow?.visibility = View.GONE

        val changeStatState: () -> Unit = {
            if (statisticLogsIsOpen) {
                closeWidget()
            } else {
               openWidget()
            }
        }

        // The close button gets its toggle listener only inside this handler. It has none until
        // the first header click, and each header click sets it again.
        val headersClickListener = View.OnClickListener {
            changeStatState()
            btnCloseStat.setOnClickListener { changeStatState() }
        }

        binding?.tvMatchProgressTitle?.setOnClickListener(headersClickListener)
        binding?.constraintLayoutLogName?.setOnClickListener(headersClickListener)

        // Both row delegates receive the same listener, so tapping a log row also toggles the
        // widget.
        statisticsLogsAdapter = DelegationAdapter<Any>().apply {
            manager.addDelegate(LiveStatDelegate(headersClickListener))
            manager.addDelegate(LiveStatDelegateCenter(headersClickListener))
        }

        val context = layout?.context
        layoutManager = LinearLayoutManager(context)

        binding?.rvStatistics?.apply {
            adapter = statisticsLogsAdapter
            layoutManager = this@LogsStatisticsElemV2.layoutManager
        }
    }

    override fun updateUIWithDataObject(layout: View?) {
        if (curItem != null) {
            // Only a non-empty log list refreshes the names and rows. A null or empty list leaves
            // the previous content shown. The department names are used before the plain team
            // names.
            if (curItem?.pureStatisticsLogs != null && curItem?.pureStatisticsLogs?.isNotEmpty() == true) {
                binding?.tvFirstTeamNameLog?.text = curItem?.dep_name_ht ?: curItem?.homeTeamName
                binding?.tvSecondTeamNameLog?.text = curItem?.dep_name_at ?: curItem?.awayTeamName
                notifyStatisticsLogAdapterChanged(curItem?.pureStatisticsLogs?: emptyList())
            }
        }
    }

    override fun updateUIWithoutDataObject(layout: View?) {
    }

    private fun notifyStatisticsLogAdapterChanged(newLogs: List<LiveStatLogResponse>) {
        curLogsList = newLogs
        statisticsLogsAdapter?.replaceAll(newLogs)
    }

    override fun setBetslipUnifyingController(controller: BetslipUnifyingController?) {
        betslipUnifyingController = controller
    }

    override fun openWidget() {
        changeWidgetState(true)
        // The expanded height fills the root from the container's top down. For example, a root of
        // 1200 px and a container at y 300 give 900 px.
        val y = statisticContainer?.y?.toInt() ?: 0
        val layoutParams = binding?.root?.layoutParams
        layoutParams?.height = (rootContainer?.height ?: 0) - y
        binding?.root?.layoutParams = layoutParams
    }

    override fun closeWidget() {
        changeWidgetState(false)
        val layoutParams = binding?.root?.layoutParams
        // The fallback of 168 dp applies when the dimension resource can't be reached through the
        // binding's context.
        val height = binding?.root?.context?.resources?.getDimension(R.dimen.scoreboard_widget_height)?.toInt()
            ?: DimensionUtil.dpToPx(168)
        layoutParams?.height = height
        binding?.root?.layoutParams = layoutParams
    }

    override fun showWidget() {
        // Collapsing first means the widget reappears at its collapsed height.
        if (statisticLogsIsOpen){
            closeWidget()
        }
        binding?.root?.visibility = View.VISIBLE
    }

    override fun hideWidget() {
        binding?.root?.visibility = View.GONE
        // Hiding also collapses the widget, which sets the flag to false and tells the controller
        // the widget is no longer expanded.
        closeWidget()
    }

    /**
     * After this call, every UI method does nothing until initUIWithDataObject runs again and
     * rebuilds the adapter and the views.
     */
    override fun onDestroyView() {
        curItem = null
        statisticsLogsAdapter = null
        layoutManager = null
        betslipUnifyingController = null

        binding = null
        statisticContainer = null
        btnCloseStat = null
        rootContainer = null
    }

    /**
     * When expanded, the controller is asked to hide the betslip, the log header and close button
     * appear, the arrow switches to expand-less, and the list gains 36 dp of bottom padding.
     * Collapsing reverses each of these.
     */
    private fun changeWidgetState(isExpand: Boolean) {
        betslipUnifyingController?.isNeedToHideTheBetslip(isExpand)
        statisticLogsIsOpen = isExpand
        binding?.constraintLayoutLogName?.visibility = if (isExpand) View.VISIBLE else View.GONE
        btnCloseStat?.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding?.ivChangeStatOpen?.setImageResource(
            if (isExpand) com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_less
            else com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more
        )
        binding?.rvStatistics?.setPadding(0, 0, 0, if (isExpand) DimensionUtil.dpToPx(36) else 0)
    }
}
