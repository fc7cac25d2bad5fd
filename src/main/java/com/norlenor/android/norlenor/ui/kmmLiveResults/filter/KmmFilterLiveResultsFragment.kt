/*
 * Drives a live-results filter panel where the user picks result sports, line sports and one of
 * three sort orders, then hands the choices to the presenter. onCreateView must run before
 * onViewCreated, because every view getter reads through binding and is null until inflation.
 * onViewCreated wires the checkboxes, the two adapter delegates and the show/cancel buttons, then
 * asks the presenter for sports, which come back through onItemsLoaded. show() reloads the
 * selections from CurrentSportsController and reveals the panel, while onBackPressed hides it. The
 * shared IFilterFragment.isVisible flag and multiClickCount track whether the panel is open and
 * whether it has already been submitted.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FragmentFilterLiveResultsBinding
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ResultSportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeDependent
import com.norlenor.android.norlenor.ui.filter.DaggerIFilterScreenComponent
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import com.norlenor.android.norlenor.ui.filter.IFilterScreenComponent
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

class KmmFilterLiveResultsFragment @Inject constructor(): IFilterFragment,
    ChampThemeDependent by ChampThemeDependent.LegacyEventThemeDependent() {
    /**
     * The presenter on the next lines is taken from this component and cast to
     * IFilterFragmentPresenter, so the component's presenter must implement that interface or
     * construction throws.
     */
    private var screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()
    override var view: View? = null
    override var isNeedChangeBackIcon = true
    override var presenter: IFilterFragmentPresenter = screenComponent.getPresenter() as IFilterFragmentPresenter
    private var adapter: DelegationAdapter<Any> = DelegationAdapter()
    private var activity: FragmentActivity? = null
    private var type: FilterTypes = FilterTypes.LIVE_RESULTS
    /**
     * Click guard: the first tap on show or cancel sets it to 1 and later taps are ignored until
     * onViewCreated or show() resets it to 0.
     */
    private var multiClickCount = 0
    var binding: FragmentFilterLiveResultsBinding? = null
    var arguments: Bundle? = null
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * The list is a new list filled from the controller's current selection, so adding or removing
     * here leaves the controller's list unchanged; a null selection starts empty.
     */
    private val choiceSports: ArrayList<ResultSportResponse> =
        arrayListOf<ResultSportResponse>().also {
            it.addAll(CurrentSportsController.currentChoiceResultSports ?: arrayListOf())
        }
    private val choiceLineSports: ArrayList<SportResponse> =
        arrayListOf<SportResponse>().also {
            it.addAll(CurrentSportsController.currentChoiceSports ?: arrayListOf())
        }

    /**
     * Each getter reads through binding on every call, so after onDestroyView every ?. call on
     * these views silently does nothing.
     */
    private val filterCardBinding get() = binding?.includeFilterCard
    private val progressBarBinding get() = binding?.includeProgressBar
    private val rvSports get() = binding?.rvSports
    private val btnShow get() = filterCardBinding?.btnShow
    private val btnCancel get() = filterCardBinding?.btnCancel
    private val progressBar get() = progressBarBinding?.progressBar
    private val fragmentFilterResultsLayout get() = binding?.filterLayout
    private val cbSortByPopularity get() = binding?.cbSortByPopularity
    private val cbSortByAlphabet get() = binding?.cbSortByAlphabet
    private val cbSortByTime get() = binding?.cbSortByTime
    private val tvSortByPopularity get() = binding?.tvSortByPopularity
    private val tvSortByAlphabet get() = binding?.tvSortByAlphabet
    private val tvSortByTime get() = binding?.tvSortByTime

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentFilterLiveResultsBinding.inflate(inflater, container, false)
        view = binding?.root
        return view
    }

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

        //Клык на чек бокс
        cbSortByPopularity?.setOnClickListener {
            // A click on an already checked box unchecks it; re-checking it here and clearing the
            // other two keeps exactly one sort option checked, like a radio group.
            if (it is AppCompatCheckBox && !it.isChecked) {
                it.isChecked = true
            }
            cbSortByAlphabet?.isChecked = false
            cbSortByTime?.isChecked = false
        }

        cbSortByAlphabet?.setOnClickListener {
            if (it is AppCompatCheckBox && !it.isChecked) {
                it.isChecked = true
            }
            cbSortByPopularity?.isChecked = false
            cbSortByTime?.isChecked = false
        }

        cbSortByTime?.setOnClickListener {
            if (it is AppCompatCheckBox && !it.isChecked) {
                it.isChecked = true
            }
            cbSortByAlphabet?.isChecked = false
            cbSortByPopularity?.isChecked = false
        }

        // The stored sort code maps 1 to alphabet and 2 to time; any other value, e.g. 0 or 5,
        // falls back to popularity.
        cbSortByPopularity?.isChecked = false
        cbSortByAlphabet?.isChecked = false
        cbSortByTime?.isChecked = false

        when (LineFilterController.curLiveResultsFilterObject) {
            1 -> cbSortByAlphabet?.isChecked = true
            2 -> cbSortByTime?.isChecked = true
            else -> cbSortByPopularity?.isChecked = true
        }

        //Нажатие на текст
        tvSortByPopularity?.setOnClickListener {
            // performClick toggles the checkbox and runs its listener, so tapping the label
            // follows the same one-checked rule.
            cbSortByPopularity?.performClick()
        }

        tvSortByAlphabet?.setOnClickListener {
            cbSortByAlphabet?.performClick()
        }

        tvSortByTime?.setOnClickListener {
            cbSortByTime?.performClick()
        }

        // A new adapter is created per view creation, so items from an earlier view are not
        // reused.
        adapter = DelegationAdapter()
        rvSports?.adapter = adapter
        rvSports?.layoutManager = LinearLayoutManager(activity)

        adapter.manager.apply {
            // Result sports: the first callback toggles membership by equals, the second adds or
            // removes by idSport, and the third reports a sport as selected when any entry shares
            // its idSport.
            addDelegate(
                    ResultSportDelegate(
                            { sport ->
                                if (choiceSports.contains(sport)) {
                                    choiceSports.remove(sport)
                                } else {
                                    choiceSports.add(sport)
                                }
                            },
                            { sport, check ->
                                if (check) {
                                    choiceSports.add(sport)
                                } else {
                                    choiceSports.find { s -> s.idSport == sport.idSport }
                                        ?.let { choiceSports.remove(it) }
                                }
                            },
                            { sport ->
                                choiceSports.any { it.idSport == sport.idSport }
                            }
                    )
            )

            addDelegate(
                    SportDelegate(
                            { sport ->
                                choiceLineSports.clear()
                                choiceLineSports.add(sport)
                                btnShow?.performClick()
                            },
                            { sport, check ->
                                if (check) {
                                    choiceLineSports.add(sport)
                                } else {
                                    choiceLineSports.find { it.idSport == sport.idSport }
                                        ?.let { choiceLineSports.remove(it) }
                                }
                            },
                            { sport ->
                                choiceLineSports.any { it.idSport == sport.idSport }
                            },
                            SportType.LIVE
                    )
            )
        }

        btnShow?.setOnClickListener {
            // Blocks a second submit, e.g. a double tap, until the panel is shown again.
            if (multiClickCount != 0) return@setOnClickListener
            multiClickCount += 1

            //Проверяем какая из сортировок будет выбрана
            when {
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

            // Result sports are passed first, then line sports together with the LIVE_RESULTS
            // type.
            presenter.onSportsResultItemClicked(choiceSports)

            presenter.onSportsItemClicked(
                    choiceLineSports,
                    type
            )

            activity?.onBackPressed()
        }

        btnCancel?.setOnClickListener {
            if (multiClickCount != 0) return@setOnClickListener
            multiClickCount += 1
            activity?.onBackPressed()
        }

        // First load; the list stays hidden while loading and reappears in onItemsLoaded.
        presenter.getSports(type)
    }

    /**
     * A null list keeps the previous items but still makes the list visible again.
     */
    override fun onItemsLoaded(items: List<Any>?) {
        rvSports?.visibility = View.VISIBLE
        if (items != null) {
            adapter.replaceAll(items)
        }
    }

    /**
     * This screen gives no navigation parent, so any call always throws.
     */
    override fun getNavigationParent(): NavController =
            throw RuntimeException("navigation parent")

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // The list is hidden while loading; onItemsLoaded makes it visible again.
        rvSports?.visibility = View.GONE
    }

    /**
     * The presenter is told first, then binding is dropped so the views can be released.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
    }

    /**
     * Closing does not reset multiClickCount; show() resets it, so buttons stay locked while the
     * panel is hidden.
     */
    override fun onBackPressed() {
        closeCallback?.invoke()
        IFilterFragment.isVisible = false
        fragmentFilterResultsLayout?.visibility = View.GONE
    }

    /**
     * Reopening resets the click guard and reloads line and result sports from the controller,
     * dropping unsaved changes.
     */
    override fun show() {
        multiClickCount = 0
        openCallback?.invoke()
        (activity as NavigationDrawerActivity?)?.apply { setBackNavigationIcon() }
        choiceLineSports.clear()
        choiceLineSports.addAll(CurrentSportsController.currentChoiceSports ?: arrayListOf())
        choiceSports.clear()
        choiceSports.addAll(CurrentSportsController.currentChoiceResultSports ?: arrayListOf())
        // Rebinding now lets the checkboxes reflect the reloaded selections before the new sports
        // list arrives.
        adapter.notifyDataSetChanged()
        presenter.getSports(type)
        cbSortByAlphabet?.isChecked = false
        cbSortByTime?.isChecked = false
        cbSortByPopularity?.isChecked = false

        when (LineFilterController.curLiveResultsFilterObject) {
            1 -> cbSortByAlphabet?.isChecked = true
            2 -> cbSortByTime?.isChecked = true
            else -> cbSortByPopularity?.isChecked = true
        }
        // The flag is set only after the panel is visible, so isVisible() reports true only once
        // the layout is shown.
        fragmentFilterResultsLayout?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
    }

    /**
     * Reads the flag shared through IFilterFragment, not per-instance state.
     */
    override fun isVisible(): Boolean =
            IFilterFragment.isVisible

    override fun getLoadingView(): ProgressBar? =
            progressBar

}
