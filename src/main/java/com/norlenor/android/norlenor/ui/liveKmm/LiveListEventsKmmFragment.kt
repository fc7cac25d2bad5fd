/*
 * Shows the live events list by handing a lazily built LiveListEventsController a
 * LiveListEventsKmmViewImpl whose callbacks lead back into this fragment for navigation,
 * snackbars, dialogs and fast bet actions. Dagger fills the injected fields in onAttach, and the
 * controller reads several of them, so it must not be created earlier. The controller receives the
 * fragment lifecycle when built and a view lifecycle for each new view. Fast bet state moves from
 * the FastBetAppModuleBinder ViewModel into fastBetView, which is bound once per view lifecycle
 * inside onCreateOptionsMenu so the menu exists before its icon is updated. The menu resource
 * depends on whether the user balance is shown.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentificationBalanceVisibility
import com.norlenor.android.norlenor.commonactions.navigateOnSearchScreen
import com.norlenor.android.norlenor.commonactions.navigateToAuthScreen
import com.norlenor.android.norlenor.commonactions.navigateToBlockScreen
import com.norlenor.android.norlenor.commonactions.navigateToLiveEvent
import com.norlenor.android.norlenor.commonactions.navigateToUpdaterScreen
import com.norlenor.android.norlenor.commonactions.showLimitDialog
import com.norlenor.android.norlenor.commonactions.showLimitFavoritesToast
import com.norlenor.android.norlenor.commonactions.showRemoveFromCartSnackBar
import com.norlenor.android.norlenor.commonactions.showTopErrorSnackBar
import com.norlenor.android.norlenor.commonplatformdataproviders.appEventThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appTimeZoneProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToFastBetProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInCartCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressToAddToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.eventsDisplayingTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.excludeVideoTypesProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.getNow
import com.norlenor.android.norlenor.commonplatformdataproviders.kfDisplayTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.sportsWithLiveSteamProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.videoTypeAllowProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isAuthorized
import com.norlenor.android.norlenor.commonplatformdataproviders.isBetNumberProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isDebugProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isDeveloperUserProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isEventContainsInLiveFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isFastBetEnabledProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isTestUserProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isUserCanViewVideoProvider
import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentLiveListEventsBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.di.utils.getAppDependenciesProviderHolder
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.elevationtoolbar.setupToolbarElevationController
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.createListOfSingleEventModel
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.getLineSportScreenId
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmComponentProvider
import com.norlenor.android.norlenor.ui.liveKmm.livesettings.navigator.LiveSettingsNavigator
import com.norlenor.android.norlenor.ui.liveKmm.toolbar.setupLiveCustomToolbar
import com.norlenor.android.norlenor.ui.navigateToLineEvents
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.norlenor.android.norlenor.ui.twotitletoolbar.setupTwoTitleToolbar
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import com.pelrora.liveListEvents.impl.presentation.ui.controller.LiveListEventsController
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.new_ui_core_base_res.R as CoreBaseR
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import javax.inject.Inject
import kotlinx.coroutines.launch
import redesign.widgetnewbalance.IWidgetNewBalanceMenuItemView

// -1 marks a missing argument
private fun Fragment.getLongArgument(key: String) = arguments?.getLong(key, -1).takeIf { it != -1L }

/**
 * The betslip and balance interfaces are served by forwarding to liveListEventsScreenView, which
 * is null until the first onViewCreated, so those calls do nothing before then.
 */
class LiveListEventsKmmFragment :
    BaseFragment(),
    BetslipUpdateListenerView,
    MiniBetslipVisibilityListener,
    IdentificationBalanceVisibility {

    /**
     * Used only by addToFastBet, which passes it to sharedMakeFastBetLogic.
     */
    @Inject
    lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper

    /**
     * Passed to FastBetAppModuleView as its router when fastBetView is built.
     */
    @Inject
    lateinit var navigationRouter: Router

    @Inject
    lateinit var router: Router

    /**
     * Passed to the controller when it is first created.
     */
    @Inject
    lateinit var line2AnalyticsManager: ILine2AnalyticsManager

    /**
     * Bound to the layout inflated in onCreateView. onDestroyView also uses it to detach the two
     * RecyclerViews.
     */
    private val viewBinding: FragmentLiveListEventsBinding by viewBinding(FragmentLiveListEventsBinding::bind)
    /**
     * Read from the arguments once, on first access. Example: with getNavigationBundle(sportId =
     * 5), this is 5 and championshipIdArgument is null.
     */
    private val sportIdArgument: Long? by lazy { getLongArgument(SPORT_ID_ARGUMENT_KEY) }
    private val championshipIdArgument: Long? by lazy { getLongArgument(CHAMPIONSHIP_ID_ARGUMENT_KEY) }

    @Inject
    lateinit var networkConnectionChecker: NetworkConnectionChecker

    /**
     * This field and the next are passed to the controller, so they must be injected before it is
     * created.
     */
    @Inject
    lateinit var favoritesStore: FavoritesStore

    @Inject
    lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler

    /**
     * Passed to setupLiveEventsListToolbar for logging clicks on the line title.
     */
    @Inject
    lateinit var bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager

    /**
     * Passed to the controller at creation.
     */
    @Inject
    lateinit var aggFreeBetsRepository: AggFreeBetsRepository

    /**
     * Set in onViewCreated. It is the target of the forwarded betslip calls, title clicks and
     * re-render hooks.
     */
    private var liveListEventsScreenView: LiveListEventsScreenView? = null
    /**
     * viewModels resolves lazily, so factory, declared further down, is already set when
     * onCreateOptionsMenu first reads this binder. The binder is kept across configuration
     * changes.
     */
    private val fastBetBinder: FastBetAppModuleBinder by viewModels { factory }
    /**
     * Replaced on every onPrepareOptionsMenu and cleared in onDestroyView.
     */
    private var widgetNewBalanceMenuItemView: IWidgetNewBalanceMenuItemView? = null
    /**
     * Identity of the view lifecycle that fastBetBinder is currently bound to. onDestroyView
     * resets it to null so the next view binds again.
     */
    private var fastBetBoundViewLifecycleOwner: LifecycleOwner? = null
    /**
     * Last fast bet flag received. It stays null until the first emission and is replayed onto a
     * rebuilt menu.
     */
    private var lastFastBetEnabled: Boolean? = null

    /**
     * The builder calls requireContext, so it can only run while the fragment is attached. Its
     * enabled callback updates the menu icon, and its cancel callback re-renders the controller
     * state.
     */
    private val fastBetView by mviView<FastBetAppModuleView> {
        val appDep: AppDependenciesProvider = requireContext().getAppDependenciesProvider()
        FastBetAppModuleView(
            appDependenciesProvider = appDep,
            router = navigationRouter,
            onFastBetEnabled = this@LiveListEventsKmmFragment::onFastBetEnabled,
            onFastBetCanceled = {
                onFastBetCanceled()
            },
        )
    }

    /**
     * Creates FastBetAppModuleBinder with the application context. The ViewModel can outlive this
     * fragment and its activity, so it should not hold an activity context.
     */
    private val factory = InitializerViewModelFactoryBuilder()
        .apply {
            addInitializer(FastBetAppModuleBinder::class) {
                FastBetAppModuleBinder(requireContext().applicationContext)
            }
        }
        .build()

    /**
     * Runs on the view lifecycle scope, so a pending re-render is cancelled when the view is
     * destroyed. viewLifecycleOwner throws if it is read while no view exists.
     */
    private fun reRenderViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            liveListEventsController.reRenderViewState()
        }
    }

    /**
     * Uses the child fragment manager, so the settings UI belongs to this fragment. The screen
     * view calls this through its openLiveSettings callback.
     */
    private fun openLiveSettings() {
        LiveSettingsNavigator.open(childFragmentManager)
    }

    /**
     * Cast to LoggerDependencies below, so the provider must also implement that interface or a
     * ClassCastException is thrown.
     */
    private val coreComponent: AppDependenciesProvider by lazy {
        getAppDependenciesProviderHolder().provider
    }

    /**
     * Builds a new basket component on first access, so there is one presenter per fragment
     * instance. Its only reader here is cartRepository.
     */
    private val basketPresenter: IBasketPresenter by lazy {
        DaggerIBasketComponent
            .factory()
            .create(CoroutineUtilsDependenciesFactory.build(coreComponent as LoggerDependencies))
            .presenter
    }

    /**
     * Adapts the basket presenter to the CartRepository that the controller expects.
     */
    private val cartRepository: CartRepository by lazy {
        CartRepositoryImpl(basketPresenter)
    }

    /**
     * getNavigationBundle writes only non-null ids. Example: getNavigationBundle(championshipId =
     * 12) stores only the championshipId key, so sportIdArgument reads as null and
     * championshipIdArgument as 12. The keys must match those read by the lazy argument
     * properties.
     */
    companion object {
        private const val CHAMPIONSHIP_ID_ARGUMENT_KEY = "championshipId"
        private const val SPORT_ID_ARGUMENT_KEY = "sportId"
        fun getNavigationBundle(sportId: Long? = null, championshipId: Long? = null) =
            Bundle().apply {
                sportId?.let { putLong(SPORT_ID_ARGUMENT_KEY, it) }
                championshipId?.let { putLong(CHAMPIONSHIP_ID_ARGUMENT_KEY, it) }
            }
    }

    /**
     * Created on first access, which happens in onViewCreated, and kept for the fragment's
     * lifetime. A recreated view reuses the same controller and its stores.
     */
    private val liveListEventsController by lazy {

        // Everything here is captured once. currentDestinationId is the navigation destination at
        // first creation, the paths and RequestInformation are fixed literals, video is always
        // enabled, and the providers are top-level values from commonplatformdataproviders.
        LiveListEventsController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            fullLiveEventsPath = "on_air/bets",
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
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            getNow = getNow,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            excludeVideoTypesProvider = excludeVideoTypesProvider,
            videoTypeAllowProvider = videoTypeAllowProvider,
            sportsWithLiveSteamProvider = sportsWithLiveSteamProvider,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider,
            isVideoEnabledConst = true,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = findNavController().currentDestination?.id,
            sportIdArgument = sportIdArgument,
            championshipIdArgument = championshipIdArgument,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            aggFreeBetsRepository = aggFreeBetsRepository,
            favoritesStore = favoritesStore,
            favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler,
            requestInformation = RequestInformation(
                "",
                mapOf("id" to "live", "is_ka" to "1", "add" to "main,evts", "ss" to "nl"),
            ),
        )
    }

    /**
     * Injection runs before super.onAttach, so every later callback sees the injected fields. The
     * activity must implement LiveListEventsKmmComponentProvider, or the cast throws.
     */
    override fun onAttach(context: Context) {
        (activity as LiveListEventsKmmComponentProvider)
            .provideLiveListEventsKmmScreenComponent(findNavController())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called. The fast bet flows would then
        // never be bound, because binding happens there.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_live_list_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each callback forwards to a fragment method or common action, so the shared screen view
        // needs no Android navigation code.
        val liveListEventsScreenView = LiveListEventsKmmViewImpl(
            openLiveSettings = ::openLiveSettings,
            showLimitFavoritesToast = { showLimitFavoritesToast() },
            navigateToLineScreen = this::navigateToLineScreen,
            navigateToBlockScreen = { navigateToBlockScreen() },
            navigateToUpdaterScreen = {
                navigateToUpdaterScreen()
            },
            navigateToLiveEvent = { eventId, id ->
                navigateToLiveEvent(eventId, id)
            },
            navigateToAuthScreen = { cartInputData, analyticsData ->
                navigateToAuthScreen(cartInputData, analyticsData)
            },
            showAddToCartFailedError = {
                showTopErrorSnackBar(it)
            },
            showLimitDialog = { showLimitDialog() },
            showRemoveFromCartSnackBar = this::showRemoveFromCartSnackBar,
            addToFastBet = { this.addToFastBet(it) },
            onLiveDataWillBeUpdatedUi = { currentSportId: SportId, sports: LiveSportsDomain, dependEvents: Map<EventId, LiveEventsDomain> ->
                onLiveDataWillBeUpdatedUi(
                    currentSportId,
                    sports,
                    dependEvents,
                )
            },
            viewBinding = viewBinding,
        ).also { newLiveListEventsScreenView ->
            this.liveListEventsScreenView = newLiveListEventsScreenView
        }
        // Passing the view lifecycle lets the controller release this screen view when the view is
        // destroyed, while the controller itself lives on.
        liveListEventsController.onViewCreated(
            liveListEventsScreenView = liveListEventsScreenView,
            viewLifecycle = viewLifecycleOwner.essentyLifecycle(),
        )
        // A safe cast yields null under another activity, and the bottom menu calls below then do
        // nothing.
        val navigationActivity = activity as? NavigationDrawerActivity
        // With the union flag on, the bottom menu highlights the combined events item; otherwise
        // it highlights the live item.
        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled) {
            navigationActivity?.navigationBottomMenuController?.coloredEvents(true)
        } else {
            navigationActivity?.navigationBottomMenuController?.coloredLive(true)
        }
        setupToolbarElevationController()
        // Picks between the two-title toolbar and the custom live toolbar, depending on the same
        // flag.
        setupLiveEventsListToolbar(bottomMenuAnalyticsManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching layout managers and adapters from both lists drops their references to the old
        // view tree. The fragment itself may stay alive on the back stack.
        viewBinding.rvOutcomeFilter.layoutManager = null
        viewBinding.rvOutcomeFilter.adapter = null
        viewBinding.rvEvents.layoutManager = null
        viewBinding.rvEvents.adapter = null
        widgetNewBalanceMenuItemView = null
        // Clearing this makes the next view lifecycle rebind the fast bet flows in
        // onCreateOptionsMenu.
        fastBetBoundViewLifecycleOwner = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Re-created on every preparation of the menu and tied to the fragment lifecycle rather
        // than the view lifecycle.
        widgetNewBalanceMenuItemView = menu.initBalanceWidgetMenuItem(
            lifecycle = lifecycle,
            navController = findNavController(),
        )
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps a rebuild from stacking items from a previous inflation.
        menu.clear()
        // Stored so onFastBetEnabled can change the fast bet icon later.
        this.menu = menu
        // The flag recorded in each branch lets checkUserBalanceVisibility compare against what is
        // actually inflated.
        when (LoginController.isShowUserBalance()) {
            true -> {
                isUserBalanceVisible = true
                inflater.inflate(
                    R.menu.filter_new_line_auth_with_balance,
                    menu,
                )
            }
            else -> {
                isUserBalanceVisible = false
                inflater.inflate(
                    R.menu.filter_new_line_not_authorized,
                    menu,
                )
            }
        }

        // Null-safe lookups, so a menu resource without these items is left as it is.
        menu.findItem(R.id.menu_action_refresh)?.isVisible = false
        menu.findItem(R.id.menu_action_filter)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)

        // Flows are bound here, not in onViewCreated, because onFastBetEnabled updates menu items.
        // The menu has to exist before the first emission arrives. Flows are bound once per view
        // lifecycle; later menu rebuilds for the same view reuse that binding.
        val currentViewLifecycleOwner = viewLifecycleOwner
        // Identity comparison against the stored owner. A new view brings a new owner, and
        // onDestroyView has already cleared the field, so the binding is made once per view.
        if (fastBetBoundViewLifecycleOwner !== currentViewLifecycleOwner) {
            fastBetBoundViewLifecycleOwner = currentViewLifecycleOwner
            // The view lifecycle converted to Essenty ends the binding when this view is
            // destroyed.
            fastBetBinder.bindFlows(
                fastBetView,
                currentViewLifecycleOwner.lifecycle.asEssentyLifecycle(),
            )
        } else {
            // The binding renders only new states, so the rebuilt menu gets the last one here.
            lastFastBetEnabled?.let { onFastBetEnabled(it) }
        }
    }

    /**
     * The value is recorded even when no menu exists yet, so the replay in onCreateOptionsMenu can
     * apply it. Example: true gives ic_flash_checked; false gives ic_flash_disable.
     */
    private fun onFastBetEnabled(isFastBetEnabled: Boolean) {
        lastFastBetEnabled = isFastBetEnabled
        menu?.findItem(R.id.menu_fast_bet)?.let {
            if (isFastBetEnabled) {
                it.setIcon(R.drawable.ic_flash_checked)
            } else {
                it.setIcon(R.drawable.ic_flash_disable)
            }
        }
    }

    /**
     * Null until the first onCreateOptionsMenu.
     */
    private var menu: Menu? = null

    /**
     * Every branch ends by returning the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_fast_bet -> {
                // While fast bet is enabled and a bet is in progress, the tap sends no intent to
                // the store.
                if (FastBetController.isFastBetEnabledAndInProgress()) {
                    return super.onOptionsItemSelected(item)
                } else {
                    // Tags the intent with the live screen type so the fast bet store knows which
                    // screen sent it.
                    fastBetView.dispatch(
                        FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(FastBetScreenType.LiveScreen),
                    )
                }
            }
            R.id.menu_search -> {
                navigateOnSearchScreen()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Mirrors which menu resource was last inflated: true for the with-balance menu, false for the
     * unauthorized one.
     */
    private var isUserBalanceVisible = false

    // Rebuilds the options menu when the balance visibility has changed.
    override fun checkUserBalanceVisibility() {
        // Invalidates only on a change. Example: the unauthorized menu is shown and the login
        // state now shows the balance, so the flag becomes true and invalidateOptionsMenu makes
        // onCreateOptionsMenu inflate the with-balance menu.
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

    /**
     * This and the two betslip callbacks below are forwarded to the screen view, and are dropped
     * while it is null.
     */
    override fun updateOutcomeViewItemsStateAfterRemoving() {
        liveListEventsScreenView?.outcomeWasRemove()
    }

    override fun updateViewAfterBetslipShowing() {
        liveListEventsScreenView?.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        liveListEventsScreenView?.updateViewAfterBetslipGone()
    }

    private fun addToFastBet(fastBetTransferData: FastBetTransferData) {
        // outerAction re-renders the controller state once the shared fast bet logic has run.
        sharedMakeFastBetLogic(
            fastBetTransferData = fastBetTransferData,
            outerAction = { reRenderViewState() },
            addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView = fastBetView,
            source = FastBetScreenType.LiveScreen,
            line2AnalyticsResources = Line2AnalyticsResources(context?.getString(R.string.live_event_has_ended)),
        )
    }

    /**
     * Turns the live sports and their events into single event models and uploads them to fast
     * bet. This keeps the fast bet item list in step with the data the list is about to show.
     */
    private fun onLiveDataWillBeUpdatedUi(
        currentSportId: SportId,
        sports: LiveSportsDomain,
        dependEvents: Map<EventId, LiveEventsDomain>,
    ) {
        val singleEventModelList = createListOfSingleEventModel(currentSportId, sports, dependEvents)
        fastBetView.onItemsUploaded(FastBetScreenType.LiveScreen, singleEventModelList)
    }

    private fun setupLiveEventsListToolbar(
        bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager,
    ) {
        // With the union flag on, live and line appear as two titles. The live title is white and
        // the line title uses white_alpha_50.
        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled) {
            setupTwoTitleToolbar(
                firstTitleRes = R.string.common_live,
                firstTitleColorRes = CoreBaseR.color.white,
                onFirstTitleClick = this::onScreenTitleClick,
                secondTitleRes = R.string.common_line,
                secondTitleColorRes = CoreBaseR.color.white_alpha_50,
                onSecondTitleClick = {
                    findNavController().also { navController ->
                        bottomMenuAnalyticsManager.logItemClicked(
                            bottomMenuButton = BottomMenuAnalytics.Item.LINE,
                            currentDestination = navController.currentDestination?.id,
                        )
                        // The click on the line title is logged with the current destination
                        // before navigating.
                        navController.navigate(
                            getLineSportScreenId(),
                            null,
                            navOptions {
                                // Non-inclusive popUpTo removes only the entries above an existing
                                // line sport entry, and launchSingleTop then reuses that entry
                                // instead of stacking a second copy.
                                popUpTo(getLineSportScreenId()) {
                                    inclusive = false
                                }
                                launchSingleTop = true
                            },
                        )
                    }
                },
            )
        } else {
            // Without the flag there is a single live title, and clicking it scrolls the list to
            // the top.
            setupLiveCustomToolbar(
                onTitleClick = this::onScreenTitleClick,
            )
        }
    }

    /**
     * Does nothing while no screen view has been created.
     */
    private fun onScreenTitleClick() {
        liveListEventsScreenView?.scrollListToTop()
    }

    private fun navigateToLineScreen() {
        // Both ids are null, so the line screen opens without a sport or championship filter.
        navigateToLineEvents(sportId = null, champId = null, navController = findNavController())
    }

    /**
     * A cancelled fast bet re-renders the list so outcome items leave their fast bet state.
     */
    private fun onFastBetCanceled() {
        reRenderViewState()
    }
}
