/*
 * Shows live per-player statistics for an event as a list that can be collapsed to a fixed height
 * or expanded to fill the scoreboard. `initDataObject` stores the event, and
 * `initUIWithDataObject` then binds the views, builds the team tabs and registers the row
 * delegates. `updateUIWithDataObject`, `openWidget` and `closeWidget` refill the list depending on
 * `statisticPlayersIsOpen`: the combined list when collapsed, or the selected team's list when
 * open. Opening also resizes the view, shows the tabs and the close button, and asks the betslip
 * controller to hide the betslip. `initDataObject` must run before `initUIWithDataObject`, because
 * setup is skipped while `curItem` has no player stats.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.players

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.LiveEventStatisticsPlayersV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.IStatisticElemV2
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController
import com.google.android.material.tabs.TabLayout

class PlayersStatisticElemV2 : IStatisticElemV2 {
    private var curItem: LineResultsEventsDataObject? = null

    private var statisticsPlayersAdapter: DelegationAdapter<Any>? = DelegationAdapter()
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Decides which list is shown: collapsed uses `pureStatisticsPlayers`, open uses the list for
     * the selected tab.
     */
    private var statisticPlayersIsOpen = false
    private var betslipUnifyingController: BetslipUnifyingController? = null
    private var binding: LiveEventStatisticsPlayersV2Binding? = null

    private var statisticContainer : View? = null
    private var btnCloseStat : View? = null
    private var rootContainer : View? = null


    /**
     * Expansion state per section, shared by the player and title delegates; a missing key reads
     * as collapsed.
     */
    private val expandableHashMap : HashMap<PlayersStatisticElem.TYPE, Boolean> =  hashMapOf(
        PlayersStatisticElem.TYPE.MAIN to true,
        PlayersStatisticElem.TYPE.SEC to false
    )
    override fun updateUIWithoutDataObject(layout : View?) { }

    override fun initDataObject(item: LineResultsEventsDataObject) {
        curItem = item
    }

    override fun initUIWithDataObject(
        layout: View?,
        windowHeight : Int,
        btnCloseStat : View,
        bottomBar : View,
        viewStatShadow: View?
    ) {
        rootContainer = layout?.findViewById(R.id.scoreboardRoot)
        binding = layout?.findViewById<View>(R.id.statisticPlayersLayout)?.let { LiveEventStatisticsPlayersV2Binding.bind(it) }
        statisticContainer =  layout?.findViewById(R.id.statisticContainer)
        this.btnCloseStat = btnCloseStat
        bottomBar.visibility = View.GONE
        viewStatShadow?.visibility = View.GONE


        // When the event has no player stats, nothing here runs, so the field's initial adapter
        // never gets delegates or a RecyclerView.
        curItem?.live_stat?.players?.let {
            binding?.tabLayoutPlayers?.apply {
                visibility = View.GONE
                // Clearing listeners and tabs first keeps a repeated init from stacking duplicate
                // tabs or handlers.
                clearOnTabSelectedListeners()
                removeAllTabs()
                addTab(newTab().setText(curItem?.dep_name_ht ?: curItem?.homeTeamName))
                addTab(newTab().setText(curItem?.dep_name_at ?: curItem?.awayTeamName))

                addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tab 0 is the home side; any other position, including a null tab, shows
                        // the second team.
                        when (tab?.position) {
                            0 -> {
                                statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersFirst ?: emptyList())
                            }
                            else -> {
                                statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayersSecond ?: emptyList())
                            }
                        }
                    }
                })
            }

            // A fresh adapter replaces the old one, so delegates registered by an earlier init are
            // dropped.
            statisticsPlayersAdapter = DelegationAdapter()

            val statisticPlayersClick : (() -> Unit) = {
                if(statisticPlayersIsOpen)
                    closeWidget()
                else
                    openWidget()
            }

            // The first row click toggles the widget and also wires `btnCloseStat` to the same
            // toggle, so the close button does nothing until a row has been clicked once.
            val listener = View.OnClickListener {
                statisticPlayersClick()

                btnCloseStat.setOnClickListener {
                    statisticPlayersClick()
                }
            }

            statisticsPlayersAdapter?.manager?.addDelegate(
                LiveStatPlayersDelegate(
                    listener
                ) { type ->
                    expandableHashMap[type] ?: false
                }
            )

            statisticsPlayersAdapter?.manager?.addDelegate(
                LiveStatPlayersFullDelegate(
                    listener
                )
            )

            // While collapsed, a title click opens the widget; while open, it flips that section's
            // expansion and redraws every row.
            statisticsPlayersAdapter?.manager?.addDelegate(
                LiveStatPlayersTitleDelegate(
                    click = { type ->
                        if(!statisticPlayersIsOpen)
                            listener.onClick(layout)
                        else {
                            // A missing key counts as false, so the first toggle sets it to true;
                            // for example, MAIN goes from true to false.
                            expandableHashMap[type] = !(expandableHashMap[type] ?: false)
                            statisticsPlayersAdapter?.notifyDataSetChanged()
                        }
                    },
                    isExpanded = { type ->
                        expandableHashMap[type] ?: false
                    }
                )
            )

            statisticsPlayersAdapter?.manager?.addDelegate(EmptyDelegate())

            layoutManager = LinearLayoutManager(layout?.context)

            binding?.rvStatisticsPlayers?.adapter = statisticsPlayersAdapter
            binding?.rvStatisticsPlayers?.layoutManager = layoutManager

        }
    }

    override fun updateUIWithDataObject(layout : View?) {
        // An open widget with no selected tab (position -1) or a null binding falls through to the
        // second team's list.
        curItem?.live_stat?.players?.let items@ { items ->
            statisticsPlayersAdapter?.replaceAll(
                if(!statisticPlayersIsOpen)
                    curItem?.pureStatisticsPlayers ?: arrayListOf()
                else {
                    when(binding?.tabLayoutPlayers?.selectedTabPosition) {
                        0 -> {
                            curItem?.pureStatisticsPlayersFirst ?: arrayListOf()
                        }
                        else -> {
                            curItem?.pureStatisticsPlayersSecond ?: arrayListOf()
                        }
                    }
                }
            )
        } ?: kotlin.run {
            // Without player stats, the list holds a single map row keyed "n".
            statisticsPlayersAdapter?.replaceAll(listOf(hashMapOf("n" to "Name null")))
        }
    }

    override fun setBetslipUnifyingController(controller: BetslipUnifyingController?) {
        betslipUnifyingController = controller
    }

    override fun openWidget() {
        statisticPlayersIsOpen = true

        betslipUnifyingController?.isNeedToHideTheBetslip(true)


        val params = binding?.root?.layoutParams
        // The new height is the root height minus the container's top; for example, with a root of
        // 1800 px and a container at y 400, the height is 1400 px. Missing views count as 0.
        val containerY = statisticContainer?.y?.toInt() ?: 0

        params?.let {
            it.height = (rootContainer?.height ?: 0) - containerY
        }

        // Reassigning the layout params makes the view apply the changed height.
        binding?.root?.layoutParams = params

        binding?.tabLayoutPlayers?.visibility = View.VISIBLE

        statisticsPlayersAdapter?.replaceAll(
            when(binding?.tabLayoutPlayers?.selectedTabPosition) {
                0 -> {
                    curItem?.pureStatisticsPlayersFirst ?: arrayListOf()
                }
                else -> {
                    curItem?.pureStatisticsPlayersSecond ?: arrayListOf()
                }
            }
        )

        btnCloseStat?.visibility = View.VISIBLE
    }

    override fun closeWidget() {
        statisticPlayersIsOpen = false

        betslipUnifyingController?.isNeedToHideTheBetslip(false)

        val params = binding?.root?.layoutParams
        params?.let {
            // Restores the collapsed height from the dimension resource; 168 dp is used only when
            // the context chain is null.
            it.height =  binding?.root?.context?.resources?.getDimension(R.dimen.scoreboard_widget_height)?.toInt()  ?: DimensionUtil.dpToPx(168)
        }
        binding?.root?.layoutParams = params

        binding?.tabLayoutPlayers?.visibility = View.GONE

        statisticsPlayersAdapter?.replaceAll(curItem?.pureStatisticsPlayers ?: emptyList())

        btnCloseStat?.visibility = View.GONE
    }

    override fun showWidget() {
        // Showing always leaves the widget collapsed.
        if(statisticPlayersIsOpen)
            closeWidget()
        binding?.root?.visibility = View.VISIBLE
    }

    override fun hideWidget() {
        binding?.root?.visibility = View.GONE
        // Collapsing after hiding also restores the betslip and hides the close button.
        closeWidget()
    }

    /**
     * After this call, every method becomes a no-op through the safe calls, but
     * `expandableHashMap` and the open flag keep their values.
     */
    override fun onDestroyView() {
        curItem =  null
        statisticsPlayersAdapter = null
        layoutManager = null
        betslipUnifyingController = null
        binding = null
        statisticContainer = null
        btnCloseStat = null
        rootContainer = null
    }
}
