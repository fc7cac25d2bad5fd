/*
 * Shows a sort-and-sport filter panel for live results, with its visibility toggled by show and
 * onBackPressed. onCreateView inflates the binding, and onViewCreated then wires three sort
 * checkboxes, a sport list and the Show and Cancel buttons. Two working lists of picked sports are
 * seeded from CurrentSportsController and edited by the adapter delegates. Pressing Show stores
 * the sort choice as an int in LineFilterController and hands both lists to the presenter.
 * IFilterFragment.isVisible is a shared flag that this panel sets on open and clears on close.
 */
package com.norlenor.android.norlenor.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentFilterLiveResultsBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ResultSportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterLiveResultsFragment : IFilterFragment {
    override var isNeedChangeBackIcon = true
    /**
     * The presenter comes from this component at construction, before any view exists, and is
     * linked to this panel only by attachView in onViewCreated.
     */
    private val screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()
    override var presenter: IFilterFragmentPresenter =
        screenComponent.getPresenter()
    var binding: FragmentFilterLiveResultsBinding? = null
    /**
     * Returns null until onCreateView has run and again after onDestroyView.
     */
    override fun getLoadingView(): ProgressBar? = progressBar
    private var adapter = DelegationAdapter<Any>()
    var arguments: Bundle? = null
    override var view: View? = null

    /**
     * These accessors re-read binding on every access, so they all yield null once onDestroyView
     * clears it; each use below goes through a safe call.
     */
    private val filterCardBinding: FilterCardBinding? get() = binding?.includeFilterCard
    private val progressBarBinding: ProgressBarBinding? get() = binding?.includeProgressBar
    private val rvSports: RecyclerView? get() = binding?.rvSports
    private val btnShow: Button? get() = filterCardBinding?.btnShow
    private val btnCancel: TextView? get() = filterCardBinding?.btnCancel
    private val progressBar: ProgressBar? get() = progressBarBinding?.progressBar
    private val fragmentFilterResultsLayout: View? get() = binding?.filterLayout
    private val cbSortByPopularity: AppCompatCheckBox? get() = binding?.cbSortByPopularity
    private val cbSortByAlphabet: AppCompatCheckBox? get() = binding?.cbSortByAlphabet
    private val cbSortByTime: AppCompatCheckBox? get() = binding?.cbSortByTime
    private val tvSortByPopularity: AppCompatTextView? get() = binding?.tvSortByPopularity
    private val tvSortByAlphabet: AppCompatTextView? get() = binding?.tvSortByAlphabet
    private val tvSortByTime: AppCompatTextView? get() = binding?.tvSortByTime

    override fun getNavigationParent(): NavController {
        // Any caller asking this panel for a NavController gets a RuntimeException; the buttons
        // close the panel through activity.onBackPressed instead.
        throw RuntimeException("navigation parent")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // With attachToParent false, the caller is responsible for adding the returned view to the
        // container.
        binding = FragmentFilterLiveResultsBinding.inflate(inflater, container, false)
        view = binding?.root
        return view
    }

    private var type = FilterTypes.LIVE_RESULTS
    /**
     * New lists are filled at construction with null treated as empty, so toggling rows changes
     * only these lists and not the controller's own lists.
     */
    private val choiceSports = arrayListOf<ResultSportResponse>().apply {
        addAll(CurrentSportsController.currentChoiceResultSports ?: arrayListOf())
    }
    private val choiceLineSports = arrayListOf<SportResponse>().apply {
        addAll(CurrentSportsController.currentChoiceSports ?: arrayListOf())
    }

    private var activity: FragmentActivity? = null
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * Counts Show and Cancel clicks since the panel last opened; any value above zero makes both
     * buttons ignore taps.
     */
    private var multiClickCount = 0
    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        IFilterFragment.isVisible = false
        type = FilterTypes.LIVE_RESULTS
        presenter.attachView(this)
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback
        fragmentFilterResultsLayout?.visibility = View.GONE
        multiClickCount = 0
        // Together these three listeners make the checkboxes act as a radio group. Tapping the
        // already-checked alphabet box toggles it off, the handler re-checks it and the other two
        // are cleared, so exactly one stays checked.
        cbSortByPopularity?.setOnClickListener {
            if (it is AppCompatCheckBox) {
                if (!it.isChecked)
                    with(it) { isChecked = true }
            }
            cbSortByAlphabet?.isChecked = false
            cbSortByTime?.isChecked = false
        }
        cbSortByAlphabet?.setOnClickListener {
            if (it is AppCompatCheckBox) {
                if (!it.isChecked)
                    with(it) { isChecked = true }
            }
            cbSortByPopularity?.isChecked = false
            cbSortByTime?.isChecked = false
        }
        cbSortByTime?.setOnClickListener {
            if (it is AppCompatCheckBox) {
                if (!it.isChecked)
                    with(it) { isChecked = true }
            }
            cbSortByAlphabet?.isChecked = false
            cbSortByPopularity?.isChecked = false
        }
        // All three are cleared before one is checked from the stored value. For example, 2 checks
        // time, while 0 or any other value checks popularity.
        cbSortByPopularity?.isChecked = false
        cbSortByAlphabet?.isChecked = false
        cbSortByTime?.isChecked = false
        // 1 - by alphabet, 2 - by time, anything else - by popularity
        when (LineFilterController.curLiveResultsFilterObject) {
            1 -> {
                cbSortByAlphabet?.isChecked = true

            }
            2 -> {
                cbSortByTime?.isChecked = true
            }
            else -> {
                cbSortByPopularity?.isChecked = true

            }
        }
        // The labels call performClick, so the checkbox toggles and its radio listener above runs
        // as if the box itself were tapped.
        tvSortByPopularity?.setOnClickListener {
            cbSortByPopularity?.performClick()
        }
        tvSortByAlphabet?.setOnClickListener {
            cbSortByAlphabet?.performClick()
        }
        tvSortByTime?.setOnClickListener {
            cbSortByTime?.performClick()
        }
        // This replaces the adapter created at construction; onItemsLoaded and show both work on
        // this new instance.
        adapter = DelegationAdapter()
        rvSports?.adapter = adapter
        rvSports?.layoutManager = LinearLayoutManager(activity)

        // The first callback toggles a row by list equality through contains and remove. The
        // uncheck path matches by idSport, and the checked state shown for a row is also derived
        // from idSport.
        adapter.manager.addDelegate(
            ResultSportDelegate(
                { sport ->
                    if (choiceSports.contains(sport))
                        choiceSports.remove(sport)
                    else
                        choiceSports.add(sport)
                },
                { sport, isChecked ->
                    if (!isChecked) {
                        choiceSports.remove(choiceSports.firstOrNull {
                            it.idSport == sport.idSport
                        })
                    } else {
                        choiceSports.add(sport)
                    }
                },
                { sport -> choiceSports.any { it.idSport == sport.idSport } }
            )
        )
        // Tapping a line-sport row makes it the only pick and immediately triggers Show. The
        // checkbox path adds or removes a single entry matched by idSport.
        adapter.manager.addDelegate(
            SportDelegate(
                onItemClicked = { sport ->
                    choiceLineSports.clear()
                    choiceLineSports.add(sport)
                    btnShow?.performClick()

                },
                onItemChecked = { sport, isChecked ->
                    if (!isChecked) {
                        choiceLineSports.remove(choiceLineSports.firstOrNull {
                            it.idSport == sport.idSport
                        })
                    } else {
                        choiceLineSports.add(sport)
                    }
                },
                isItemChecked = { sport -> choiceLineSports.any { it.idSport == sport.idSport } },
                type = SportType.LIVE
            )
        )

        // Only the first click is handled until the filter is shown again
        btnShow?.setOnClickListener {
            // A second tap before the panel is shown again returns here, so the presenter receives
            // the selection only once per opening.
            if (multiClickCount != 0)
                return@setOnClickListener
            multiClickCount++
            when {
                // Alphabet is tested before time, and the values 1, 2 and 0 match the mapping read
                // in onViewCreated and show.
                cbSortByAlphabet?.isChecked == true -> {
                    LineFilterController.curLiveResultsFilterObject = 1
                }
                cbSortByTime?.isChecked == true -> {
                    LineFilterController.curLiveResultsFilterObject = 2
                }
                else -> {
                    LineFilterController.curLiveResultsFilterObject = 0
                }
            }
            // Both lists are passed as they stand, including line sports picked in this opening,
            // and then the panel is closed through the activity.
            presenter.onSportsResultItemClicked(choiceSports)
            presenter.onSportsItemClicked(choiceLineSports, type)
            activity?.onBackPressed()
        }
        btnCancel?.setOnClickListener {
            if (multiClickCount != 0)
                return@setOnClickListener
            multiClickCount++
            activity?.onBackPressed()
        }
        // Starts the first load, whose result reaches onItemsLoaded.
        presenter.getSports(type)
    }

    override fun onItemsLoaded(items: List<Any>?) {
        // A null result leaves the current rows in place.
        items?.let {
            adapter.replaceAll(it)
        }
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // The list is hidden while the loading view is shown.
        rvSports?.visibility = View.GONE
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        // Clearing binding turns every view accessor into null.
        binding = null
    }

    override fun onBackPressed() {
        closeCallback?.invoke()
        // The cast with a nullable type yields null when activity is null, but a non-null activity
        // of another type would throw.
        if (isNeedChangeBackIcon) {
            (this.activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(
                com.norlenor.android.norlenor.R.drawable.ic_main_menu
            )
        }
        // The shared flag is cleared before the layout is hidden, so isVisible reports false from
        // here on.
        IFilterFragment.isVisible = false
        fragmentFilterResultsLayout?.visibility = View.GONE
    }

    override fun show() {
        // Resets the guard so Show and Cancel each respond once in the new opening.
        multiClickCount = 0
        openCallback?.invoke()
        (this.activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(
            com.norlenor.android.norlenor.R.drawable.ic_back_menu
        )
        // Line-sport picks are reloaded from the controller each time the panel opens, so any
        // unconfirmed changes from the previous opening are discarded. The result-sport picks in
        // choiceSports are reloaded the same way.
        choiceLineSports.clear()
        choiceLineSports.addAll(CurrentSportsController.currentChoiceSports ?: arrayListOf())
        choiceSports.clear()
        choiceSports.addAll(CurrentSportsController.currentChoiceResultSports ?: arrayListOf())
        // Rows redraw their checks from the reloaded lists at once, before the new load from
        // getSports replaces the items.
        adapter.notifyDataSetChanged()
        presenter.getSports(type)
        cbSortByAlphabet?.isChecked = false
        cbSortByTime?.isChecked = false
        cbSortByPopularity?.isChecked = false
        // This uses the same mapping as onViewCreated, so the boxes reflect the choice last saved
        // by Show, not any unconfirmed taps from the previous opening.
        when (LineFilterController.curLiveResultsFilterObject) {
            1 -> {
                cbSortByAlphabet?.isChecked = true

            }
            2 -> {
                cbSortByTime?.isChecked = true
            }
            else -> {
                cbSortByPopularity?.isChecked = true

            }
        }
        fragmentFilterResultsLayout?.visibility = View.VISIBLE
        // The flag is set last, after the layout is visible.
        IFilterFragment.isVisible = true
    }

    /**
     * This reads the flag on IFilterFragment rather than a field of this instance, so it reflects
     * whichever panel last set it.
     */
    override fun isVisible(): Boolean = IFilterFragment.isVisible
}
