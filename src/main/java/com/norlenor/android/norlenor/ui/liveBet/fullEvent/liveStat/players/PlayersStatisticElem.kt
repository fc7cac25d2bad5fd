/*
 * Drives the players section of a live-event statistics panel, switching between a collapsed
 * combined list and an expanded per-team view. initDataObject must run first, because the other
 * methods read the stored event. initUIWithDataObject then builds the team tabs, the adapter and
 * its delegates, and the toggle closure. updateUIWithDataObject refreshes the list to match the
 * current open state and the selected tab. The open flag, the adapter and expandableHashMap are
 * shared between the closure, the tab listener and the delegate callbacks.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElem
import com.google.android.material.tabs.TabLayout

class PlayersStatisticElem : IStatisticElem {

    /**
     * Each section is tied to a string resource and is used as a key in expandableHashMap; ACTIVE
     * has no initial entry, so lookups for it give false until it is first toggled.
     */
    enum class TYPE(val res: Int) {
        MAIN(R.string.full_live_event_statistics_players_main),
        SEC(R.string.full_live_event_statistics_players_sec),
        ACTIVE(R.string.full_live_event_statistics_players_active)
    }

    private var curItem: LineResultsEventsDataObject? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * False means the combined list is shown; the toggle closure flips it only after it has
     * applied the layout change.
     */
    private var statisticPlayersIsOpen = false
    /**
     * Replaced in initUIWithDataObject before the delegates are registered; until then the default
     * instance has no delegates.
     */
    private var statisticsPlayersAdapter: DelegationAdapter<Any> = DelegationAdapter()

    /**
     * Expanded flag for each section, read by the summary and title delegates; the title callback
     * changes it only while the panel is open.
     */
    private val expandableHashMap = hashMapOf(
        TYPE.MAIN to true,
        TYPE.SEC to false
    )



    /**
     * Must be called before the UI methods, which otherwise find no players and do nothing or show
     * a placeholder.
     */
    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item
    }

    override fun initUIWithDataObject(
        layout: View?,
        windowHeight: Int,
        btnCloseStat: View,
        bottomBar: View,
        viewStatShadow: View?
    ) {
        val tabLayoutPlayers = layout?.findViewById<TabLayout>(R.id.tabLayoutPlayers)
        val rvStatisticsPlayers = layout?.findViewById<RecyclerView>(R.id.rvStatisticsPlayers)
        val players = curItem?.live_stat?.players

        // With no players, no tabs, adapter or layout manager are set up.
        players?.let {
            // Listeners and tabs are cleared first so that repeated calls neither stack listeners
            // nor duplicate tabs; the bar stays hidden until the panel expands.
            tabLayoutPlayers?.visibility = View.GONE
            tabLayoutPlayers?.clearOnTabSelectedListeners()
            tabLayoutPlayers?.removeAllTabs()
            // The dep_name values take precedence and the plain team names are used only when they
            // are null.
            tabLayoutPlayers?.addTab(tabLayoutPlayers.newTab().setText(curItem?.dep_name_ht ?: curItem?.homeTeamName))
            tabLayoutPlayers?.addTab(tabLayoutPlayers.newTab().setText(curItem?.dep_name_at ?: curItem?.awayTeamName))
            // Position 0 loads the first team's list and any other position loads the second
            // team's list.
            tabLayoutPlayers?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersFirst ?: emptyList())
                    } else {
                        statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersSecond ?: emptyList())
                    }
                }
            })

            // The tab listener reads this property only when a tab is selected, so it uses this
            // new adapter.
            statisticsPlayersAdapter = DelegationAdapter()

            // Toggles between the collapsed list and the expanded per-team view
            val statisticPlayersClick = {
                if (statisticPlayersIsOpen) {

                    val layoutParams = layout?.layoutParams
                    layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layout?.layoutParams = layoutParams

                    tabLayoutPlayers?.visibility = View.GONE

                    statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayers ?: emptyList())

                    btnCloseStat?.visibility = View.GONE
                    bottomBar?.visibility = View.VISIBLE
                    viewStatShadow?.visibility = View.VISIBLE

                } else {

                    val layoutParams = layout?.layoutParams
                    // Expanding sets the height to the window height minus 72 dp converted to
                    // pixels.
                    layoutParams?.height = windowHeight - DimensionUtil.dpToPx(72)
                    layout?.layoutParams = layoutParams

                    tabLayoutPlayers?.visibility = View.VISIBLE

                    // Loads the list of whichever team tab is already selected.
                    if (tabLayoutPlayers?.selectedTabPosition == 0) {
                        statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersFirst ?: arrayListOf())
                    } else {
                        statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersSecond ?: arrayListOf())
                    }
                    btnCloseStat?.visibility = View.VISIBLE
                    bottomBar?.visibility = View.GONE
                    viewStatShadow?.visibility = View.GONE

                }
                statisticPlayersIsOpen = !statisticPlayersIsOpen
            }

            // A row click toggles the panel and then binds the close button to the same toggle, so
            // the close button does nothing until a row has been clicked once.
            val listener = View.OnClickListener {
                statisticPlayersClick()
                btnCloseStat.setOnClickListener {
                    statisticPlayersClick()
                }
            }

            statisticsPlayersAdapter?.manager?.addDelegate(LiveStatPlayersDelegate(listener) { type ->
                expandableHashMap[type] ?: false
            })
            statisticsPlayersAdapter?.manager?.addDelegate(LiveStatPlayersFullDelegate(listener))
            // When the panel is open, tapping a title flips that section's flag and redraws every
            // row; when it is collapsed, the tap behaves like a row click and expands the panel.
            statisticsPlayersAdapter?.manager?.addDelegate(LiveStatPlayersTitleDelegate({ type ->
                if (statisticPlayersIsOpen) {
                    expandableHashMap[type] = !(expandableHashMap[type] ?: false)
                    statisticsPlayersAdapter?.notifyDataSetChanged()
                } else {
                    listener.onClick(layout)
                }
            }, { type ->
                expandableHashMap[type] ?: false
            }))

            statisticsPlayersAdapter?.manager?.addDelegate(EmptyDelegate())

            rvStatisticsPlayers?.adapter = statisticsPlayersAdapter
            // Kept in a field; it is assigned only here.
            layoutManager = LinearLayoutManager(layout?.context)
            rvStatisticsPlayers?.layoutManager = layoutManager
        }
    }

    override fun updateUIWithoutDataObject(layout: View?) {
        val tabLayoutPlayers = layout?.findViewById<TabLayout>(R.id.tabLayoutPlayers)
        val rvStatisticsPlayers = layout?.findViewById<RecyclerView>(R.id.rvStatisticsPlayers)
    }

    override fun updateUIWithDataObject(
        layout: View?
    ) {
        val tabLayoutPlayers = layout?.findViewById<TabLayout>(R.id.tabLayoutPlayers)
        val rvStatisticsPlayers = layout?.findViewById<RecyclerView>(R.id.rvStatisticsPlayers)
        val players = curItem?.live_stat?.players

        if (players != null) {
            // When the panel is open, the list follows the selected tab as the tab listener does;
            // when it is collapsed, the combined list is shown.
            statisticsPlayersAdapter?.replaceAll(
                if (statisticPlayersIsOpen) {
                    if (tabLayoutPlayers?.selectedTabPosition == 0) {
                        curItem?.pureStatisticsPlayersFirst ?: arrayListOf()
                    } else {
                        curItem?.pureStatisticsPlayersSecond ?: arrayListOf()
                    }
                } else {
                    curItem?.pureStatisticsPlayers ?: arrayListOf()
                }
            )
        } else {
            // Without players the adapter receives a single map row keyed "n", which goes to
            // whichever adapter instance the field holds at that point.
            statisticsPlayersAdapter?.replaceAll(listOf(hashMapOf("n" to "Name null")))
        }
    }


}
