/*
 * Builds the popular screen on top of LiveBetEventsFragment: a self-advancing banner carousel,
 * line championships and events, a collapsible news list, shortcuts and the identification bar.
 * onViewCreated wires adapters through fillLine and fillNews, then getPopularData asks
 * popularPresenter for content. Success refills the line and news adapters and rebuilds the
 * carousel in fillBanners; failure shows the activity's network error, whose reload action calls
 * getPopularData again. bannerRunnable on bannerHandler advances the carousel, a scroll listener
 * restarts its timer, and tab dots follow the page. onDestroyView stops the timer and drops
 * adapters and delegates so the next view starts fresh.
 */
package com.norlenor.android.norlenor.ui.popular

import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentPresenter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentifyStatusVisibility
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.databinding.FragmentPopularBinding
import com.norlenor.android.norlenor.databinding.IdentifyUserLayoutBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.LineChampionshipDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LineEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsItemDelegate
import com.norlenor.android.norlenor.ui.information.companyNews.NewsDecorator
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator
import com.norlenor.android.norlenor.ui.mainPage.BannersRVAdapter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.popular.mvp.DaggerIPopularComponent
import com.norlenor.android.norlenor.ui.popular.mvp.IPopularComponent
import com.google.android.material.tabs.TabLayout
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.norlenor.android.norlenor.ui.popular.events.IPopularEventTracker
import javax.inject.Inject

class PopularFragment : LiveBetEventsFragment(), IdentifyStatusVisibility {
    @Inject
    lateinit var swipeToRefreshController: SwipeToRefreshController
    @Inject
    lateinit var tutorialWidget: IWidgetTutorialView
    @Inject
    lateinit var lineAnalyticManagerForPopular: ILineAnalyticsManager
    @Inject
    lateinit var popularEventTracker: IPopularEventTracker


    companion object {

        fun newInstance(): PopularFragment {
            return PopularFragment()
        }

        /**
         * Delay in milliseconds, 10 seconds, between automatic banner advances and after any
         * scroll.
         */
        const val BANNER_SWIPE_TIME = 10000L
    }

    /**
     * Confirmation hash from the fragment arguments; it is consumed once in onViewCreated and then
     * cleared.
     */
    private var hashCodeFromEmail: String? = null
    override var isNeedExpandedChamps = false

    override val isNeedColored: Boolean = false

    override val isLiveBetEventsScreen: Boolean = false

    /**
     * A property named isNeedExpandedChamps already gets a JVM setter called
     * setNeedExpandedChamps, so this function needs another JVM name to avoid a signature clash.
     * The flag must be set before fillLine runs, because its value is copied into
     * LineChampionshipDelegate there.
     */
    @JvmName("setNeedExpandedChampsFlag")
    fun setNeedExpandedChamps(isNeedExpandedChamps: Boolean) {
        this.isNeedExpandedChamps = isNeedExpandedChamps
    }

    /**
     * These getters read through bindingPopular each time, so they return null once onDestroyView
     * has cleared the binding.
     */
    private val tvSignInPopular get() = bindingPopular?.tvSignInPopular
    private val tvRegPopular get() = bindingPopular?.tvRegPopular

    private val bannerLayout: LinearLayout? get() = bindingPopular?.bannerLayout
    private val rvBanners get() = bindingPopular?.rvBanners
    private val viewPagerCountDots: TabLayout? get() = bindingPopular?.viewPagerCountDots
    /**
     * Advances the carousel one page and reposts itself; it is built in onViewCreated.
     */
    private var bannerRunnable: Runnable? = null

    private val tvVk: ConstraintLayout? get() = bindingPopular?.tvVk
    private val ivVk: AppCompatImageView? get() = bindingPopular?.ivVk
    private val ivTg: AppCompatImageView? get() = bindingPopular?.ivTg

    private val rvLine: RecyclerView? get() = bindingPopular?.rvLine
    private val tvLine: AppCompatTextView? get() = bindingPopular?.tvLine

    private val tvLive: AppCompatTextView? get() = bindingPopular?.tvLive

    private val rvNews: RecyclerView? get() = bindingPopular?.rvNews
    private val tvNews: AppCompatTextView? get() = bindingPopular?.tvNews
    private val ivNews: AppCompatImageView? get() = bindingPopular?.ivNews
    private val tvAllNews: AppCompatTextView? get() = bindingPopular?.tvAllNews

    private val progressLayout: FrameLayout? get() = bindingPopular?.progressLayout

    override fun getLoadingView(): ProgressBar? = bindingPopular?.progressBar

    private var bindingPopular: FragmentPopularBinding? = null

    override var identifyUserInfo: UserInfo? = null

    override val identifyUserLayoutBinding: IdentifyUserLayoutBinding? get() = bindingPopular?.identifyStatusLayout

    override var identifyDrawerLayout: DrawerLayout? = null

    override var identifyNavController: NavController? = null

    override fun isHasOptionMenu(): Boolean = false

    override var isNeedBackNavigationIcon: Boolean = false

    override fun getNavigationParent(): NavController = findNavController()

    private var menu: Menu? = null

    /**
     * The component and presenter are created with the fragment instance rather than per view, so
     * the same presenter serves each recreated view.
     */
    private var screenComponent: IPopularComponent = DaggerIPopularComponent.create()

    @JvmField
    var popularPresenter: PopularFragmentPresenter = screenComponent.getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bindingPopular = FragmentPopularBinding.inflate(inflater, container, false)

        // The inherited binding field is pointed at the nested championship layout so base-class
        // code works inside this screen's layout.
        binding = bindingPopular?.fragmentChampionShipLayout

        return bindingPopular?.root

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        hashCodeFromEmail = arguments?.getString("hash_code_link")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationDrawerActivity.activity?.get()?.showToolbarImage()
        // Registering the observer triggers the ON_CREATE handler of ConfirmEmailByLinkView, which
        // attaches its presenter before the hash check at the end of this method uses it.
        lifecycle.addObserver(confirmEmailByLinkView)
        identifyNavController = getNavigationParent()
        setupIdentifyBar(LoginController.user)
        popularPresenter.attachView(this)
        ivVk?.setOnClickListener {
            getString(R.string.vk_link).openUrl(context)
        }
        ivTg?.setOnClickListener {
            getString(R.string.telegram_link).openUrl(context)
        }

        // The Live, Line and All news labels simulate a click on the activity's matching view, so
        // navigation stays in the activity's own handlers.
        tvLive?.setOnClickListener {
            activity?.findViewById<View>(R.id.bottomNavigationLive)?.performClick()
        }
        tvLine?.setOnClickListener {
            activity?.findViewById<View>(R.id.bottomNavigationLine)?.performClick()
        }

        tvAllNews?.setOnClickListener {
            activity?.findViewById<View>(R.id.tvCompanyInfo)?.performClick()
        }

        // The news list starts visible, so the arrow starts in its expanded form; the tvNews
        // handler below swaps both together.
        ivNews?.setImageResource(R.drawable.ic_expanded_bet_less)

        tvNews?.setOnClickListener {
            if (rvNews?.visibility == View.VISIBLE) {
                ivNews?.setImageResource(R.drawable.ic_expanded_bet_more)
                rvNews?.visibility = View.GONE
            } else {
                ivNews?.setImageResource(R.drawable.ic_expanded_bet_less)
                rvNews?.visibility = View.VISIBLE

            }
        }

        // Pages the carousel forward and schedules itself again after BANNER_SWIPE_TIME. When
        // there are no dots, it neither scrolls nor reposts, which stops the loop until
        // fillBanners posts it again. Tab i corresponds to adapter position i + 1.
        bannerRunnable = Runnable {
            viewPagerCountDots?.let { tabLayout ->
                rvBanners?.let { recyclerView ->
                    if (tabLayout.tabCount != 0) {

                        // Example with 3 tabs: if tab 0 is selected, it scrolls to position 2. If
                        // tab 2, the last, is selected, it scrolls to position 4. When that is the
                        // adapter's last position, the idle branch of the scroll listener in
                        // fillBanners jumps to position 1 and selects tab 0.
                        if (tabLayout.tabCount - 1 == tabLayout.selectedTabPosition) {

                            recyclerView.smoothScrollToPosition(tabLayout.tabCount + 1)
                        } else
                            recyclerView.smoothScrollToPosition(((tabLayout.selectedTabPosition + 1) % tabLayout.tabCount) + 1)

                        bannerRunnable?.let { runnable ->
                            bannerHandler.postDelayed(
                                runnable,
                                BANNER_SWIPE_TIME
                            )
                        }
                    }
                }
            }
        }

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            // Shows the overlay directly, bypassing the empty-adapter check in showLoadingDialog,
            // before retrying the load.
            progressLayout?.visibility = View.VISIBLE
            getPopularData()
        }

        val layoutBannerManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvBanners?.layoutManager = layoutBannerManager

        // The overlay appears only while the inherited adapter is empty; dismissLoadingDialog
        // hides it.
        showLoadingDialog()

        rvNews?.isNestedScrollingEnabled = false
        rvLine?.isNestedScrollingEnabled = false
        rvBets?.isNestedScrollingEnabled = false

        // Adapters and delegates must exist before getPopularData runs, because its callback fills
        // them.
        fillLine()
        fillNews()
        getPopularData()

        tvVk?.visibility = View.VISIBLE

        Log.e(
            "POPULAR_FRAGMENT",
            "LoginController.isAuthorized( : ${LoginController.isAuthorized()}"
        )
        NavigationDrawerActivity.activity?.get()?.checkVisibleAuthIdentLayout()

        tvSignInPopular?.setOnClickListener {
            val tvSignIn = activity?.findViewById<AppCompatTextView>(R.id.tvSignIn)
            tvSignIn?.performClick()
        }
        tvRegPopular?.setOnClickListener {
            val tvReg = activity?.findViewById<AppCompatTextView>(R.id.tvReg)
            tvReg?.performClick()
        }

        // Only an authorized user gets the confirmation request. Either way the hash is dropped,
        // so a later onViewCreated does not send it again.
        hashCodeFromEmail?.let {
            if (LoginController.isAuthorized())
                confirmEmailByLinkView.presenter.confirmEmail(it)
            hashCodeFromEmail = null
        }
    }

    /**
     * Success replaces rather than appends: both adapters are cleared, null lists become empty,
     * and the carousel is rebuilt from it.banners, which may be null.
     */
    fun getPopularData() {
        popularPresenter.getData({

            lineAdapter.clear()
            newsAdapter.clear()

            lineAdapter.addAll(it.line ?: listOf())
            newsAdapter.addAll(it.news ?: listOf())

            fillBanners(it.banners)

        }, {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
        })
    }

    /**
     * Initialized with the fragment, so it survives view recreation; onDestroyView clears its
     * delegates and fillLine registers them again.
     */
    private val lineAdapter = DelegationAdapter<Any>()

    /** Хэш мапа обработчиков обновления звёзд */
    private var starUpdater =  hashMapOf<String, OnStarUpdater>()

    /**
     * Shared with LineEventDelegate. onDestroyView swaps in a new map, which only takes effect
     * when fillLine passes it to fresh delegates.
     */
    private var adapters = hashMapOf<Long, DelegationAdapter<Any>>()


    /** Заполненение adapter и recycler view линейки */
    private fun fillLine() {
        rvLine?.adapter = lineAdapter
        rvLine?.layoutManager = LinearLayoutManager(context)
        rvLine?.setHasFixedSize(true)
        rvLine?.isNestedScrollingEnabled = false

        // When the listener emits a championship id, refreshes the span from that championship's
        // first row to its last. Example: rows 3 to 6 for the id give notifyItemRangeChanged(3,
        // 4). Any rows of other championships lying between them are refreshed too.
        val championshipsExpandedListener = ChampionshipsExpandedListener<Long>().apply {
            subscribe {
                val liveChampionshipIndexStart =
                    lineAdapter.adapterItems.indexOfFirst { item ->
                        item is LineResultsEventsDataObject && item.idChamp == it
                    }
                val liveChampionshipIndexEnd =
                    lineAdapter.adapterItems.indexOfLast { item ->
                        item is LineResultsEventsDataObject && item.idChamp == it
                    }
                lineAdapter.notifyItemRangeChanged(
                    liveChampionshipIndexStart,
                    liveChampionshipIndexEnd - liveChampionshipIndexStart + 1
                )
            }
        }

        lineAdapter.manager.addDelegate(
            LineChampionshipDelegate(
                {
                    // Opens the championship's events screen, passing its id as a string.
                    getNavigationParent().navigate(
                        R.id.LINE_EVENTS_SCREEN,
                        LineEventsFragment.getDataBundle(it.id_ch.toString())
                    )
                    true
                },
                starUpdater,
                itemsExpanded = championshipsExpandedListener,
                isNeedExpandedAction = isNeedExpandedChamps
            )
        )

        lineAdapter.manager.addDelegate(

            LineEventDelegate(
                {
                    popularPresenter.onLineEventClick(it)
                },
                starUpdater,
                adapters,
                { position, item ->
                    /** Пустой обработчик: в линии не используется */
                },
                DaggerIBasketComponent.create().presenter,
                championshipsExpandedListener,
                currentBetCancelCallback
            )
        )

        // The old decorator is removed first, so re-running fillLine does not stack decorations.
        decorator?.let { rvLine?.removeItemDecoration(it) }
        decorator = LiveCalendarDecorator()
        decorator?.let { rvLine?.addItemDecoration(it) }

        lineAdapter.manager.addDelegate(EmptyDelegate())
    }


    private val newsAdapter = DelegationAdapter<Any>()
    private fun fillNews() {
        // Attaches the inherited presenter from the base class, which is separate from
        // popularPresenter attached in onViewCreated.
        presenter.attachView(this)
        rvNews?.adapter = newsAdapter
        rvNews?.layoutManager = LinearLayoutManager(context)
        rvNews?.setHasFixedSize(true)
        rvNews?.addItemDecoration(NewsDecorator())

        newsAdapter.manager.addDelegate(CompanyNewsItemDelegate {
            getNavigationParent().navigate(
                R.id.COMPANY_NEWS_ITEM_SCREEN, CompanyNewsItemFragment.getDataBundle(it.id_nw)
            )
        })
    }

    /**
     * Created with the fragment and bound to the looper of the constructing thread, where
     * bannerRunnable runs.
     */
    private val bannerHandler = Handler()


    private var basketPresenter = DaggerIBasketComponent.create().presenter

    private fun fillBanners(banners: List<BannerResponse>?) {

        // The section is shown even when banners is null or empty.
        bannerLayout?.visibility = View.VISIBLE

        val bannersAdapter =
            BannersRVAdapter(banners ?: arrayListOf(), basketPresenter) { view, item ->
                popularPresenter.onBannerItemClick(view, item)
            }

        rvBanners?.adapter = bannersAdapter

        // PagerSnapHelper throws if the RecyclerView already has a fling listener, so it is
        // attached only on the first fillBanners call for this view.
        if (rvBanners?.onFlingListener == null)
            PagerSnapHelper().attachToRecyclerView(rvBanners)

        val count = banners?.size

        count?.let {
            // With two or more banners, the code treats adapter positions 0 and itemCount - 1 as
            // wrap copies around the real pages at 1 through itemCount - 2, and it starts at
            // position 1.
            if (it > 1) {
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Any scroll, manual or automatic, postpones the next auto-advance by a
                        // full BANNER_SWIPE_TIME.
                        super.onScrolled(recyclerView, dx, dy)
                        //сброс таймера запуска следующего слайдера
                        bannerRunnable?.let { runnable ->
                            bannerHandler.removeCallbacks(runnable)
                            bannerHandler.postDelayed(runnable, BANNER_SWIPE_TIME)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        //дополнительный функционал: бесконечная прокрутка (прокрутка от конца к началу - и наоборот)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layoutManager = recyclerView.layoutManager
                                    as LinearLayoutManager
                            val position =
                                layoutManager.findFirstVisibleItemPosition()
                            if (position == bannersAdapter.itemCount - 1) {
                                layoutManager.scrollToPositionWithOffset(1, 0)
                                viewPagerCountDots?.getTabAt(0)?.select()
                            } else if (position == 0) {
                                layoutManager.scrollToPositionWithOffset(
                                    bannersAdapter.itemCount - 2,
                                    0
                                )
                                viewPagerCountDots?.getTabAt(bannersAdapter.itemCount - 3)
                                    ?.select()
                            } else {
                                viewPagerCountDots?.getTabAt(position - 1)?.select()
                            }
                        }
                    }
                }
                rvBanners?.addOnScrollListener(scrollListener)
                rvBanners?.scrollToPosition(1)
            }
        }

        // Dots and their listeners are rebuilt on each load, so repeated calls do not duplicate
        // them.
        viewPagerCountDots?.removeAllTabs()
        viewPagerCountDots?.clearOnTabSelectedListeners()

        val tabCount = banners?.size ?: 0

        if (tabCount > 0)
            for (contact in 0 until tabCount)
                // If the tab layout is gone, continue skips adding a dot.
                viewPagerCountDots?.addTab(viewPagerCountDots?.newTab() ?: continue)


        // Selecting a dot, including the select calls in the idle handler, jumps without animation
        // to the matching page.
        viewPagerCountDots?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                rvBanners?.scrollToPosition((tab?.position ?: 0) + 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Removing the runnable before posting it keeps a single pending advance on the handler.
        bannerRunnable?.let {
            bannerHandler.removeCallbacks(it)
            bannerHandler.postDelayed(it, BANNER_SWIPE_TIME)
        }
    }

    override fun createToolbar() {}

    override fun hideBottomEvent() {}

    override fun setFilterState(isSorted: Boolean) {}

    /**
     * Posted to the UI thread. The overlay is shown only while the inherited adapter has no items,
     * so reloads over existing content leave it hidden.
     */
    override fun showLoadingDialog(message: String?) {
        activity?.runOnUiThread {
            if (adapter.isEmpty()) {
                progressLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Animates the overlay out only when it is showing, so repeated calls do nothing.
     */
    override fun dismissLoadingDialog() {
        activity?.runOnUiThread {
            if (progressLayout?.visibility == View.VISIBLE)
                progressLayout?.animateHide()
        }
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The balance widget is set up on each menu preparation and tied to the fragment
        // lifecycle.
        menu.initBalanceWidgetMenuItem(lifecycle, findNavController())
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu;
        // The menu is cleared first, so an unauthorized user gets no fast bet item; findItem below
        // then returns null and apply does not run.
        this.menu?.clear()
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()) {
                inflater.inflate(R.menu.fast_bet_menu_with_balance, menu)
            } else {
                inflater.inflate(R.menu.fast_bet_menu, menu)
            }
        }
        menu.findItem(R.id.menu_fast_bet)?.apply {
            // The icon mirrors the current state of FastBetController.
            setIcon(if (FastBetController.isFastBetEnabled) R.drawable.ic_flash_checked else R.drawable.ic_flash_disable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_fast_bet -> {
                if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) {
                    /** Если ставка в обработке, то передаём обработку родителю */
                    return super.onOptionsItemSelected(item)
                } else if (!FastBetController.isFastBetEnabled) {
                    /** Если быстрая ставка не активирована, то активируем */
                    FastBetController.openFastBetDialog(
                        item,
                        context,
                        view as ViewGroup
                    ) {
                        // Once the dialog invokes this callback, pending diff updates are pulled
                        // through popularPresenter and the whole line list is rebound.
                        pullDiffUtilQueue()
                        lineAdapter.notifyDataSetChanged()
                    }
                } else {
                    /** Если быстрая ставка уже активирована и не в обработке, то скрываем */
                    FastBetController.hide()
                    FastBetController.isFastBetEnabled = false
                    item.setIcon(R.drawable.ic_flash_disable)
                }

                // Returning true marks the item as handled in the dialog and hide cases.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun pullDiffUtilQueue() {
        // Delegates to popularPresenter instead of the base implementation.
        popularPresenter.pullDiffUtilQueue()
    }

    override fun onDestroyView() {
        // The timer is stopped first so no pending advance runs against views being torn down.
        // Adapters and delegates are dropped so the next onViewCreated can register them again
        // without duplicates.
        bannerRunnable?.let { bannerHandler.removeCallbacks(it) }
        popularPresenter.onDestroyView()
        adapters = hashMapOf()
        starUpdater = hashMapOf()
        rvNews?.adapter = null
        rvBanners?.adapter = null
        rvLine?.adapter = null
        rvBets?.adapter = null
        newsAdapter.manager.clearDelegates()
        lineAdapter.manager.clearDelegates()
        NavigationDrawerActivity.activity?.get()?.hideToolbarImage()
        FastBetController.hide()
        super.onDestroyView()
        // Cleared last; from here on every view getter returns null.
        bindingPopular = null
    }

    override fun setupIdentifyBar(identifyUserInfo: UserInfo?) {
        // Calls the interface's default implementation explicitly, then runs the view-level setup
        // only while the binding exists.
        super<IdentifyStatusVisibility>.setupIdentifyBar(identifyUserInfo)
        bindingPopular?.let {
            setupIdentifyBarImplementation()
        }
    }

    /**
     * Created with the fragment; onViewCreated registers it as a lifecycle observer, and its
     * presenter is built on first access.
     */
    private val confirmEmailByLinkView = ConfirmEmailByLinkView(this)
}
