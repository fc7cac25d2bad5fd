/*
 * Shows results as sport and championship rows in a recycler view. The user can tick championships
 * into the shared requestChamp map, or click one to open it through the presenter. The layout
 * bindings are supplied in getCurrentLayout, then initAdapter wires up the list and
 * fillAdapterDelegates registers the row delegates. A non-empty requestChamp shows ivCard and the
 * shadow view, and removing its last entry hides them.
 */
package com.norlenor.android.norlenor.ui.result.championships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.databinding.FragmentResultsChampsBinding
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.ui.adapterDelegates.LineChampsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LineSportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.line.LineDecorator
import com.norlenor.android.norlenor.ui.result.championships.mvp.DaggerIResultsChampionshipsComponent
import com.norlenor.android.norlenor.ui.result.championships.mvp.IResultsChampionshipsFragmentView
import com.norlenor.android.norlenor.ui.result.mainResults.MainResultsFragment

class ResultsChampionshipsFragment : MainResultsFragment(),
    IResultsChampionshipsFragmentView {
    /**
     * Set to null in onDestroyView, so the nullable getters below return null once the view is
     * gone.
     */
    private var binding: FragmentResultsChampsBinding? = null
    private var marginDecorator: RecyclerView.ItemDecoration =
        LineDecorator()

    /**
     * Uses !!, so this only works between getCurrentLayout and view destruction; outside that
     * window it throws.
     */
    private val rvBets
        get() = fragmentChampionshipsBinding!!.rvBets

    private val shadowView
        get() = binding?.shadowView

    override val calendarView: MaterialLiveCalendar?
        get() = binding?.calendarView

    override val resultShadowView: View?
        get() = binding?.resultShadowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built in onCreate, before any view exists, so it is ready by the time
        // the click lambdas in fillAdapterDelegates can fire.
        presenter = DaggerIResultsChampionshipsComponent
                .builder()
                .build()
                .getPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These are set before super.onViewCreated so they are already in place when the base
        // implementation runs.
        isNeedBackNavigationIcon = true
        setPageTitle(R.string.results_champs_title)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getCurrentLayout(inflater: LayoutInflater, container: ViewGroup?): ViewGroup? {
        // The layout is inflated without attaching to the container. The two nested bindings are
        // handed to the base class from here.
        binding = FragmentResultsChampsBinding.inflate(inflater, container, false)
        filterCardBinding = binding?.filterCardLayout
        fragmentChampionshipsBinding = binding?.fragmentChampionShipLayout

        return binding?.root
    }

    override fun initAdapter() {
        rvBets.adapter = adapter
        rvBets.layoutManager = LinearLayoutManager(context)
        rvBets.setHasFixedSize(true)
        rvBets.run {
            // The previous decorator is removed before a new one is added, so calling initAdapter
            // again does not stack spacing.
            removeItemDecoration(marginDecorator)
            marginDecorator = LineDecorator()
            addItemDecoration(marginDecorator)
        }
        setShadowViewOnTouchListener(resultShadowView!!)
        setRecycler(rvBets)
    }

    override fun fillAdapterDelegates() {
        //Champs listener
        val onChampsExpanded = ChampionshipsExpandedListener<Long>()
        onChampsExpanded.subscribe { champID: Long ->
            // Refresh the range of championships belonging to the expanded sport
            val start =
                adapter.adapterItems.indexOfFirst { it is ChampionshipResponse && it.id_sp == champID }
            // Refreshes everything from the first to the last matching row. For example, matches
            // at 3 and 5 give start 3 and count 3, which also redraws row 4.
            val end = adapter.adapterItems.indexOfLast { it is ChampionshipResponse && it.id_sp == champID }
            adapter.notifyItemRangeChanged(start, end - start + 1)
        }
        adapter.manager.addDelegate(LineChampsDelegate(
            onItemClicked = { champID ->
                isNeedGoneTab = false
                presenter.onItemsClicked(
                    sportId,
                    champID.toString(),
                    ""
                )
            },
            onItemChecked = { id, needAdd: Boolean ->
                if (needAdd) {
                    // A null id adds nothing, but the card is still shown.
                    id?.let { requestChamp[it] = it.toString() }
                    ivCard?.visibility = View.VISIBLE
                    shadowView?.visibility = View.VISIBLE
                } else {
                    // The card and shadow are hidden only when this removal leaves the map empty.
                    requestChamp.remove(id)
                    if (requestChamp.size < 1) {
                        ivCard?.visibility = View.GONE
                        shadowView?.visibility = View.GONE
                    }
                }
            },
            isItemChecked = { id: Long? ->
                requestChamp.containsKey(id)
            },
            itemsExpanded = onChampsExpanded

        ))


        //Sport listener
        adapter.manager.addDelegate(LineSportDelegate({
            // Collects id_ch from every championship row and skips null ids. toSet drops
            // duplicates.
            val champIds = adapter.adapterItems.mapNotNull {
                when (it) {
                    is ChampionshipResponse -> it.id_ch ?: return@mapNotNull null
                    else -> null
                }
            }.toSet()

            // Selects all rows if any are unticked, and clears them only when all are ticked. For
            // example, with 2 of 3 ticked, all 3 end up selected. An empty set passes all(), so
            // the else branch runs and removes nothing.
            if (!champIds.all { requestChamp.containsKey(it) }) {
                champIds.forEach { requestChamp[it] = it.toString() }
                ivCard?.visibility = View.VISIBLE
                shadowView?.visibility = View.VISIBLE
            } else {
                champIds.forEach { requestChamp.remove(it) }
                if (requestChamp.size < 1) {
                    ivCard?.visibility = View.GONE
                    shadowView?.visibility = View.GONE
                }
            }
            // Any row's tick state may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }, onChampsExpanded))
        adapter.manager.addDelegate(EmptyDelegate())

        // Restores ivCard from a selection kept from earlier; the shadow view is not changed here.
        if (requestChamp.isNotEmpty()) {
            ivCard?.visibility = View.VISIBLE
        } else ivCard?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        binding = null
    }
}
