/*
 * Results screen that lists sports, reusing the main results fragment flow with a sports-specific
 * layout, list and row delegate. A view binding inflated in getCurrentLayout backs the calendar,
 * shadow view, recycler, filter card and reload sections, and it is dropped in onDestroyView.
 * Checking a sport row records its id in requestSp, and ivCard is shown while any id remains
 * selected. Tapping a row passes the sport id to the presenter.
 */
package com.norlenor.android.norlenor.ui.result.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentResultsSportsBinding
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.ui.adapterDelegates.SportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.result.mainResults.MainResultsFragment
import com.norlenor.android.norlenor.ui.result.sports.mvp.DaggerIResultSportsScreenComponent
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentView
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentPresenter
import javax.inject.Inject

class ResultSportsFragment : MainResultsFragment(), ResultSportsFragmentView {
    @Inject
    lateinit var resultSportsPresenter: ResultSportsFragmentPresenter

	val type = SportType.RESULTS

	private var binding: FragmentResultsSportsBinding? = null

	private val fragmentResultsSportsBinding get() = binding?.fragmentSportsLayout
	private val rvSports get() = fragmentResultsSportsBinding?.rvSports

	override val calendarView: MaterialLiveCalendar?
		get() = binding?.calendarView

	override val resultShadowView: View?
		get() = binding?.resultShadowView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Builds the screen's Dagger component and stores its presenter in the inherited presenter
		// property.
		presenter = DaggerIResultSportsScreenComponent.builder().build().presenter
	}

	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Both values are set before super.onViewCreated runs, so they are already in place while
		// the base class sets up the view.
		isNeedBackNavigationIcon = false
		setPageTitle(R.string.nav_drawer_results)
		super.onViewCreated(view, savedInstanceState)
	}

	override fun getCurrentLayout(inflater: LayoutInflater, container: ViewGroup?): ViewGroup? {
		binding = FragmentResultsSportsBinding.inflate(inflater, container, false)

		// Hands the filter card and reload info sections of the included sports layout to
		// inherited fields.
		filterCardBinding = binding?.fragmentSportsLayout?.filterCardLayout
		reloadInfoLayoutBinding = binding?.fragmentSportsLayout?.reloadInfoLayout

		return binding?.root
	}

	override fun initAdapter() {
		adapter = DelegationAdapter()
		rvSports?.adapter = adapter
		rvSports?.layoutManager = LinearLayoutManager(context)
		// getCurrentLayout must run first; the !! throws if the binding is missing or already
		// cleared.
		setShadowViewOnTouchListener(resultShadowView!!)

		rvSports?.let { setRecycler(it) }
	}

	override fun fillAdapterDelegates() {
		adapter.manager.addDelegate(SportDelegate(
			{
				// A sport tap sends only the sport id, with empty championship id and title.
				presenter.onItemsClicked(it.idSport?.toString(), "", "")
			},
			{ item, isChecked ->
				if (isChecked) {
					// Example: checking sport 7 stores requestSp[7] = "7" and shows ivCard;
					// unchecking it removes that key, and once the map is empty ivCard is hidden.
					item.idSport?.let { requestSp[it] = "$it" }
					ivCard?.visibility = View.VISIBLE
				} else {
					requestSp.remove(item.idSport)
					if (requestSp.size < 1) {
						ivCard?.visibility = View.GONE
					}
				}
			},
			{
				// A row counts as checked exactly when its sport id is a key in requestSp.
				requestSp.containsKey(it.idSport)
			},
			type
		))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After the binding is released, the view-based getters return null.
		binding = null
	}
}
