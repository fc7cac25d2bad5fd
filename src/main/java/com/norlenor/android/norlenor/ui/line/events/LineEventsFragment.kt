/*
 * Shows the line events of one sport or championship, whose id arrives in the arguments, as a
 * recycler list filled by a presenter through a delegation adapter, with an embedded filter panel,
 * a tab layout and an options menu. onCreate reads the id, onCreateView attaches the filter's view
 * to the root, and onViewCreated wires the filter callbacks, builds the toolbar, attaches the
 * presenter, sets up the list and its delegates, then requests data. The presenter answers through
 * viewIsUploaded, viewUploadedFailed and the loading callbacks. The stored menu, FastBetController
 * and LineFilterController are shared across these steps, and every menu lookup is a no-op until
 * onCreateOptionsMenu has stored the menu.
 */
package com.norlenor.android.norlenor.ui.line.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavan.modules.features.api.navigation.data.Router
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.LineChampionshipDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LineEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.championships.BaseFragmentWithChampionshipsBinder
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.DaggerILineEventsComponent
import com.norlenor.android.norlenor.ui.line.ILineEventsComponent
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter
import com.norlenor.android.norlenor.ui.line.fillTabLayout
import com.norlenor.android.norlenor.ui.line.selectTabLayout
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator
import com.norlenor.android.norlenor.ui.mainScreen.mvp.ILineEventsView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

open class LineEventsFragment : BaseFragmentWithChampionshipsBinder(), ILineEventsView {
  protected var decorator: LiveCalendarDecorator? = null
  /**
   * Stays null for ids starting with 'e' or before the options menu is built, so the filter and
   * upload callbacks then leave the menu untouched.
   */
  private var menu: Menu? = null
  protected var sportId: String? = null

  /**
   * Built once per instance with line sorting; its view is added in onCreateView and released in
   * onDestroyView.
   */
  private val filter: IFilterFragment =
    FilterLineDialogFragment(FilterSportType.SORT_LINE)

  override var isNeedBackNavigationIcon: Boolean = true
  protected var screenComponent: ILineEventsComponent =
    DaggerILineEventsComponent.builder().build()

  /**
   * Taken from this instance's own component, so each fragment gets its presenter at construction,
   * before any view exists.
   */
  override var presenter: ILineEventsPresenter = screenComponent.getPresenter()

  @Inject
  lateinit var swipeToRefreshController: SwipeToRefreshController
  @Inject
  lateinit var lineAnalyticsManager: ILineAnalyticsManager
  @Inject
  lateinit var router: Router

  protected val adapter = DelegationAdapter<Any>()
  /**
   * Shared by both row delegates so championship and event rows update stars through the same map.
   */
  protected val starUpdater = HashMap<String, OnStarUpdater>()
  protected val adapters = HashMap<Long, DelegationAdapter<Any>>()
  protected open val isNeedColored: Boolean = true
  protected open val isNeedExpandedChamps: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments sportId stays null, and getData then requests nothing.
    if (arguments != null) {
      if (requireArguments().containsKey(EXTRA_SPORT_ID)) {
        sportId = requireArguments().getString(EXTRA_SPORT_ID)
      }
    }
    // Subclasses can turn the menu off by overriding isHasOptionMenu.
    setHasOptionsMenu(isHasOptionMenu())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The super call's return value is dropped; the returned view is the binding root, so a null
    // binding means no filter view and a null result.
    super.onCreateView(inflater, container, savedInstanceState)
    val filterView = filter.onCreateView(inflater, binding?.root)
    binding?.root?.addView(filterView)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only switches fast bet off; it is not switched back on here when the flag is enabled.
    if (!FEATURE_FLAGS.FLAG_FAST_BET_IN_LINE.isEnabled) {
      FastBetController.isFastBetEnabled = false
    }
    filter.isNeedChangeBackIcon = false
    // The first callback hides filter and refresh; the second restores them, shows the active
    // filter icon for any sort other than SORT_POPULAR, re-sorts the loaded events, and sets the
    // back icon from the filter's flag, which is false unless the filter changes it.
    filter.onViewCreated(
      savedInstanceState,
      activity,
      {
        menu?.findItem(R.id.menu_action_filter)?.isVisible = false
        menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
        isNeedBackNavigationIcon = true
      },
      {
        menu?.findItem(R.id.menu_action_filter)?.isVisible = true
        menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
        if (LineFilterController.curLineSortObject !=
          LineFilterController.LineSortStates.SORT_POPULAR
        ) {
          menu?.findItem(R.id.menu_action_filter)
            ?.setIcon(R.drawable.ic_menu_filter_active)
        } else {
          menu?.findItem(R.id.menu_action_filter)
            ?.setIcon(R.drawable.ic_menu_filter)
        }
        presenter.sortEvents()
        isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
      }
    )
    (activity as? NavigationDrawerActivity)?.coloredLine(isNeedColored)
    // The toolbar title is set only by the coloured variant.
    if (isNeedColored) {
      activity?.setCorrectToolbarTitle(getString(R.string.nav_drawer_live_bet_events_title))
    }
    createToolbar()
    // Attached here so presenter callbacks can reach the view; getData attaches again because
    // refresh and retry detach it first.
    presenter.attachView(this)
    rvBets?.adapter = adapter
    rvBets?.layoutManager = LinearLayoutManager(context)
    rvBets?.setHasFixedSize(true)
    rvBets?.isNestedScrollingEnabled = false
    // Delegates and the decorator are registered before data is requested, so returned items have
    // a delegate to bind them.
    addDelegates()
    getData()
    // The info button selects the first tab.
    btnInfo?.setOnClickListener {
      tabLayout?.getTabAt(0)?.select()
    }
    tvInfo?.setText(R.string.fragment_not_events)
  }

  open fun addDelegates() {
    // One listener is shared by both delegates; on a change it finds the first and last
    // LineResultsEventsDataObject with that championship id and redraws that span, for example
    // rows 3 to 7 give notifyItemRangeChanged(3, 5), which assumes the rows of one championship
    // are contiguous.
    val listener = ChampionshipsExpandedListener<Long>()
    // Redraw every row of the championship whose expanded state changed
    listener.subscribe { champId ->
      var startIndex = -1
      var endIndex = -1
      for (index in adapter.adapterItems.indices) {
        val currentItem = adapter.adapterItems[index]
        if (currentItem is LineResultsEventsDataObject) {
          if (currentItem.idChamp == champId) {
            startIndex = index
            break
          }
        }
      }
      for (index in adapter.adapterItems.indices.reversed()) {
        val currentItem = adapter.adapterItems[index]
        if (currentItem is LineResultsEventsDataObject) {
          if (currentItem.idChamp == champId) {
            endIndex = index
            break
          }
        }
      }
      adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
    }
    // Clicking a championship opens this screen again with the championship id as the new sportId,
    // and the click reports handled.
    adapter.manager.addDelegate(
      LineChampionshipDelegate(
        itemClick = { champ ->
          val bundle = getDataBundle(champ.id_ch.toString())
          getNavigationParent().navigate(R.id.LINE_EVENTS_SCREEN, bundle)
          true
        },
        starUpdateListener = starUpdater,
        itemsExpanded = listener,
        isNeedExpandedAction = isNeedExpandedChamps
      )
    )
    // A new basket presenter is created each time delegates are added.
    val basketPresenter: IBasketPresenter = DaggerIBasketComponent.create().presenter
    adapter.manager.addDelegate(
      LineEventDelegate(
        itemClick = { id ->
          presenter.eventClick(id)
        },
        starUpdateListener = starUpdater,
        adapters = adapters,
        removeFromFavoriteCallback = { mainID, betAlias ->
        },
        presenter = basketPresenter,
        itemsExpanded = listener
      )
    )
    // Removing the previous decorator keeps repeated calls from stacking decorations on the list.
    if (decorator != null) {
      rvBets?.removeItemDecoration(decorator!!)
    }
    decorator = LiveCalendarDecorator()
    rvBets?.addItemDecoration(decorator!!)
    adapter.manager.addDelegate(EmptyDelegate())
  }

  open fun createToolbar() {
    // Tabs are enabled for ids starting with 'e'; when the tab layout is visible they are enabled
    // unless the previous screen was LINE_CHAMPS_SCREEN; otherwise enabled. A tab change refilters
    // the events.
    val enable = if (sportId?.firstOrNull() == 'e') {
      true
    } else if (tabLayout?.visibility ==
      View.VISIBLE
    ) {
      NavigationDrawerActivity.lastScreenId != R.id.LINE_CHAMPS_SCREEN
    } else {
      true
    }
    fillTabLayout(
      tabLayout,
      {
        presenter.filterEvents()
      },
      enable,
      enable
    )
  }

  open fun getData() {
    // Null or empty ids send no request, leaving the list as it is.
    if (!sportId.isNullOrEmpty()) {
      presenter.attachView(this)
      presenter.getEvents(sportId!!)
    }
  }

  override fun viewIsUploaded(
    items: List<Any>,
    isFiltered: Boolean
  ) {
    // Success and failure both re-enable the filter item and restart the refresh handler.
    menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
    (activity as? NavigationDrawerActivity)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
    // The list is only rebuilt while the recycler exists, but FastBetController still receives the
    // items.
    if (rvBets != null) {
      // Clearing first means an empty result leaves no old rows behind.
      adapter.clear()
      if (items.isNotEmpty()) {
        rvBets?.animateShow()
        btnInfo?.visibility = View.GONE
        llInfoBlock?.visibility = View.GONE
        adapter.replaceAll(items)
      } else {
        rvBets?.animateHide()
        llInfoBlock?.visibility = View.VISIBLE
        btnInfo?.visibility = View.VISIBLE
      }
      // Tab selection is re-applied after each load so it matches the shown data.
      selectTabLayout()
      if (isFiltered) {
        menu?.findItem(R.id.menu_action_filter)?.setIcon(
          R.drawable.ic_menu_filter_active
        )
      } else {
        menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
      }
    }
    FastBetController.updateList(items)
  }

  override fun viewUploadedFailed(error: Throwable) {
    // Failure does not clear the list; it shows the network error and sets retry to hide that
    // error and reload.
    menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
    (activity as? NavigationDrawerActivity)?.startRefreshHandler(
      menu?.findItem(R.id.menu_action_refresh)
    )

    (activity as? NavigationDrawerActivity)?.showNetworkError()
    (activity as? NavigationDrawerActivity)?.reloadNetworkErrorListener = {
      (activity as? NavigationDrawerActivity)?.hideNetworkError()
      getData()
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // The balance widget is set up on every menu preparation; its callback restores the toolbar
    // title.
    menu.initBalanceWidgetMenuItem(
      lifecycle,
      findNavController(),
      {
        activity?.setCorrectToolbarTitle(
          getString(R.string.nav_drawer_live_bet_events_title)
        )
      }
    )
    super.onPrepareOptionsMenu(menu)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    val sportTypeFirstLetter = sportId?.firstOrNull()
    // For ids starting with 'e' no menu is inflated and the menu field is not stored.
    if (sportTypeFirstLetter == 'e') {
      return
    }
    this.menu = menu
    // Clearing drops items added earlier, so inflating again does not duplicate them.
    menu.clear()
    // Authorised users get one of four menus chosen by the fast bet and balance flags; others get
    // filter_video_menu_live.
    if (LoginController.isAuthorized()) {
      if (FEATURE_FLAGS.FLAG_FAST_BET_IN_LINE.isEnabled) {
        if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled) {
          inflater.inflate(R.menu.filter_line_events_auth_with_balance, menu)
        } else {
          inflater.inflate(R.menu.filter_line_events_auth, menu)
        }
      } else {
        if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled) {
          inflater.inflate(
            R.menu.filter_line_events_without_fast_bet_auth_with_balance,
            menu
          )
        } else {
          inflater.inflate(R.menu.filter_line_events_without_fast_bet_auth, menu)
        }
      }
    } else {
      inflater.inflate(R.menu.filter_video_menu_live, menu)
    }
    super.onCreateOptionsMenu(menu, inflater)
    // The fast bet item is absent from some menus, so the null-safe call skips it; its icon shows
    // the current fast bet state.
    val fastBetItem = menu.findItem(R.id.menu_fast_bet)
    fastBetItem?.setIcon(
      if (FastBetController.isFastBetEnabled) {
        R.drawable.ic_flash_checked
      } else {
        R.drawable.ic_flash_disable
      }
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_action_filter -> {
        openFilterDialog()
      }
      R.id.menu_action_refresh -> {
        // Refresh detaches the presenter, then getData attaches it again and reloads.
        presenter.onDestroyView()
        getData()
      }
      R.id.menu_fast_bet -> {
        // While fast bet is on and a bet is running the tap is ignored; when on and idle it is
        // hidden and switched off; when off the dialog opens and every row is redrawn once it
        // finishes.
        if (FastBetController.isFastBetEnabled) {
          if (FastBetController.isFastBetInProgress) {
            return super.onOptionsItemSelected(item)
          } else {
            FastBetController.hide()
            FastBetController.isFastBetEnabled = false
            item.setIcon(R.drawable.ic_flash_disable)
          }
        } else {
          FastBetController.openFastBetDialog(
            item,
            context,
            view as ViewGroup
          ) {
            adapter.notifyDataSetChanged()
          }
        }
      }
    }
    // Every handled item still falls through to the superclass.
    return super.onOptionsItemSelected(item)
  }

  open fun openFilterDialog() {
    filter.show()
  }

  override fun getNavigationParent(): NavController {
    return findNavController()
  }

  override fun showLoadingDialog(message: String?) {
    // With no rows yet the full-screen progress bar replaces the list; with rows the list stays
    // and the top progress bar is shown.
    if (adapter.isEmpty()) {
      progressBar?.visibility = View.VISIBLE
      rvBets?.visibility = View.GONE
    } else {
      llInfoBlock?.visibility = View.GONE
      rvBets?.visibility = View.VISIBLE
      selectTabLayout()
      activity?.findViewById<View>(R.id.topProgressBar)?.visibility =
        View.VISIBLE
    }
  }

  open fun selectTabLayout() {
    // Ids starting with 'e' keep the tabs as they are.
    val sportTypeFirstLetter = sportId?.firstOrNull()
    if (sportTypeFirstLetter == 'e') {
      return
    }
    selectTabLayout(tabLayout)
  }

  override fun dismissLoadingDialog() {
    // Fades the list back in and hides both progress bars, but only while the recycler exists.
    rvBets?.let { recycler ->
      recycler.visibility = View.VISIBLE
      recycler.animate().alpha(1f).setDuration(300)
      activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
      progressBar?.visibility = View.GONE
    }
  }

  override fun onDestroyView() {
    // The top progress bar belongs to the activity, so it is hidden here before the presenter and
    // filter are released.
    activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
    presenter.onDestroyView()
    filter.onDestroyView()
    FastBetController.hide()
    super.onDestroyView()
  }

  override fun onBackNavigation(): Boolean? {
    // Back is consumed only to close a visible filter panel.
    if (filter.isVisible()) {
      filter.onBackPressed()
      return true
    }
    return false
  }

  override fun favoritesIsEmpty() {
    // Shows the no-favourites message without the button that switches tabs.
    tvInfo?.setText(R.string.favorites_fragment_no_favorite)
    llInfoBlock?.visibility = View.VISIBLE
    btnInfo?.visibility = View.GONE
  }

  override fun hideBottomEvent() {
  }

  override fun hideTabBar() {
  }

  open fun isHasOptionMenu(): Boolean = true

  companion object {
    private const val EXTRA_SPORT_ID = "sportId"

    /**
     * Used for navigation to this screen; its key is the one onCreate reads.
     */
    fun getDataBundle(sportId: String?): Bundle {
      return Bundle().apply {
        putString(EXTRA_SPORT_ID, sportId)
      }
    }

    fun newInstance(sportId: String?): LineEventsFragment {
      // Always creates the base class, so subclasses need their own factory.
      val championshipsFragment = LineEventsFragment()
      championshipsFragment.arguments = Bundle().apply {
        putString(EXTRA_SPORT_ID, sportId)
      }
      return championshipsFragment
    }
  }

  override fun getLoadingView(): ProgressBar? {
    return progressBar
  }
}
