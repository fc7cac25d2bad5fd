/*
 * Shows one sport's championship list on the line screen with two checkable time selectors
 * (current and long-term), a multi-select of championships that feeds a "show" card, and an
 * embedded filter panel. onCreateView inflates the layout and lays the panel's view over it;
 * onViewCreated wires the selectors, card buttons and panel callbacks, which end in
 * presenter.filterChampionships with the two checkbox states. Selected championship ids live in
 * `request`, which the adapter delegates read and write and which decides whether the card shows;
 * getRequest joins them into one string. onDestroyView saves the selector states and scroll
 * position in fields, and onItemsLoaded restores them once the presenter delivers items.
 */
package com.norlenor.android.norlenor.ui.line.champs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentLineChampsBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.adapterDelegates.LineChampsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LineSportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.ChampionshipsFragment
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.LineDecorator
import com.norlenor.android.norlenor.ui.line.fillTabLayout
import com.norlenor.android.norlenor.ui.line.selectTabLayout
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.appbar.AppBarLayout
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import javax.inject.Inject

/**
 * Reads and assigns members not declared here, such as adapter, presenter, menu, tabLayout,
 * rvBets, btnInfo and sportId, from its lifecycle callbacks.
 */
class LineChampsFragment : ChampionshipsFragment() {
    @Inject
    lateinit var swipeToRefreshController: SwipeToRefreshController
    @Inject
    lateinit var lineAnalyticsManager: ILineAnalyticsManager


    /**
     * Saved selector states: current starts checked and long-term unchecked; onViewCreated pushes
     * both into the presenter's static flags, and onDestroyView refreshes them from the
     * checkboxes.
     */
    private var isBtnLongTimeSelected = false
    private var textWhiteColor = 0
    private var textBlackColor = 0
    private var title: String? = null
    /**
     * Scroll state saved in onDestroyView: first visible adapter position, the item count at that
     * time and the pixel offset of that row's top; a count of zero means there is nothing to
     * restore.
     */
    private var lastFirstVisibleItem = 0
    private var lastListCount = 0
    private var lastFirstVisibleItemOffset = 0

    /**
     * Every view getter below reads through this binding, so all of them return null until
     * onCreateView has run.
     */
    private var localBinding: FragmentLineChampsBinding? = null
    /**
     * One panel per fragment instance: its view is added in each onCreateView and released in
     * onDestroyView.
     */
    private val filter: IFilterFragment = FilterLineDialogFragment(FilterSportType.SORT_LINE)

    /**
     * Set to true when the panel opens and, on close, to the inverse of
     * filter.isNeedChangeBackIcon, which onViewCreated sets to false.
     */
    override var isNeedBackNavigationIcon: Boolean = true

    private val filterCardBinding: FilterCardBinding?
        get() = localBinding?.filterCardLayout

    private val ivCard: ConstraintLayout?
        get() = filterCardBinding?.ivCard

    private val btnShow: AppCompatButton?
        get() = filterCardBinding?.btnShow

    private val btnCancel: AppCompatTextView?
        get() = filterCardBinding?.btnCancel

    private val flDate: AppBarLayout?
        get() = localBinding?.flDate

    private val flFilterCurrent: FrameLayout?
        get() = localBinding?.flFilterCurrent

    private val tvCurrent: AppCompatTextView?
        get() = localBinding?.tvCurrent

    private val btnCurrent: AppCompatCheckBox?
        get() = localBinding?.btnCurrent

    private val flFilterLong: FrameLayout?
        get() = localBinding?.flFilterLong

    private val tvLong: AppCompatTextView?
        get() = localBinding?.tvLong

    private val btnLongTime: AppCompatCheckBox?
        get() = localBinding?.btnLongTime

    private val shadowView: View?
        get() = localBinding?.shadowView

    /**
     * Key is a championship id and value its text form; map keys keep one entry per id, so
     * checking the same id twice is harmless, and a non-empty map is what keeps the card visible.
     */
    private var request = HashMap<Long, String>()

    private var isBtnCurrentSelected = true

    /**
     * The "title" argument is read only when present; the unchecked cast means the host activity
     * must be a NavigationDrawerActivity or it throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("title")) {
                title = it.getString("title")
            }
        }
        activity?.let {
            tabLayout = (it as NavigationDrawerActivity).findViewById(R.id.tabLayout)
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, since the fragment returns the root and the framework
        // attaches it.
        localBinding = FragmentLineChampsBinding.inflate(
                inflater, container, false
        )
        // Points the inherited binding at the included championship layout, so the inherited list
        // views come from this screen's layout.
        binding = localBinding?.fragmentChampionShipLayout

        // The panel's view is added last and at full size, so it draws above the list and
        // selectors when shown.
        val filterFragmentView = filter.onCreateView(inflater, localBinding?.root)
        localBinding?.root?.addView(filterFragmentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return localBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours are resolved here, with resources available, and later passed to
        // changeSelectorsStyle for checked and unchecked selectors.
        textWhiteColor = ResourcesCompat.getColor(resources, appWhiteColorResource, null)
        textBlackColor = ResourcesCompat.getColor(resources, blackColorResource, null)
        // Happens before any reload, so the presenter filters with the states saved when the
        // previous view was destroyed.
        LineChampsFragmentPresenter.checkCurrentFilter = isBtnCurrentSelected
        LineChampsFragmentPresenter.checkLongFilter = isBtnLongTimeSelected
        filter.isNeedChangeBackIcon = false
        // Opening hides the card, tabs, date bar and the filter and refresh menu items so the
        // panel has the screen; closing brings them back, shows the card only while championships
        // are selected, marks the filter icon active for any sort other than SORT_POPULAR and
        // re-filters with the current checkbox states.
        filter.onViewCreated(
                savedInstanceState,
                activity,
                openCallback = {
                    ivCard?.visibility = View.GONE
                    tabLayout?.visibility = View.GONE
                    flDate?.visibility = View.GONE
                    menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                    menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                    isNeedBackNavigationIcon = true
                },
                closeCallback = {
                    if (request.isNotEmpty()) ivCard?.visibility = View.VISIBLE
                    else ivCard?.visibility = View.GONE
                    tabLayout?.visibility = View.VISIBLE
                    flDate?.visibility = View.VISIBLE
                    menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                    menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
                    if (LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR) {
                        menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                    } else {
                        menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                    }
                    if (btnCurrent != null && btnLongTime != null) {
                        presenter.filterChampionships(btnCurrent!!.isChecked, btnLongTime!!.isChecked)
                    }
                    isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
                }
        )
        (activity as NavigationDrawerActivity?)?.coloredLine(true)
        val title = this.title ?: ""
        activity?.let { it.setCorrectToolbarTitle(title) }
        if (activity != null) {
            tabLayout = (activity as NavigationDrawerActivity?)?.findViewById(R.id.tabLayout)
        }
        // A tab change re-filters with the checkbox states, counting a missing checkbox as
        // unchecked; tabs are replaced unless the previous screen was the line sports or line
        // events screen.
        fillTabLayout(
                tabLayout = tabLayout,
                filterCallback = { presenter.filterChampionships(btnCurrent?.isChecked ?: false, btnLongTime?.isChecked ?: false) },
                isNeedReplace = NavigationDrawerActivity.lastScreenId != R.id.LINE_SPORTS_SCREEN &&
                        NavigationDrawerActivity.lastScreenId != R.id.LINE_EVENTS_SCREEN
        )
        // Keeps at least one selector on: with current on and long off, unchecking current leaves
        // both off, so both are turned on. Then each selector is restyled (checked gives blue
        // background and white text, unchecked white background and black text) and the list is
        // filtered again.
        val changeTimeFilter = {
            if (btnCurrent?.isChecked == false && btnLongTime?.isChecked == false) {
                btnLongTime?.isChecked = true
                btnCurrent?.isChecked = true
            }
            if (tvCurrent != null && btnCurrent != null) {
                if (btnCurrent?.isChecked == true) changeSelectorsStyle(tvCurrent!!, btnCurrent!!, backgroundRoundedBlueRect, textWhiteColor)
                else changeSelectorsStyle(tvCurrent!!, btnCurrent!!, backgroundRoundedWhiteRect, textBlackColor)
            }
            if (tvLong != null && btnLongTime != null) {
                if (btnLongTime?.isChecked == true) changeSelectorsStyle(tvLong!!, btnLongTime!!, backgroundRoundedBlueRect, textWhiteColor)
                else changeSelectorsStyle(tvLong!!, btnLongTime!!, backgroundRoundedWhiteRect, textBlackColor)
            }
            if (btnCurrent != null && btnLongTime != null) {
                presenter.filterChampionships(
                        btnCurrent!!.isChecked,
                        btnLongTime!!.isChecked
                )
            }
        }
        // A checkbox has already toggled when its click listener runs, so changeTimeFilter sees
        // the new state; the frames forward taps through performClick so the toggle and the
        // listener both happen.
        btnCurrent?.setOnClickListener { changeTimeFilter() }
        btnLongTime?.setOnClickListener { changeTimeFilter() }
        flFilterCurrent?.setOnClickListener { btnCurrent?.performClick() }
        flFilterLong?.setOnClickListener { btnLongTime?.performClick() }
        // Counts read "0" until setLineIsFutureCount supplies the real ones.
        if (adapter.isEmpty()) {
            btnCurrent?.text = "0"
            btnLongTime?.text = "0"
        }
        // Opens the championships for all selected ids at once, as the string built by getRequest.
        btnShow?.setOnClickListener {
            presenter.onChampsItemClicked(getRequest())
        }
        // Clearing the map and redrawing unchecks every row, since isItemChecked reads this map.
        btnCancel?.setOnClickListener {
            request.clear()
            adapter.notifyDataSetChanged()
            ivCard?.visibility = View.GONE
        }
        // Resets to current-only with the hour filter at STATE_ALL and reloads this sport's
        // championships from scratch.
        btnInfo?.setOnClickListener {
            LineChampsFragmentPresenter.checkCurrentFilter = true
            LineChampsFragmentPresenter.checkLongFilter = false
            LineFilterController.curLineFilterObject = LineFilterController.FilterHourStates.STATE_ALL
            presenter.getChampionships(sportId)
        }
        // Initial styling reflects the checkbox states as the view starts; onItemsLoaded applies
        // them again after loading.
        if (tvLong != null && btnLongTime != null) if (btnLongTime?.isChecked == true) {
            changeSelectorsStyle(tvLong!!, btnLongTime!!, backgroundRoundedBlueRect, textWhiteColor)
        } else {
            changeSelectorsStyle(tvLong!!, btnLongTime!!, backgroundRoundedWhiteRect, textBlackColor)
        }
        if (tvCurrent != null && btnCurrent != null) {
            if (btnCurrent?.isChecked == true) changeSelectorsStyle(tvCurrent!!, btnCurrent!!, backgroundRoundedBlueRect, textWhiteColor)
            else changeSelectorsStyle(tvCurrent!!, btnCurrent!!, backgroundRoundedWhiteRect, textBlackColor)
        }
        tvInfo?.setText(R.string.fragment_not_events)
        // The inherited decoration is removed before the new one is added, so the list never
        // carries both.
        rvBets?.removeItemDecoration(marginDecorator)
        marginDecorator = LineDecorator()
        rvBets?.addItemDecoration(marginDecorator)
    }

    /**
     * Only the title gets the background; the count checkbox changes its text colour alone.
     */
    private fun changeSelectorsStyle(
            tvTitle: AppCompatTextView,
            btnEventsNumber: AppCompatCheckBox,
            backgroundResource: Int,
            textColor: Int
    ) {
        btnEventsNumber.setTextColor(textColor)
        tvTitle.setBackgroundResource(backgroundResource)
        tvTitle.setTextColor(textColor)
    }

    /**
     * Empty overrides: this screen does nothing for these two calls.
     */
    override fun hideTabBar() {}

    override fun hideBottomEvent() {}

    /**
     * Sorts ids ascending and joins them with underscores, then trims the leading one: ids {42, 7,
     * 15} give "_7_15_42" and then "7_15_42".
     */
    private fun getRequest(): String {
        var request = ""
        for (pair in this.request.toSortedMap { first, second -> (first - second).toInt() }.values) {
            request += "_$pair"
        }
        return request.trim('_')
    }

    override fun fillAdapterDelegates() {
        // When a sport group is expanded or collapsed, finds the first and last championship rows
        // whose id_sp matches the sport id and redraws that span: rows 3 to 6 give
        // notifyItemRangeChanged(3, 4).
        val listener = ChampionshipsExpandedListener<Long>().apply {
            subscribe {
                var firstPos = -1
                var lastPos = -1
                for ((index, item) in adapter.adapterItems.withIndex()) {
                    if (item is ChampionshipResponse && item.id_sp == it) {
                        firstPos = index
                        break
                    }
                }
                for (index in adapter.adapterItems.lastIndex downTo 0) {
                    val item = adapter.adapterItems[index]
                    if (item is ChampionshipResponse && item.id_sp == it) {
                        lastPos = index
                        break
                    }
                }
                adapter.notifyItemRangeChanged(firstPos, lastPos - firstPos + 1)
            }
        } as IChampionshipsExpandedListener<Long>
        // Tapping a row opens that championship alone; checking it adds its id and shows the card
        // and shadow, and unchecking removes it and hides both once nothing remains selected.
        adapter.manager.addDelegate(LineChampsDelegate(
                onItemClicked = { isNeedGoneTab = false; presenter.onChampsItemClicked(it.toString()) },
                onItemChecked = { id, ch ->
                    if (ch) {
                        id?.let { request[it] = it.toString() }
                        ivCard?.visibility = View.VISIBLE
                        shadowView?.visibility = View.VISIBLE
                    } else {
                        request.remove(id)
                        if (request.size < 1) {
                            ivCard?.visibility = View.GONE
                            shadowView?.visibility = View.GONE
                        }
                    }
                },
                isItemChecked = { request.containsKey(it) },
                itemsExpanded = listener
        ))
        // Tapping a sport header toggles all its championships: if any of them is unselected, all
        // are selected; only when all are selected are they all removed. With ids 1, 2 and 3 and
        // only 2 selected, a tap selects all three, and the next tap clears them.
        adapter.manager.addDelegate((LineSportDelegate(
                onItemClicked = { sport ->
                    val exitList = adapter.adapterItems.mapNotNull { champ ->
                        (champ as? ChampionshipResponse)?.takeIf { it.id_sp == sport.idSport }
                    }.mapNotNull {
                        // Rows without a championship id are dropped, and distinct keeps one entry
                        // per id.
                        it.id_ch
                    }.distinct()
                    exitList.forEach {
                        if (!request.containsKey(it)) {
                            exitList.forEach { id ->
                                request[id] = id.toString()
                            }
                            ivCard?.visibility = View.VISIBLE
                            shadowView?.visibility = View.VISIBLE
                            adapter.notifyDataSetChanged()
                            // Leaves only this click lambda, so the removal below is skipped once
                            // something was selected.
                            return@LineSportDelegate
                        }
                    }
                    exitList.forEach {
                        request.remove(it)
                    }
                    if (request.size < 1) {
                        ivCard?.visibility = View.GONE
                        shadowView?.visibility = View.GONE
                    }
                    adapter.notifyDataSetChanged()
                },
                itemsExpanded = listener
        )))
        adapter.manager.addDelegate(EmptyDelegate())
        // Matches the card to the selection when delegates are set up, since the map outlives the
        // view.
        if (request.isNotEmpty()) {
            ivCard?.visibility = View.VISIBLE
        } else {
            ivCard?.visibility = View.GONE
        }
    }

    /**
     * Runs only while the view exists, since btnCurrent is null without a binding. It re-enables
     * the filter item, starts the refresh handler, copies the presenter's flags into the
     * checkboxes and restyles them; an empty result shows the info block, and otherwise the list
     * is replaced and the saved scroll position restored.
     */
    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        if (btnCurrent != null) {
            menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
            (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
            btnCurrent?.isChecked = LineChampsFragmentPresenter.checkCurrentFilter
            btnLongTime?.isChecked = LineChampsFragmentPresenter.checkLongFilter
            if (tvLong != null && btnLongTime != null) if (btnLongTime?.isChecked == true) changeSelectorsStyle(
                    tvLong!!,
                    btnLongTime!!,
                    backgroundRoundedBlueRect,
                    textWhiteColor
            )
            else changeSelectorsStyle(
                    tvLong!!,
                    btnLongTime!!,
                    backgroundRoundedWhiteRect,
                    textBlackColor
            )
            if (tvCurrent != null && btnCurrent != null) {
                if (btnCurrent?.isChecked == true) changeSelectorsStyle(
                        tvCurrent!!,
                        btnCurrent!!,
                        backgroundRoundedBlueRect,
                        textWhiteColor
                )
                else changeSelectorsStyle(
                        tvCurrent!!,
                        btnCurrent!!,
                        backgroundRoundedWhiteRect,
                        textBlackColor
                )
            }
            if (items.isNullOrEmpty()) {
                llInfoBlock?.animateShow()
                btnInfo?.animateShow()
                rvBets?.animateHide()
            } else {
                rvBets?.animateShow()
                btnInfo?.visibility = View.GONE
                llInfoBlock?.visibility = View.GONE
                if (isFiltered == true) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }
                adapter.replaceAll(items)

                // Восстанавливаем позицию скрола
                val layoutManager = rvBets?.layoutManager
                // A position within the new list, other than its last row, is restored with its
                // offset; otherwise the list jumps to its last row. Saved 5 with 8 new items
                // scrolls to 5; saved 10 with 8 items scrolls to 7; with a single item nothing
                // moves and the saved state is kept.
                if (lastFirstVisibleItem >= 0 && lastListCount > 0) {
                    if (layoutManager is LinearLayoutManager) {
                        if (lastFirstVisibleItem < adapter.itemCount - 1) {
                            layoutManager.scrollToPositionWithOffset(
                                    lastFirstVisibleItem,
                                    lastFirstVisibleItemOffset
                            )
                            // The saved state is reset, so the restore runs once and a later
                            // reload without leaving the view keeps the list where it is.
                            lastFirstVisibleItem = 0
                            lastListCount = 0
                            lastFirstVisibleItemOffset = 0
                        } else if (adapter.itemCount - 1 > 0) {
                            layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
                            lastFirstVisibleItem = 0
                            lastListCount = 0
                            lastFirstVisibleItemOffset = 0
                        }
                    }
                }
                selectTabLayout(tabLayout)
            }
        }
    }

    /**
     * Posted to the UI thread so the texts can be set from a call off it; when the fragment has no
     * activity nothing happens.
     */
    override fun setLineIsFutureCount(isCur: String, isFut: String) {
        activity?.runOnUiThread {
            btnCurrent?.text = isCur
            btnLongTime?.text = isFut
        }
    }

    /**
     * Showing the panel triggers the open callback set in onViewCreated, which hides the
     * surrounding controls.
     */
    override fun openFilterDialog() {
        filter.show()
    }

    override fun onDestroyView() {
        // Falls back to the earlier value when the checkbox is already gone.
        isBtnCurrentSelected = btnCurrent?.isChecked ?: isBtnCurrentSelected
        isBtnLongTimeSelected = btnLongTime?.isChecked ?: isBtnLongTimeSelected
        // Запоминаем позицию скрола для восстановления
        val layoutManager = rvBets?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            lastFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            lastListCount = rvBets?.adapter?.itemCount ?: 0
            // Offset is the first child's top minus the list's top padding, so a row scrolled 40
            // px past the padding gives -40, which scrollToPositionWithOffset later reproduces.
            lastFirstVisibleItemOffset = rvBets?.getChildAt(0)?.top?.minus(rvBets?.paddingTop ?: 0) ?: 0
        }

        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        // The states above are read before this call, while the views still exist.
        super.onDestroyView()
        binding = null
        presenter.onDestroyView()
        filter.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The balance widget's callback puts this screen's title back on the toolbar.
        menu.initBalanceWidgetMenuItem(lifecycle, findNavController()) {
            val title = this.title ?: ""
            activity?.setCorrectToolbarTitle(title)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored for the callbacks that show, hide and restyle items; the menu is cleared first so
        // inflating never stacks duplicates, and its layout depends on login and on the global
        // balance flag.
        this.menu = menu
        menu.clear()
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()) {
                inflater.inflate(R.menu.filter_champs_auth_with_balance, menu)
            } else {
                inflater.inflate(R.menu.filter_champs_auth, menu)
            }
        } else {
            inflater.inflate(R.menu.filter_menu, menu)
        }
    }

    /**
     * While the panel is visible, back closes it and is reported as handled; otherwise false
     * leaves back to the default handling.
     */
    override fun onBackNavigation(): Boolean? {
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else false
    }

    companion object {
        /**
         * Drawable and colour resource ids for selector styling: blue background with white text
         * when checked, white background with black text when not.
         */
        const val backgroundRoundedWhiteRect = R.drawable.rounded_rect_white
        const val backgroundRoundedBlueRect = R.drawable.rounded_rect_blue
        const val blackColorResource = R.color.text_black_or_white_color
        const val appWhiteColorResource = R.color.text_white_or_black_color

        fun newInstance(screenComponentGetter: String, sportId: String? = null, title: String? = null) = LineChampsFragment()

        /**
         * Builds the parent's arguments for the "LINE_CHAMPS_COMPONENT" key and the sport id, then
         * adds the "title" that onCreate reads.
         */
        fun getDataBundle(sportId: String? = null, title: String? = null) =
                ChampionshipsFragment.getDataBundle(
                        "LINE_CHAMPS_COMPONENT",
                        sportId
                ).apply {
                    putString("title", title)
                }
    }
}
