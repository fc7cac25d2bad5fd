/*
 * Shows a collapsible statistics table for a live event. It binds views from a supplied layout and
 * fills a RecyclerView with PureTblObject rows through a DelegationAdapter, and tabs switch
 * between the overall list and named sublists. initUIWithDataObject finds the views, builds the
 * adapter, the layout manager and the tabs, and it builds tabs only when curItem is already set.
 * initDataObject stores the event and refills the rows for the selected tab, and
 * updateUIWithDataObject writes the team names. One shared flag, flipped by the title and row
 * clicks, sets the table height, which nearby views are visible, and the orientation that the row
 * delegates read.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElem
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.StatisticsConst
import com.google.android.material.tabs.TabLayout

class TblStatisticsElem :
    IStatisticElem {
    /**
     * Event from the last initDataObject call; the click handler, tab listener and team-name
     * update all read it, so they see the latest data.
     */
    private var curItem: LineResultsEventsDataObject? = null

    var statisticTblLayout: View? = null
    var tabLayoutStatistics: TabLayout? = null
    var statTblNameLayout: View? = null
    var ivChangeStatTblOpen: ImageView? = null
    var tvStatisticsTblTitle: View? = null
    var rvStatisticsTbl: RecyclerView? = null

    /**
     * Starts false and flips only at the end of each toggle, so inside the toggle it still holds
     * the state from before the click.
     */
    private var statisticTblIsOpen = false
    private var layoutManagerTbl: LinearLayoutManager? = null

    /**
     * initUIWithDataObject replaces this instance with one that has delegates and is attached to
     * the RecyclerView.
     */
    private var statisticsTblAdapter: DelegationAdapter<Any>? =
        DelegationAdapter<Any>()

    /**
     * Rows now in the adapter; it is updated together with each replaceAll.
     */
    private var curTblStatList: List<PureTblObject> = emptyList()
    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item

        // Positions 0 and -1 (nothing selected, as when no tabs exist) show pureStatisticsTbl, and
        // tab n shows pureStatisticsTblList[n-1]. For example, tab 2 shows the second sublist. A
        // missing list or an index out of range gives an empty list.
        val curStatList = if (tabLayoutStatistics?.selectedTabPosition == 0 || tabLayoutStatistics?.selectedTabPosition == -1) {
            curItem?.pureStatisticsTbl ?: mutableListOf()
        } else {
            (curItem?.pureStatisticsTblList?.getOrNull((tabLayoutStatistics?.selectedTabPosition ?: 0) - 1))?.items
                ?: mutableListOf()
        }

        curTblStatList = curStatList

        statisticsTblAdapter?.replaceAll(curStatList)

    }

    override fun updateUIWithDataObject(layout: View?) {
        val tvFirstTeamNameTbl = layout?.findViewById<TextView>(R.id.tvFirstTeamNameTbl)
        val tvSecondTeamNameTbl = layout?.findViewById<TextView>(R.id.tvSecondTeamNameTbl)

        // The dep_name fields win, and the plain team names are used only when those are null.
        tvFirstTeamNameTbl?.text = curItem?.dep_name_ht ?: curItem?.homeTeamName
        tvSecondTeamNameTbl?.text = curItem?.dep_name_at ?: curItem?.awayTeamName
    }

    override fun updateUIWithoutDataObject(layout: View?) {

    }

    override fun initUIWithDataObject(
        layout: View?,
        windowHeight: Int,
        btnCloseStat: View,
        bottomBar: View,
        viewStatShadow: View?
    ) {
        statisticTblLayout = layout?.findViewById(R.id.statisticTblLayout)
        tabLayoutStatistics = layout?.findViewById(R.id.tabLayoutStatistics)
        statTblNameLayout = layout?.findViewById(R.id.statTblNameLayout)
        ivChangeStatTblOpen = layout?.findViewById(R.id.ivChangeStatTblOpen)
        tvStatisticsTblTitle = layout?.findViewById(R.id.tvStatisticsTblTitle)
        rvStatisticsTbl = layout?.findViewById(R.id.rvStatisticsTbl)
        val context = layout?.context

        // When the flag is true, the table fills its parent and the tabs, name header and close
        // button are hidden while the bottom bar and shadow are shown. Otherwise the reverse
        // applies, and tabs appear only if sublists exist.
        val statisticTblClick = {
            if (statisticTblIsOpen) {
                val layoutParams = statisticTblLayout?.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                statisticTblLayout?.layoutParams = layoutParams
                tabLayoutStatistics?.visibility = View.GONE
                statTblNameLayout?.visibility = View.GONE
                btnCloseStat.visibility = View.GONE
                bottomBar.visibility = View.VISIBLE
                viewStatShadow?.visibility = View.VISIBLE
            } else {
                val layoutParams = statisticTblLayout?.layoutParams
                // For example, with windowHeight 2000 px and 72 dp converting to 216 px, the
                // height becomes 1784 px.
                layoutParams?.height = windowHeight - DimensionUtil.dpToPx(72)
                statisticTblLayout?.layoutParams =
                    layoutParams

                if(curItem?.pureStatisticsTblList?.isNotEmpty() == true) {
                    tabLayoutStatistics?.visibility = View.VISIBLE
                } else {
                    tabLayoutStatistics?.visibility = View.GONE
                }

                statTblNameLayout?.visibility = View.VISIBLE
                btnCloseStat.visibility = View.VISIBLE
                bottomBar.visibility = View.GONE
                viewStatShadow?.visibility = View.GONE
            }

            layoutManagerTbl = if (statisticTblIsOpen && StatisticsConst.TEMPLATE_TBL_STATISTICS.contains(curItem?.idSport)) {
                // The manager is horizontal only when the flag was true before this click and
                // idSport is in TEMPLATE_TBL_STATISTICS. A new manager is built on each toggle.
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            ivChangeStatTblOpen?.setImageResource(if (statisticTblIsOpen) R.drawable.ic_expanded_bet_more else R.drawable.ic_expanded_bet_less)

            rvStatisticsTbl?.layoutManager = layoutManagerTbl

            statisticTblIsOpen = !statisticTblIsOpen
        }

        // After the first toggle the close button also toggles the table
        val statisticTblClickListener = View.OnClickListener {
            // Every click through this listener sets the close button's listener again, replacing
            // the earlier one with the same toggle.
            statisticTblClick()
            btnCloseStat.setOnClickListener {
                statisticTblClick()
            }
        }

        tvStatisticsTblTitle?.setOnClickListener(statisticTblClickListener)

        statisticsTblAdapter = DelegationAdapter<Any>()
        // All three row delegates get the shared click listener and a lambda that reads
        // layoutManagerTbl when called, so they follow managers created later.
        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblHorizontalNameDelegate(
                statisticTblClickListener,
                { layoutManagerTbl?.orientation  == RecyclerView.HORIZONTAL }
            )
        )
        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblHorizontalDelegate(
                statisticTblClickListener,
                { layoutManagerTbl?.orientation  == RecyclerView.HORIZONTAL }
            )
        )
        statisticsTblAdapter?.manager?.addDelegate(
            LiveStatTblVerticalDelegate(
                statisticTblClickListener,
                { layoutManagerTbl?.orientation  == RecyclerView.HORIZONTAL }
            )
        )
        statisticsTblAdapter?.manager?.addDelegate(EmptyDelegate())
        rvStatisticsTbl?.adapter = statisticsTblAdapter

        // This mirrors the toggle rule seen from the unflipped state: the manager is horizontal
        // only when the flag is false and the sport is in TEMPLATE_TBL_STATISTICS.
        layoutManagerTbl = if (statisticTblIsOpen || !StatisticsConst.TEMPLATE_TBL_STATISTICS.contains(curItem?.idSport)) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        rvStatisticsTbl?.layoutManager = layoutManagerTbl

        if(curItem?.pureStatisticsTblList?.isNotEmpty() == true) {
            // Old listeners and tabs are removed first so repeated calls don't stack duplicates.
            // The all-time tab comes first, then one tab per sublist.
            tabLayoutStatistics?.clearOnTabSelectedListeners()
            tabLayoutStatistics?.removeAllTabs()
            tabLayoutStatistics?.newTab()?.setText(context?.getString(R.string.live_filter_all_time))?.let {
                tabLayoutStatistics?.addTab(it)
            }
            curItem?.pureStatisticsTblList?.forEach {
                // A null tab skips just that sublist, because return@forEach moves on to the next
                // item.
                tabLayoutStatistics?.addTab(tabLayoutStatistics?.newTab()?.setText(it.name) ?: return@forEach)
            }
            // The listener is attached after the tabs are added, so selecting the first tab does
            // not trigger it; the code at the end of this method loads the rows instead.
            tabLayoutStatistics?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls to the else branch: (null ?: 0) - 1 gives -1, getOrNull(-1)
                    // returns null, and an empty list is shown.
                    val curStatList = if (tab?.position == 0) {
                        curItem?.pureStatisticsTbl ?: mutableListOf()
                    } else {
                        (curItem?.pureStatisticsTblList?.getOrNull((tab?.position ?: 0) - 1))?.items
                            ?: mutableListOf()
                    }

                    curTblStatList = curStatList

                    statisticsTblAdapter?.replaceAll(curTblStatList)
                }
            })
        }

        // Loads the rows for whichever tab is selected now, using the same rule as initDataObject.
        val curStatList = if (tabLayoutStatistics?.selectedTabPosition == 0 || tabLayoutStatistics?.selectedTabPosition == -1) {
            curItem?.pureStatisticsTbl ?: mutableListOf()
        } else {
            (curItem?.pureStatisticsTblList?.getOrNull((tabLayoutStatistics?.selectedTabPosition ?: 0) - 1))?.items
                ?: mutableListOf()
        }

        curTblStatList = curStatList

        statisticsTblAdapter?.replaceAll(curStatList)

    }
}
