/*
 * Shows an event's statistics table in a RecyclerView that can be collapsed or expanded, with
 * optional tabs that switch between the whole table and per-period tables. initUIWithDataObject
 * binds the views, registers the row delegates and the tab listener and picks the starting
 * orientation, while initDataObject stores the event and refills the adapter for the selected tab.
 * openWidget and closeWidget flip statisticTblIsOpen, resize the root, show or hide the tabs,
 * header and close button, and swap the layout manager. The delegates read that manager's
 * orientation through a lambda, so each swap changes how rows are treated.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.databinding.LiveEventStatisticsTblV2Binding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElemV2
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.StatisticsConst
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController
import com.google.android.material.tabs.TabLayout

class TblStatisticsElemV2: IStatisticElemV2{
    private var rootContainer: View? = null
    private var statisticContainer: View? = null
    private var btnCloseStat: View? = null
    private var binding: LiveEventStatisticsTblV2Binding? = null

    /**
     * Rows currently in the adapter, rebuilt on new data or on a tab change.
     */
    private var curTblStatList: List<PureTblObject> = emptyList()
    /**
     * Replaced by a fresh adapter in initUIWithDataObject, so rows passed to this initial instance
     * are not shown once the UI is bound.
     */
    private var statisticsTblAdapter: DelegationAdapter<Any>? = DelegationAdapter()
    /**
     * Recreated on every open and close; its orientation is what the row delegates check through
     * isCurrentStatisticOpen.
     */
    private var layoutManagerTbl: LinearLayoutManager? = null

    private var betslipUnifyingController: BetslipUnifyingController? = null

    private var curItem : LineResultsEventsDataObject? = null

    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item

        // Tab 0 shows the whole table; period tabs are shifted by one.
        curTblStatList = when (binding?.tabLayoutStatistics?.selectedTabPosition) {
            // selectedTabPosition is -1 when no tab is selected, for example when no period tabs
            // were built, and then the whole table is shown. Tab 2 maps to
            // pureStatisticsTblList[1], and an index past the end gives an empty list through
            // getOrNull.
            0, -1 -> curItem?.pureStatisticsTbl ?: arrayListOf()
            else -> curItem?.pureStatisticsTblList?.getOrNull((binding?.tabLayoutStatistics?.selectedTabPosition ?: 0) - 1)?.items ?: arrayListOf()
        }
        statisticsTblAdapter?.replaceAll(curTblStatList)
    }

    /**
     * Changed only by openWidget and closeWidget; it decides whether a click opens or closes and
     * which orientation initUIWithDataObject starts with.
     */
    private var statisticTblIsOpen = false

    override fun initUIWithDataObject(
        layout: View?,
        windowHeight: Int,
        btnCloseStat: View,
        bottomBar: View,
        viewStatShadow: View?,
    ) {
        rootContainer = layout?.findViewById(R.id.scoreboardRoot)
        binding = layout?.findViewById<View>(R.id.statisticTblLayout)?.let{ LiveEventStatisticsTblV2Binding.bind(it) }
        statisticContainer = layout?.findViewById(R.id.statisticContainer)
        this.btnCloseStat = btnCloseStat
        // The bottom bar and shadow are hidden on every init, whatever the widget state.
        bottomBar.visibility = View.GONE
        viewStatShadow?.visibility = View.GONE

        val context = layout?.context

        val onTblStartStatisticClick = {
            if(statisticTblIsOpen){ // Закрываем.
                closeWidget()
            } else { // Открываем.
                openWidget()
            }
        }

        // Each title or row click also sets the external close button's listener, so that button
        // toggles the widget once one such click has happened.
        val statTblStatClickListener = View.OnClickListener {
            onTblStartStatisticClick()
            btnCloseStat.setOnClickListener {
                onTblStartStatisticClick()
            }
        }

        binding?.tvStatisticsTblTitle?.setOnClickListener(statTblStatClickListener)

        // Passed as a lambda rather than a value, so delegates see the orientation of whichever
        // manager is current after later swaps.
        val isCurrentStatisticOpen = { layoutManagerTbl?.orientation == RecyclerView.HORIZONTAL }

        // A new adapter each init; the refill at the end of this method puts the rows into it.
        statisticsTblAdapter = DelegationAdapter()
        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblHorizontalNameDelegate(
                clickListener = statTblStatClickListener,
                isHorizontal = isCurrentStatisticOpen
            )
        )

        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblHorizontalDelegate(
                clickListener = statTblStatClickListener,
                isHorizontal = isCurrentStatisticOpen
            )
        )

        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblVerticalDelegate(
                clickListener = statTblStatClickListener,
                isHorizontal = isCurrentStatisticOpen
            )
        )

        statisticsTblAdapter?.manager?.addDelegate(EmptyDelegate())
        binding?.rvStatisticsTbl?.adapter = statisticsTblAdapter

        // Collapsed tables run horizontally for sports in TEMPLATE_TBL_STATISTICS and vertically
        // otherwise; expanded tables are vertical, matching closeWidget and openWidget.
        layoutManagerTbl =
            LinearLayoutManager(
                context,
                (if(!statisticTblIsOpen) {
                    if(StatisticsConst.TEMPLATE_TBL_STATISTICS.contains(curItem?.idSport)){
                        RecyclerView.HORIZONTAL
                    } else {
                        RecyclerView.VERTICAL
                    }
                } else {
                    RecyclerView.VERTICAL
                }),
                false
            )

        binding?.rvStatisticsTbl?.layoutManager = layoutManagerTbl

        // Clearing listeners and tabs first keeps repeated inits from stacking duplicate tabs or
        // listeners. TabLayout selects the first tab added to an empty layout, and because the
        // listener is attached afterwards, that selection does not fire it; the refill below
        // covers it instead.
        if(curItem?.pureStatisticsTblList?.isNotEmpty() == true){
            binding?.tabLayoutStatistics?.clearOnTabSelectedListeners()
            binding?.tabLayoutStatistics?.removeAllTabs()
            binding?.tabLayoutStatistics?.newTab()?.setText(context?.getTranslatableText(R.string.common_filter_sorting_type_all))?.let {
                binding?.tabLayoutStatistics?.addTab(it)
            }
            curItem?.pureStatisticsTblList?.forEach { period ->
                binding?.tabLayoutStatistics?.newTab()?.setText(period.name)?.let {
                    binding?.tabLayoutStatistics?.addTab(it)
                }
            }

            binding?.tabLayoutStatistics?.addOnTabSelectedListener(
                object : SimpleOnTabSelectedListener(){
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        curTblStatList = when (tab?.position) {
                            // A null position falls to the else branch, gives index -1 and so an
                            // empty list.
                            0 -> curItem?.pureStatisticsTbl ?: arrayListOf()
                            else -> curItem?.pureStatisticsTblList?.getOrNull((tab?.position ?: 0) - 1)?.items ?: arrayListOf()
                        }
                        statisticsTblAdapter?.replaceAll(curTblStatList)
                    }
                }
            )
        }

        // Same mapping as initDataObject, so the adapter matches whatever tab is selected after
        // the tabs are rebuilt.
        curTblStatList = when (binding?.tabLayoutStatistics?.selectedTabPosition) {
            0, -1 -> curItem?.pureStatisticsTbl ?: arrayListOf()
            else -> curItem?.pureStatisticsTblList?.getOrNull((binding?.tabLayoutStatistics?.selectedTabPosition ?: 0) - 1)?.items ?: arrayListOf()
        }
        statisticsTblAdapter?.replaceAll(curTblStatList)
    }

    override fun updateUIWithDataObject(layout: View?) {
        // The dep_name fields win whenever they are non-null; the team names are used only when
        // they are null.
        binding?.tvFirstTeamNameTbl?.text = curItem?.dep_name_ht ?: curItem?.homeTeamName
        binding?.tvSecondTeamNameTbl?.text = curItem?.dep_name_at ?: curItem?.awayTeamName
    }

    override fun updateUIWithoutDataObject(layout: View?) {}

    override fun setBetslipUnifyingController(controller: BetslipUnifyingController?) {
        betslipUnifyingController = controller
    }

    override fun openWidget() {
        statisticTblIsOpen = true

        // The betslip stays hidden while the table is expanded; closeWidget reverses this.
        betslipUnifyingController?.isNeedToHideTheBetslip(true)

        val paramsTbl = binding?.root?.layoutParams
        // The expanded height runs from the container's y to the bottom of the root: root 1800 px
        // and y 600 px give 1200 px. A missing view counts as 0.
        val startPosYTbl = statisticContainer?.y?.toInt() ?: 0
        paramsTbl?.height = (rootContainer?.height ?: 0) - startPosYTbl
        binding?.root?.layoutParams = paramsTbl

        // Tabs appear only when there are period tables to switch between.
        if(curItem?.pureStatisticsTblList?.isNotEmpty() == true){
            binding?.tabLayoutStatistics?.visibility = View.VISIBLE
        } else {
            binding?.tabLayoutStatistics?.visibility = View.GONE
        }
        binding?.statTblNameLayout?.visibility = View.VISIBLE
        btnCloseStat?.visibility = View.VISIBLE
        binding?.ivChangeStatTblOpen?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_less)

        // Expanded tables are vertical for every sport.
        layoutManagerTbl =
            LinearLayoutManager(
                binding?.root?.context,
                RecyclerView.VERTICAL,
                false
            )
        binding?.rvStatisticsTbl?.layoutManager = layoutManagerTbl
    }

    override fun closeWidget() {
        statisticTblIsOpen = false

        betslipUnifyingController?.isNeedToHideTheBetslip(false)

        val paramsTbl = binding?.root?.layoutParams
        // Collapsing gives back the height that openWidget fixed.
        paramsTbl?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.root?.layoutParams = paramsTbl

        binding?.tabLayoutStatistics?.visibility = View.GONE
        binding?.statTblNameLayout?.visibility = View.GONE
        btnCloseStat?.visibility = View.GONE
        binding?.ivChangeStatTblOpen?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more)

        // Same orientation rule as the collapsed branch in initUIWithDataObject.
        layoutManagerTbl =
            if(StatisticsConst.TEMPLATE_TBL_STATISTICS.contains(curItem?.idSport)){
                LinearLayoutManager(
                    binding?.root?.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            } else {
                LinearLayoutManager(
                    binding?.root?.context,
                    RecyclerView.VERTICAL,
                    false
                )
            }
        binding?.rvStatisticsTbl?.layoutManager = layoutManagerTbl
    }

    override fun showWidget() {
        // Showing the widget always leaves it collapsed.
        if (statisticTblIsOpen) {
            closeWidget()
        }
        binding?.root?.visibility = View.VISIBLE
    }

    override fun hideWidget() {
        binding?.root?.visibility = View.GONE
        // closeWidget runs even if the widget is already closed, so the betslip controller is told
        // not to hide the betslip on every hide.
        closeWidget()
    }

    override fun onDestroyView() {
        // After this, every safe call here is a no-op, and with the adapter null, initDataObject
        // cannot refill rows until initUIWithDataObject runs again.
        curItem = null
        statisticsTblAdapter = null
        layoutManagerTbl = null
        betslipUnifyingController = null
        rootContainer = null
        statisticContainer = null
        btnCloseStat = null
        binding = null
    }
}
