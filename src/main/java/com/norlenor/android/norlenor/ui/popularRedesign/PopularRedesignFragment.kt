/*
 * Runs the popular screen: a looping banner carousel with dot indicators and timed auto-advance, a
 * list of popular events driven by PopularController, optional mini banners, a sign-in block for
 * guests, and the fast-bet and balance menu items. Banners arrive through IBannersPresenter:
 * getData leads to dataSuccessUploadedCallback or dataFailedUploadedCallback. The events list is
 * fed by the controller, which calls back into this fragment for navigation, toasts and fast-bet
 * data. A main-thread Handler runs the timed banner work, and the cached banner adapter outlives
 * the view so onStart can redraw banners without reloading. Injection in onCreate must happen
 * before any injected field is used.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.modules.features.presentation.minibanners.MiniBannersFragment
import bc.modules.features.presentation.minibanners.model.MiniBannersConfigUi

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentificationBalanceVisibility
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton
import com.norlenor.android.norlenor.commonplatformdataproviders.isBetNumberProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appTimeZoneProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.kfDisplayTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.eventsDisplayingTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appEventThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressToAddToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isFastBetEnabledProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInCartCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isAuthorized
import com.norlenor.android.norlenor.commonplatformdataproviders.isEventContainsInLineFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isEventContainsInLiveFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.getNow
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToFastBetProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.excludeVideoTypesProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.videoTypeAllowProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.sportsWithLiveSteamProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isUserCanViewVideoProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isVideoEnabledConst
import com.norlenor.android.norlenor.commonplatformdataproviders.isTestUserProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isDebugProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isDeveloperUserProvider
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.databinding.FragmentPopularRedesignMotionBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.base.IScreenWithTutorial
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.getLineSportScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.navigateToLiveEventsListScreen
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.mainPage.BannersRVAdapter
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersView
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponentProvider
import com.norlenor.android.norlenor.ui.popularRedesign.events.IPopularEventTracker
import com.norlenor.android.norlenor.ui.popularRedesign.kmm.PopularListViewImpl
import com.norlenor.android.norlenor.ui.popularRedesign.mapper.toMakeFastBetFeatureData
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam
import com.pelrora.popular.impl.presentation.controller.PopularController
import com.pelrora.popular.impl.presentation.ui.PopularScreenView

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import redesign.widgetnewbalance.IWidgetNewBalanceMenuItemView

/**
 * Fragment that hosts the popular screen and acts as the banners view, balance-visibility checker,
 * betslip listener and tutorial screen; its injected fields are filled by the activity's screen
 * component in onCreate.
 */
@Suppress("UNCHECKED_CAST")
class PopularRedesignFragment : BaseFragment(), IBannersView, IdentificationBalanceVisibility,
    MiniBetslipVisibilityListener, BetslipUpdateListenerView, IScreenWithTutorial {
    @Inject lateinit var favoritesStore: FavoritesStore
    @Inject lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler
    @Inject lateinit var lineAnalyticsManager: ILine2AnalyticsManager
    @Inject lateinit var lineAnalyticManagerForPopular: ILineAnalyticsManager
    @Inject lateinit var popularAnalyticsManager: IPopularAnalyticsManager
    @Inject lateinit var networkConnectionChecker: NetworkConnectionChecker
    @Inject lateinit var navigationRouter: Router
    @Inject override lateinit var presenter: IBannersPresenter
    @Inject lateinit var aggFreeBetsRepository: AggFreeBetsRepository
    @Inject lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper
    /**
     * Created with this fragment and added as an observer of each new view lifecycle in
     * onViewCreated; its presenter confirms the email hash read from the arguments.
     */
    private val confirmEmailByLinkView: ConfirmEmailByLinkViewImpl = ConfirmEmailByLinkViewImpl(this)
    private val bindingPopular by viewBinding(FragmentPopularRedesignMotionBinding::bind)
    /**
     * Fetched lazily from Koin on first use; the same instance backs both the CartRepositoryImpl
     * given to PopularController and every BannersRVAdapter built in fillBanners.
     */
    private val basketPresenter: IBasketPresenter by lazy {
        KoinJavaComponent.get<IBasketPresenter>(IBasketPresenter::class.java)
    }
    /**
     * Deliberately not cleared in onDestroyView (only rvBanners.adapter is), so onStart can
     * rebuild the carousel from its itemList when the view is recreated.
     */
    var bannersAdapter: BannersRVAdapter? = null
    /**
     * Bound to the main looper so the carousel runnable and the delayed retry reveal in
     * dataFailedUploadedCallback touch views on the UI thread; onDestroyView clears every pending
     * message on it.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * Rebuilt in each onViewCreated; it reposts itself after every advance, so one post keeps the
     * carousel moving until its callbacks are removed.
     */
    private var bannerRunnable: Runnable? = null
    /**
     * Read from the fragment arguments in onCreate and consumed at most once in onViewCreated.
     */
    private var hashCodeFromEmail: String? = null
    /**
     * Set on every options-menu preparation and used to hide the balance view before the tutorial
     * appears.
     */
    private var widgetNewBalanceMenuItemView: IWidgetNewBalanceMenuItemView? = null
    @Inject override lateinit var tutorialWidget: IWidgetTutorialView
    /**
     * This Router is the one handed to FastBetAppModuleView.
     */
    @Inject lateinit var router: Router

    /**
     * These getters read from bindingPopular on each access, so they are only valid between
     * onViewCreated and onDestroyView.
     */
    private val layoutNotLogin: ConstraintLayout
        get() = bindingPopular.layoutNotLogin

    private val tvSignInPopular: TranslatableButton
        get() = bindingPopular.tvSignInPopular

    private val tvRegPopular: TranslatableButton
        get() = bindingPopular.tvRegPopular

    private val bannerLayout: LinearLayout
        get() = bindingPopular.bannerLayout

    private val rvBanners: RecyclerView
        get() = bindingPopular.rvBanners

    private val viewPagerCountDots: TabLayout
        get() = bindingPopular.viewPagerCountDots

    private val progressLayout: FrameLayout
        get() = bindingPopular.progressLayoutBanner

    private val pbBanners: SpinProgressBar
        get() = bindingPopular.pbBanners

    /**
     * Built on first access in onViewCreated and then kept for the fragment's life: it uses the
     * fragment's own lifecycle rather than the view's, and currentDestinationId is captured once
     * at that moment. Fast-bet data comes back through sendLiveFastBetData and
     * sendLineFastBetData.
     */
    private val popularController: PopularController by lazy {
        val cartRepository = CartRepositoryImpl(basketPresenter)
        PopularController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            lineEventsPath = "off/events",
            popularLineEventsPath = "off/tops",
            liveEventsPath = "on_air/bets",
            popularLiveEventsPath = "on_air/tops",
            templatesPath = "off/tmpl",
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            appEventThemeProvider = appEventThemeProvider,
            betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
            betAddedToCartProvider = betAddedToCartProvider,
            cartRepository = cartRepository,
            isFastBetEnabledProvider = isFastBetEnabledProvider,
            betInCartCountProvider = betInCartCountProvider,
            betInProgressCountProvider = betInProgressCountProvider,
            isAuthorized = isAuthorized,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            lineAnalyticsManager = lineAnalyticsManager,
            liveAnalyticsManager = getLiveAnalyticsManagerWithResources(),
            socialNetworkItem = NavigationScreenItemsInfo.socialNetworkItemConst,
            getNow = getNow,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            excludeVideoTypesProvider = excludeVideoTypesProvider,
            videoTypeAllowProvider = videoTypeAllowProvider,
            sportsWithLiveSteamProvider = sportsWithLiveSteamProvider,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider,
            isVideoEnabledConst = isVideoEnabledConst,
            sendLiveFastBetData = ::sendLiveFastBetData,
            sendLineFastBetData = ::sendLineFastBetData,
            popularAnalyticsManager = popularAnalyticsManager,
            currentDestinationId = findNavController().currentDestination?.id,
            aggFreeBetsRepository = aggFreeBetsRepository,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            favoritesStore = favoritesStore,
            favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler,
        )
    }

    private var popularEventTracker: IPopularEventTracker? = null
    /**
     * Last menu passed to onCreateOptionsMenu; onFastBetEnabled changes its fast-bet icon and does
     * nothing while it is still null.
     */
    private var optionsMenu: Menu? = null
    private var popularLineScreenView: PopularScreenView? = null
    /**
     * Records which menu layout was last inflated, so checkUserBalanceVisibility can tell whether
     * the balance setting changed since then.
     */
    private var isUserBalanceVisible = false

    /**
     * Resolved from Koin on first access only.
     */
    internal val kmpLogger: KMPLoggerDependencies by lazy {
        KoinJavaComponent.get<KMPLoggerDependencies>(KMPLoggerDependencies::class.java)
    }

    private fun getPopularData() {
        presenter.getData()
    }

    /**
     * Builds the fast-bet binder with the application context rather than the activity, so the
     * ViewModel holds no reference to a screen that may be destroyed.
     */
    private val factory = viewModelFactory {
        initializer {
            FastBetAppModuleBinder(requireContext().applicationContext)
        }
    }

    /**
     * Scoped to this fragment's ViewModelStore, so the binder survives configuration changes while
     * the fragment and its views are recreated.
     */
    @Suppress("LeakingThis")
    internal val fastBetBinder by viewModels<FastBetAppModuleBinder> { factory }

    /**
     * Wires the fast-bet UI to the app dependencies and router; the enabled callback updates the
     * menu icon and the cancel callback re-renders banners and the events list.
     */
    internal val fastBetView by mviView {
        FastBetAppModuleView(
            requireContext().getAppDependenciesProvider(),
            router,
            ::onFastBetEnabled,
            { onFastBetCanceled() }
        )
    }

    companion object {
        fun newInstance(): PopularRedesignFragment = PopularRedesignFragment()
        /**
         * Delay of 10,000 ms (10 s) between automatic banner advances, counted again from the last
         * scroll movement.
         */
        const val BANNER_SWIPE_TIME = 1000L * 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as PopularRedesignScreenComponentProvider)
            .providePopularRedesignScreenComponent(findNavController())
            .inject(this)

        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        hashCodeFromEmail = arguments?.getString("hash_code_link")
        // Fast-bet state is initialised here, before the view exists, because
        // onOptionsItemSelected and the fast-bet callbacks query FastBetController.
        FastBetController.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tutorial widget is given the inflater and container before the screen layout is
        // inflated.
        tutorialWidget.onCreateView(inflater, container)
        return inflater.inflate(R.layout.fragment_popular_redesign_motion, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated; the mini banners container needs only the binding,
        // which is available once the view passed in exists.
        createMiniBanners()
        super.onViewCreated(view, savedInstanceState)

        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            (activity as NavigationDrawerActivity?)
                ?.getNavigationBottomMenuController()
                ?.coloredPopular(true)
        }

        // Builds the list view with callbacks into this fragment and keeps a reference to it for
        // the betslip callbacks. The view lifecycle passed here ends with this view, while the
        // controller itself lives on.
        popularController.onViewCreated(
            popularScreenView = PopularListViewImpl(
                showLimitFavoritesToast = ::showLimitFavoritesToast,
                navigateToBlockScreen = ::navigateToBlockScreen,
                navigateToUpdaterScreen = ::navigateToUpdaterScreen,
                navigateToLineEvent = ::navigateToLineEvent,
                navigateToLiveEvent = NavigateToLiveEventFunction(this),
                navigateToAuthScreen = NavigateToAuthScreenFunction(this),
                showAddToCartFailedError = ShowTopErrorSnackBarFunction(this),
                showLimitDialog = ShowLimitDialogFunction,
                showRemoveFromCartSnackBar = ShowRemoveFromCartSnackBarFunction(this),
                viewBinding = bindingPopular,
                navigateToVk = ::navigateToVk,
                navigateToTg = ::navigateToTg,
                navigateToLineEvents = ::navigateToLineEvents,
                navigateToLiveEvents = ::navigateToLiveEvents,
                navigateToLineChamp = ::navigateToLineChamp,
                navigateToLiveChamp = ::navigateToLiveChamp,
                addToFastBet = ::addToFastBet,
                popularAnalyticsManager = popularAnalyticsManager,
            ).also {
                popularLineScreenView = it
            },
            viewLifecycle = viewLifecycleOwner.essentyLifecycle()
        )

        NavigationDrawerActivity.getActivity()?.get()?.showToolbarImage()

        // A new view lifecycle is created for each view, so the observer is registered again on
        // every recreation without piling up on an old lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(confirmEmailByLinkView)

        // Fast-bet flows are bound to this view once, on its first resume.
        essentyLifecycle().also { it.subscribe(DoOnResumeCallback(isOneTime = true, lifecycle = it, fragment = this)) }

        // The presenter is attached before getPopularData below, so its results have a view to
        // report to.
        presenter.attachView(this@PopularRedesignFragment)

        // Auto-advance treats tab i as adapter position i + 1. From the last tab it scrolls to
        // tabCount + 1, a wrap position, and the idle handler in fillBanners then jumps back to
        // the first banner. With 3 tabs and tab 0 selected it scrolls to (0+1)%3+1 = 2 (tab 1);
        // with tab 2 selected it scrolls to 4. With zero tabs it neither scrolls nor reposts, so
        // the loop stops.
        bannerRunnable = Runnable {
            with(viewPagerCountDots) {
                if (rvBanners != null && tabCount != 0) {
                    if (tabCount - 1 == selectedTabPosition) {
                        rvBanners.smoothScrollToPosition(tabCount + 1)
                    } else {
                        rvBanners.smoothScrollToPosition(selectedTabPosition.plus(1).rem(tabCount).plus(1))
                    }
                    bannerRunnable?.also {
                        bannerHandler.postDelayed(it, BANNER_SWIPE_TIME)
                    }
                }
            }
        }
        // The horizontal layout manager must be in place before fillBanners, whose idle handler
        // casts layoutManager to LinearLayoutManager.
        rvBanners.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The spinner appears only while no banner adapter has items, so on the first view it
        // shows until the presenter answers.
        showLoadingDialog()
        NavigationDrawerActivity.getActivity()?.get()?.updateUserInfo()
        getPopularData()

        Log.e("POPULAR_FRAGMENT", "LoginController.isAuthorized( : ${LoginController.isAuthorized()}")
        // The sign-in and registration block is shown only to guests; its visibility is set once
        // per view creation.
        with(layoutNotLogin) {
            visibility =
                if (LoginController.isAuthorized()) View.GONE
                else View.VISIBLE
        }
        tvSignInPopular.setOnClickListener {
            popularEventTracker?.onAuthButtonClick()
            (activity as? NavigationDrawerActivity)
                ?.getNavigationViewsClickController()
                ?.onSignInButtonClick()
        }
        tvRegPopular.setOnClickListener {
            popularEventTracker?.onRegistrationButtonClick()
            (activity as? NavigationDrawerActivity)
                ?.getNavigationViewsClickController()
                ?.onRegistrationButtonClick()
        }

        // The hash is used only when the user is already authorised, and it is cleared either way,
        // so a later view recreation neither resends it nor confirms it after a later login.
        hashCodeFromEmail?.let {
            if (LoginController.isAuthorized()) {
                confirmEmailByLinkView.presenter.confirmEmail(it)
            }
            hashCodeFromEmail = null
        }

        with(tutorialWidget) {
            onBeforeShowCallback {
                widgetNewBalanceMenuItemView?.hideBalanceView()
            }
        }
        // Retry after a failed load hides the error block and requests banners again.
        bindingPopular.btnInfo.setOnClickListener {
            bindingPopular.llBannerInfoBlock.isVisible = false
            getPopularData()
        }
    }

    /**
     * If no banners are shown and nothing is loading, banners are fetched again. Otherwise the
     * carousel is rebuilt from the cached adapter list. On the first start the spinner set in
     * onViewCreated is visible, so the else branch runs; with no adapter yet, fillBanners receives
     * null and draws an empty carousel with no tabs until data arrives.
     */
    override fun onStart() {
        super.onStart()
        val navController = activity as? NavigationDrawerActivity
        navController?.showPinAndBioSuggestionDialog()
        if ((bannersAdapter?.itemCount ?: 0) == 0 && !progressLayout.isVisible) {
            bindingPopular.llBannerInfoBlock.isVisible = false
            getPopularData()
        } else {
            fillBanners(bannersAdapter?.itemList)
        }
    }

    /**
     * The list goes to the controller first, then to the carousel. The tutorial is requested only
     * after banners are in place.
     */
    override fun dataSuccessUploadedCallback(list: List<BannerResponse>) {
        popularController.setBannersData(list ?: emptyList())
        fillBanners(list)
        tutorialWidget.showTutorial()
    }

    /**
     * Rebuilds the carousel each time: a new adapter, snap paging and, for two or more banners,
     * looping scroll handling. It then recreates one dot tab per banner and restarts the
     * auto-advance timer. Calling it with null or an empty list leaves a visible but empty banner
     * row with no tabs.
     */
    private fun fillBanners(list: List<BannerResponse>?) {
        bannerLayout.visibility = View.VISIBLE
        val adapter = BannersRVAdapter(
            itemList = list ?: ArrayList(),
            presenter = basketPresenter,
            onItemClick = { id, baseItems ->
                presenter.onBannerItemClick(dataItem = id, navigationBaseItem = baseItems)
            }
        )
        bannersAdapter = adapter
        rvBanners.adapter = adapter
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so it is attached only on the first fill for this view.
        if (rvBanners.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(rvBanners)
        }

        // Looping and auto-advance handling is added only for two or more banners; a single banner
        // gets neither the scroll listener nor the initial jump.
        if (list != null && list.size > 1) {
            rvBanners.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll movement, manual or automatic, pushes the next auto-advance a
                    // full BANNER_SWIPE_TIME later.
                    bannerRunnable?.also {
                        bannerHandler.removeCallbacks(it)
                        bannerHandler.postDelayed(it, BANNER_SWIPE_TIME)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // When scrolling stops on an edge position, the list jumps without
                        // animation to the matching real banner and selects its dot, so endless
                        // swiping works. If the adapter holds five items for three tabs, stopping
                        // at 4 jumps to 1 and selects tab 0, stopping at 0 jumps to 3 and selects
                        // tab 5 - 3 = 2, and stopping at 2 selects tab 1.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            with(recyclerView.layoutManager as LinearLayoutManager) {
                                val currentPosition = findFirstVisibleItemPosition()
                                when (currentPosition) {
                                    //если последняя позиция то идем на первую
                                    adapter.itemCount - 1 -> {
                                        scrollToPositionWithOffset(1, 0)
                                        viewPagerCountDots.getTabAt(0)?.select()
                                    }
                                    //если первая позиция то идем на последнюю
                                    0 -> {
                                        scrollToPositionWithOffset(adapter.itemCount - 2, 0)
                                        viewPagerCountDots.getTabAt(adapter.itemCount - 3)?.select()
                                    }
                                    else -> {
                                        viewPagerCountDots.getTabAt(currentPosition - 1)?.select()
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
            // Starts on adapter position 1, the one mapped to tab 0, rather than the edge position
            // 0.
            rvBanners.scrollToPosition(1)
        }

        // Tabs and tab listeners are cleared before rebuilding, so repeated fills do not stack
        // them. The tabs are added before the listener is registered, so selections made while
        // building them do not scroll the list.
        viewPagerCountDots.removeAllTabs()
        viewPagerCountDots.clearOnTabSelectedListeners()
        val size = list?.size ?: 0
        for (i in 0 until size) {
            viewPagerCountDots.addTab(viewPagerCountDots.newTab())
        }
        viewPagerCountDots.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selected dot scrolls straight to its banner at position + 1; a null tab maps
                // to position 1.
                rvBanners.scrollToPosition((tab?.position ?: 0) + 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Any pending advance from an earlier fill is removed before one is posted, so only one
        // timer is queued after each fill.
        bannerRunnable?.also {
            bannerHandler.removeCallbacks(it)
            bannerHandler.postDelayed(it, BANNER_SWIPE_TIME)
        }
    }

    /**
     * The container's visibility follows the mini banners flag. When enabled, a child fragment is
     * added only if none is already in the container; the child FragmentManager restores an
     * existing one after recreation, and adding another would duplicate it.
     */
    private fun createMiniBanners() {
        bindingPopular.miniBannersFragmentContainer.setVisibility(
            if (FEATURE_FLAGS.FLAG_MINI_BANNERS.isEnabled()) View.VISIBLE
            else View.GONE
        )
        if (FEATURE_FLAGS.FLAG_MINI_BANNERS.isEnabled()) {
            if (childFragmentManager.findFragmentById(bindingPopular.miniBannersFragmentContainer.id) != null) {
                return
            }
            childFragmentManager.beginTransaction()
                .add(
                    bindingPopular.miniBannersFragmentContainer.id,
                    MiniBannersFragment.newInstance(MiniBannersConfigUi.Popular("popular"))
                )
                .commit()
        }
    }

    /**
     * Wrapped in runOnUiThread so the presenter may call it from any thread; it does nothing once
     * the fragment is detached. The spinner is not shown over banners that are already displayed.
     */
    override fun showLoadingDialog(message: String?) {
        activity?.runOnUiThread {
            if ((bannersAdapter?.itemCount ?: 0) == 0) {
                pbBanners.startAnimation()
                progressLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * No ProgressBar is supplied; loading is shown through pbBanners and progressLayout in
     * showLoadingDialog.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Acts only while the spinner is visible, so repeated dismiss calls do nothing.
     */
    override fun dismissLoadingDialog() {
        activity?.runOnUiThread {
            if (progressLayout.isVisible) {
                pbBanners.stopAnimation()
                progressLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A failure changes the screen only when no banners are displayed; otherwise the existing
     * banners stay. The banner row is hidden and the error block shown with a message. The retry
     * button stays hidden and the block disabled for 3,000 ms, then the button is revealed and the
     * block re-enabled. The delayed step goes through bannerHandler, so onDestroyView cancels it.
     */
    override fun dataFailedUploadedCallback(failure: Throwable) {
        bindingPopular.llBannerInfoBlock.apply {
            if ((bannersAdapter?.itemCount ?: 0) == 0) {
                bannerLayout.visibility = View.GONE
                animateShow()
                bindingPopular.btnInfo.isVisible = false
                bindingPopular.tvInfo.text =
                    context.getTranslatableText(R.string.common_error_message)
                bindingPopular.btnInfo.text =
                    context.getTranslatableText(R.string.common_retry)
                val duration = 3000L
                isEnabled = false
                bannerHandler.postDelayed({
                    bindingPopular.btnInfo.animateShow()
                    isEnabled = true
                }, duration)
            }
        }
    }

    /**
     * A fresh balance widget is bound to the menu on each preparation, tied to the fragment
     * lifecycle and nav controller.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        widgetNewBalanceMenuItemView = menu.initBalanceWidgetMenuItem(lifecycle = lifecycle, navController = findNavController())
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The menu is cleared first so repeated inflation does not duplicate items. Which layout is
     * inflated depends on whether the user balance should show, and isUserBalanceVisible records
     * that choice for checkUserBalanceVisibility.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        menu.clear()

        if (LoginController.isShowUserBalance()) {
            isUserBalanceVisible = true
            inflater.inflate(R.menu.filter_new_line_auth_with_balance, menu)
        } else {
            isUserBalanceVisible = false
            inflater.inflate(R.menu.filter_new_line_not_authorized, menu)
        }
        // Популяр на показываем кнопку refresh
        menu.findItem(R.id.menu_action_refresh)?.isVisible = false
        // Популяр на показываем кнопку filter
        menu.findItem(R.id.menu_action_filter)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)

        // On the next resume, and only once, the balance setting is checked again; if it changed
        // after this menu was built, the menu is invalidated and inflated again.
        lifecycle.asEssentyLifecycle().doOnResume(isOneTime = true) {
            checkUserBalanceVisibility()
        }
    }

    /**
     * A fast-bet tap is ignored while a fast bet is enabled and in progress; otherwise it
     * dispatches the menu-icon intent for the popular screen. A search tap logs analytics before
     * navigating. Every item is then passed to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_fast_bet) {
            if (FastBetController.isFastBetEnabledAndInProgress()) {
                // Ничего не делать при fastbet в процессе
            } else {
                fastBetView.dispatch(FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(FastBetScreenType.PopularScreen))
            }
        } else if (item.itemId == R.id.menu_search) {
            logSearchClickToAnalytics()
            navigateOnSearchScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancels the carousel runnable and every other pending handler message, including the delayed
     * retry reveal, so nothing touches views after they are gone. The adapter is detached from the
     * RecyclerView but kept in bannersAdapter for onStart. popularLineScreenView is cleared so
     * later betslip callbacks do nothing.
     */
    override fun onDestroyView() {
        bannerRunnable?.also { bannerHandler.removeCallbacks(it) }
        bannerHandler.removeCallbacksAndMessages(null)
        presenter.onDestroyView()
        rvBanners.adapter = null
        NavigationDrawerActivity.getActivity()?.get()?.hideToolbarImage()
        tutorialWidget.onDestroyView()
        widgetNewBalanceMenuItemView = null
        pbBanners.stopAnimation()

        popularLineScreenView = null
        super.onDestroyView()
    }

    /**
     * invalidateOptionsMenu is called only when the balance setting differs from the inflated
     * menu. If the balance was hidden and isShowUserBalance now returns true, the flag flips to
     * true and onCreateOptionsMenu runs again with the balance menu; if nothing changed, no
     * invalidation happens.
     */
    override fun checkUserBalanceVisibility() {
        if (LoginController.isShowUserBalance()) {
            if (!isUserBalanceVisible) {
                isUserBalanceVisible = true
                activity?.invalidateOptionsMenu()
            }
        } else {
            if (isUserBalanceVisible) {
                isUserBalanceVisible = false
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun hideBottomEvent() {

    }

    internal class NoViewsLifecycleFound(cause: Throwable) : Exception(cause)

    internal fun showLimitFavoritesToast() {
        NotificationToast.showToast(requireContext().getTranslatableText(R.string.favorites_fragment_max_live))
    }

    /**
     * The blocking screen replaces the whole host activity, which is finished so back navigation
     * cannot return to it.
     */
    internal fun navigateToBlockScreen() {
        requireActivity().startActivity(
            Intent(requireActivity(), AppBlockingActivity::class.java)
        )
        this.requireActivity().finish()
    }

    /**
     * Same pattern as navigateToBlockScreen: the update screen is started and the host activity
     * finished.
     */
    internal fun navigateToUpdaterScreen() {
        requireActivity().startActivity(
            Intent(requireActivity(), MajorUpdateActivity::class.java)
        )
        this.requireActivity().finish()
    }

    /**
     * The event id value is widened to Long for the line scoreboard destination bundle.
     */
    internal fun navigateToLineEvent(mainEventId: EventId) {
        findNavController().navigate(
            getLineScoreboardNavigationId(),
            getLineScoreboardNavigationBundle(mainEventId.value.toLong(), null)
        )
    }

    /**
     * Opens the URL stored in the vk_link string resource; navigateToTg below does the same with
     * telegram_link.
     */
    internal fun navigateToVk() {
        getString(R.string.vk_link).openUrl(context)
    }

    internal fun navigateToTg() {
        getString(R.string.telegram_link).openUrl(context)
    }

    internal fun navigateToLineEvents() {
        findNavController().navigate(getLineSportScreenId())
    }

    internal fun navigateToLiveEvents() {
        findNavController().navigate(getLiveEventsListScreenId())
    }

    /**
     * The package-qualified name selects the top-level navigateToLineEvents, not this class's
     * no-argument member of the same name. Sport and championship ids are passed as Long.
     */
    internal fun navigateToLineChamp(champId: ChampionshipId) {
        com.norlenor.android.norlenor.ui.navigateToLineEvents(
            sportId = champId.sportId.value.toLong(),
            champId = champId.value.toLong(),
            navController = getNavigationParent()
        )
    }

    internal fun navigateToLiveChamp(champId: ChampionshipId) {
        navigateToLiveEventsListScreen(
            sportId = champId.sportId.value.toLong(),
            champId = champId.value.toLong(),
            navController = getNavigationParent()
        )
    }

    /**
     * The search click is tagged MainLive when the live tab indicator is visible and MainLine
     * otherwise, always with the FromTop type.
     */
    private fun logSearchClickToAnalytics() {
        val screenValue = if (bindingPopular.indicatorTabLive.isVisible) {
            PopularAnalyticsParam.Screen.Value.MainLive
        } else {
            PopularAnalyticsParam.Screen.Value.MainLine
        }

        val searchClick = PopularAnalyticsData(
            PopularAnalyticsParam.Type.Value.FromTop,
            screenValue,
        )
        popularAnalyticsManager.logSearchClick(searchClick)
    }

    private fun navigateOnSearchScreen() {
        findNavController().navigate(R.id.SEARCH_SCREEN)
    }

    /**
     * Delegates to the shared fast-bet flow for the popular screen; after it acts, banners and the
     * events list are re-rendered. The ended-event text is null if the fragment has no context.
     */
    internal fun addToFastBet(fastBetTransferData: FastBetTransferData) {
        sharedMakeFastBetLogic(
            fastBetTransferData = fastBetTransferData,
            outerAction = { reRenderViewState() },
            addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView = fastBetView,
            source = FastBetScreenType.PopularScreen,
            line2AnalyticsResources = Line2AnalyticsResources(context?.getString(R.string.live_event_has_ended))
        )
    }

    /**
     * Banner items are redrawn at once and the controller re-render runs in the view's
     * lifecycleScope, so it is cancelled with the view. viewLifecycleOwner throws if called while
     * no view exists.
     */
    internal fun reRenderViewState() {
        bannersAdapter?.notifyDataSetChanged()
        viewLifecycleOwner.lifecycleScope.launch { popularController.reRenderViewState() }
    }

    /**
     * Only BannerResponse entries are kept from the untyped banner list. Live events come first
     * and banner events after them in the single list sent to the fast-bet view.
     * sendLineFastBetData below does the same with line sports.
     */
    internal fun sendLiveFastBetData(liveSports: LiveSportsDomain, bannersResponse: List<Any?>) {
        val fastBetLiveData: List<SingleEventModel> = liveSports.toMakeFastBetFeatureData()

        val fastBetBannerData: List<SingleEventModel> = bannersResponse
            .mapNotNull { item ->
                if (item is BannerResponse) item
                else null
            }
            .toMakeFastBetFeatureData()

        fastBetView.onItemsUploaded(
            screenType = FastBetScreenType.PopularScreen,
            items = fastBetLiveData + fastBetBannerData
        )
    }

    internal fun sendLineFastBetData(lineSports: LineSports, bannersResponse: List<Any?>) {
        val fastBetLineData: List<SingleEventModel> = lineSports.toMakeFastBetFeatureData()

        val fastBetBannerData: List<SingleEventModel> = bannersResponse
            .mapNotNull { item ->
                if (item is BannerResponse) item
                else null
            }
            .toMakeFastBetFeatureData()

        fastBetView.onItemsUploaded(
            screenType = FastBetScreenType.PopularScreen,
            items = fastBetLineData + fastBetBannerData
        )
    }

    internal fun onFastBetCanceled() {
        reRenderViewState()
    }

    /**
     * Swaps the fast-bet icon between checked and disabled; nothing happens before the menu
     * exists.
     */
    internal fun onFastBetEnabled(isEnabled: Boolean) {
        optionsMenu?.findItem(R.id.menu_fast_bet)?.also {
            if (isEnabled) {
                it.setIcon(R.drawable.ic_flash_checked)
            } else {
                it.setIcon(R.drawable.ic_flash_disable)
            }
        }
    }

    /**
     * Sets the ended-event text on the injected manager's resources and returns that same
     * instance. The controller's line and live analytics managers are therefore one object sharing
     * these resources. With no context, the text is null.
     */
    private fun getLiveAnalyticsManagerWithResources(): ILine2AnalyticsManager {
        val currentAnalyticsResources = lineAnalyticsManager.analyticsResources
        val newAnalyticsResources = currentAnalyticsResources.copy(
            liveEventEndedStringResource = context?.getString(R.string.live_event_has_ended)
        )
        return lineAnalyticsManager.also {
            it.analyticsResources = newAnalyticsResources
        }
    }

    //region BASKET

    override fun updateViewAfterBetslipShowing() {
        // Forwards betslip visibility changes to the events list view; after onDestroyView the
        // reference is null and nothing happens.
        popularLineScreenView?.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        popularLineScreenView?.updateViewAfterBetslipGone()
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        // Redraws banner outcomes after a bet is removed from the betslip; nothing happens when no
        // adapter is attached.
        rvBanners.adapter?.notifyDataSetChanged()
    }

    //endregion
}
