/*
 * Base screen for a results list that is tied to a selected calendar day and covered by a filter
 * panel. Subclasses supply the layout, the calendar view, the shadow view, the list and the
 * adapter delegates. This class wires them to the presenter in onViewCreated. The presenter then
 * pushes data back through onItemsLoaded, updateItemsAdapter or onItemsLoadedFailed into one
 * shared DelegationAdapter. The selected day is kept in ResultsCalendarController, so it outlives
 * the view. The filter and refresh menu items are hidden, disabled and restored around loading and
 * while the filter panel is open.
 */
package com.norlenor.android.norlenor.ui.result.mainResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentChampionshipsBinding
import com.norlenor.android.norlenor.databinding.ReloadInfoLayoutBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.calendar.CalendarType
import com.norlenor.android.norlenor.ui.calendar.ICalendarPresenter
import com.norlenor.android.norlenor.ui.calendar.MyCalendar
import com.norlenor.android.norlenor.ui.filter.FilterResultFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.result.ResultsCalendarController
import com.norlenor.android.norlenor.ui.result.ResultsDiffUtil
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

abstract class MainResultsFragment : BaseFragment(), IMainResultsFragmentView {

    /**
     * title, sportId and champId are set only in onCreate, from the arguments bundle; each stays
     * null when its key is absent.
     */
    final override var title: String? = null
        private set
    final override var sportId: String? = null
        private set
    final override var champId: String? = null
        private set
    /**
     * Filled only by setRecycler; until a subclass calls it, the list show/hide calls in
     * onItemsLoaded and dismissLoadingDialog and the teardown in onDestroyView do nothing.
     */
    private var rv: RecyclerView? = null

    /**
     * Must be assigned before onViewCreated, which calls attachView on it. When calendarView is
     * non-null it is also cast to ICalendarPresenter, so it must implement that too.
     */
    override lateinit var presenter: IMainResultsFragmentPresenter

    private var myCalendar: MyCalendar? = null
    /**
     * Created once per fragment instance, so it outlives view recreation; its view is added in
     * onCreateView and torn down in onDestroyView.
     */
    private val filter = FilterResultFragment()

    protected var adapter = DelegationAdapter<Any>()

    /**
     * Selections keyed by a Long id; getRequest joins their values in key order. Both maps are
     * replaced with empty ones in onDestroyView.
     */
    protected var requestSp = hashMapOf<Long, String>()
    protected var requestChamp = hashMapOf<Long, String>()

    /**
     * Locale.US keeps the digits of the date sent to the presenter ASCII, whatever the device
     * locale.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Set by subclasses; ivCard, btnCancel and btnShow read through it, so they are null until it
     * is assigned.
     */
    protected var filterCardBinding: FilterCardBinding? = null
    protected val ivCard: ConstraintLayout?
        get() = filterCardBinding?.ivCard

    private val btnCancel: AppCompatTextView?
        get() = filterCardBinding?.btnCancel

    private val btnShow: AppCompatButton?
        get() = filterCardBinding?.btnShow

    protected var fragmentChampionshipsBinding: FragmentChampionshipsBinding? = null

    protected var reloadInfoLayoutBinding: ReloadInfoLayoutBinding? = null

    protected var menu: Menu? = null

    abstract override fun getCurrentLayout(inflater: LayoutInflater, container: ViewGroup?): ViewGroup?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey(EXTRA_TITLE)) title = bundle.getString(EXTRA_TITLE)
            if (bundle.containsKey(SPORT_ID)) sportId = bundle.getString(SPORT_ID)
            if (bundle.containsKey(CHAMP_ID)) champId = bundle.getString(CHAMP_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val currentLayout = getCurrentLayout(inflater, container)
        // The filter view is stacked on top of the subclass layout and fills it; if
        // getCurrentLayout returns null, no filter view is added and null is returned.
        currentLayout?.addView(
                filter.onCreateView(inflater, currentLayout),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.setHasOptionsMenu(true)
        return currentLayout
    }

    protected fun setRecycler(rv: RecyclerView) {
        this.rv = rv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached first, because the calendar built below already receives the presenter.
        presenter.attachView(this)

        calendarView?.let {
            myCalendar = MyCalendar(
                    calendarView = it,
                    calendarActionsDelegate = null,
                    sportId = sportId,
                    type = CalendarType.RESULTS,
                    selectedDate = (ResultsCalendarController.currentCalendar?.clone() as? Calendar),
                    clickDayCallback = { selected ->
                        ResultsCalendarController.currentCalendar = (selected.clone() as? Calendar)
                        adapter.clear()
                    },
                    resultsPresenter = presenter as ICalendarPresenter
            )
        }

        myCalendar?.initialize()

        btnShow?.setOnClickListener {
            // Without sport selections, this falls back to the sportId argument; for example,
            // requestSp {2:"b", 1:"a"} sends "a_b".
            presenter.onItemsClicked(
                    if (getRequest(requestSp) == "") sportId else getRequest(requestSp),
                    getRequest(requestChamp),
                    title ?: ""
            )
        }

        // Cancel drops all selections and hides the card; it does not ask the presenter to reload.
        btnCancel?.setOnClickListener {
            requestSp.clear()
            requestChamp.clear()
            adapter.notifyDataSetChanged()
            ivCard?.visibility = View.GONE
        }

        filter.isNeedChangeBackIcon = false

        // Open hides the calendar and both menu items. Close restores them, marks the filter icon
        // active for any sort other than SORT_POPULAR, and then asks the presenter to filter.
        filter.onViewCreated(
                savedInstanceState = savedInstanceState,
                activity = activity,
                openCallback = {
                    adapter.clear()
                    calendarView?.visibility = View.GONE
                    menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                    menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                    isNeedBackNavigationIcon = true
                },
                closeCallback = {
                    calendarView?.visibility = View.VISIBLE
                    menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                    menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
                    if (ResultFilterController.curResultSortObject != LineFilterController.LineSortStates.SORT_POPULAR) {
                        menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                    } else {
                        menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                    }
                    presenter.filterItems()
                    isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
                }
        )
        // The maps are fresh after onDestroyView, so the card shows only if entries were added
        // before this point.
        if (requestSp.isNotEmpty() || requestChamp.isNotEmpty()) {
            ivCard?.visibility = View.VISIBLE
        }

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener { doRefresh() }

        // Runs last, after the presenter is attached and the filter is wired.
        initAdapter()
        fillAdapterDelegates()
    }

    abstract override fun initAdapter()
    abstract override fun fillAdapterDelegates()

    abstract val resultShadowView: View?

    abstract val calendarView: MaterialLiveCalendar?

    protected fun setShadowViewOnTouchListener(resultShadowView: View) {
        // The touch is consumed only when the calendar is fully expanded, and it collapses the
        // calendar. If calendarView is null, both heights are null and equal, so every touch is
        // consumed.
        resultShadowView.setOnTouchListener { _, _ ->
            if (calendarView?.height == calendarView?.bigHeight) {
                calendarView?.collapseCalendar(false)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    override fun setPageTitle(title: Int) {
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(title)
    }

    override fun onResume() {
        super.onResume()
        (ResultsCalendarController.currentCalendar?.clone() as? Calendar)?.let {
            myCalendar?.setSelectedDay(it)
        }
        getData()
    }

    protected fun getRequest(values: HashMap<Long, String>): String {
        var text = ""
        // Keys are sorted in ascending order and each value gets a leading underscore, and then
        // the outer underscores are trimmed; for example {5:"x", 3:"y"} gives "_y_x", which
        // becomes "y_x". An empty map gives an empty string.
        values.toSortedMap { a, b -> (a ?: 0L).minus(b ?: 0L).toInt() }.values.forEach {
            text += "_$it"
        }
        return text.trim('_')
    }

    override fun getLoadingView(): ProgressBar? = null

    override val date: String
        get() = simpleDateFormat.format(calendarView!!.selectedDate.time)

    override fun getData() {
        presenter.getData()
    }

    override fun doRefresh() {
        presenter.doRefresh()
    }

    override fun onItemsLoaded(items: List<Any>, isFiltered: Boolean) {
        // Re-enables the filter item that showLoadingDialog disabled.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

        // An empty result shows the alert text in both info layouts, keeps their buttons hidden,
        // and hides the list.
        if (items?.isEmpty() == true) {
            val alertString = getString(R.string.results_alert_text)
            fragmentChampionshipsBinding?.apply {
                llInfoBlock.visibility = View.VISIBLE
                btnInfo.visibility = View.GONE
                tvInfo.visibility = View.VISIBLE
                tvInfo.text = alertString
            }
            reloadInfoLayoutBinding?.apply {
                root.visibility = View.VISIBLE
                tvReloadInfoLayoutText.visibility = View.VISIBLE
                tvReloadInfoLayoutText.text = alertString
                tvReloadInfoLayoutBtn.visibility = View.GONE
            }
            rv?.animateHide()
        } else {
            rv?.animateShow()
            fragmentChampionshipsBinding?.apply {
                llInfoBlock.visibility = View.GONE
                btnInfo.visibility = View.GONE
                tvInfo.visibility = View.GONE
            }
            reloadInfoLayoutBinding?.apply {
                root.visibility = View.GONE
                tvReloadInfoLayoutText.visibility = View.GONE
                tvReloadInfoLayoutBtn.visibility = View.GONE
            }
        }

        // Only an empty adapter is filled here; later lists go through updateItemsAdapter. That is
        // why callers clear the adapter before a reload.
        if (adapter.isEmpty() && items != null) {
            adapter.replaceAll(items)
            adapter.notifyDataSetChanged()
        }

        try {
            if (menu?.findItem(R.id.menu_action_filter) != null) {
                if (isFiltered) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemsLoadedFailed() {
        // On failure, the list is cleared and the activity's network error is shown; retry then
        // reloads with getData.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

        adapter.clear()
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener { getData() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing before inflating keeps repeated calls from stacking duplicate items.
        with(menu) { clear() }
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_filter -> {
                openFilterDialog()
                return super.onOptionsItemSelected(item)
            }
            R.id.menu_action_refresh -> {
                // Re-attaching around the clear lets the refreshed result fill the now-empty
                // adapter through onItemsLoaded.
                presenter.detachView(this)
                adapter.clear()
                presenter.attachView(this)
                doRefresh()
                return super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // Stays disabled until onItemsLoaded or onItemsLoadedFailed enables it again.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = false
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()

        // The list is shown again only if it is currently GONE.
        if (rv?.visibility == View.GONE) {
            rv?.animateShow()
        }
    }

    override fun onBackNavigation(): Boolean? {
        // Back is consumed only while the filter panel is visible, and it closes the panel.
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else false
    }

    override fun getNavigationParent(): NavController? {
            return findNavController()
        }

    private fun openFilterDialog() {
        filter.show()
    }

    override fun updateItemsAdapter(items: List<Any>) {
        // The diff must be computed against the current items before updateAdapterItems replaces
        // them; otherwise old and new would be the same list.
        val result = DiffUtil.calculateDiff(
                ResultsDiffUtil(
                        oldList = adapter.adapterItems,
                        newList = items
                )
        )
        result.dispatchUpdatesTo(adapter as RecyclerView.Adapter<*>)
        adapter.updateAdapterItems(items)
    }

    override fun getAdapterItems(): List<Any> {
        return adapter.adapterItems
    }

    override fun notifyItemRemoved(index: Int) {
        // Posted to the UI thread so callers on other threads can use it.
        activity?.runOnUiThread {
            adapter.notifyItemRemoved(index)
        }
    }

    override fun onDestroyView() {
        // A fresh adapter and fresh maps make a recreated view start empty. The list's adapter and
        // layout manager are nulled so they drop their references.
        adapter = DelegationAdapter()
        requestSp  = hashMapOf()
        requestChamp  = hashMapOf()
        presenter.detachView(this)
        presenter.onDestroyView()
        myCalendar = null
        menu = null
        rv?.adapter = null
        rv?.layoutManager = null
        filter.onDestroyView()
        super.onDestroyView()
    }

    companion object {
        const val SPORT_ID = "sportId"
        const val EXTRA_TITLE = "title"
        const val CHAMP_ID = "champId"

        /**
         * Only non-null values are put, so onCreate leaves the missing fields null.
         */
        fun getDataBundle(sportId: String? = null, champId: String? = null, title: String? = null) = Bundle().apply {
            sportId?.let { putString(SPORT_ID, it) }
            title?.let { putString(EXTRA_TITLE, it) }
            champId?.let { putString(CHAMP_ID, it) }
        }
    }
}
