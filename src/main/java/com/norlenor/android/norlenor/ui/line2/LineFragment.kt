/*
 * Hosts the redesigned line screen. The fragment builds a LineViewImpl over its view binding and
 * attaches it to a LineController created lazily. The controller drives rendering and emits labels
 * that come back here as navigation, snackbar, dialog and fast-bet callbacks. Fast-bet state flows
 * through a retained FastBetAppModuleBinder, bound to an MVI view once per view lifecycle, and the
 * last enabled state is cached to repaint the menu icon. Injection in onAttach must come before
 * the controller or the fast-bet view is first used, and references tied to the view are dropped
 * in onDestroyView.
 */
package com.norlenor.android.norlenor.ui.line2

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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentificationBalanceVisibility
import com.norlenor.android.norlenor.commonactions.*
import com.norlenor.android.norlenor.commonplatformdataproviders.*
import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentLineRedesignBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.di.utils.getAppDependenciesProviderHolder
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.elevationtoolbar.setupToolbarElevationController
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.lineEventsToMakeFastBetFeatureData
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedUpdateMakeFastBetLogic
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponentProvider
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.navigator.LineSettingsNavigator
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.norlenor.android.norlenor.ui.twotitletoolbar.setupTwoTitleToolbar
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.allMainEventIds
import com.pelrora.line.api.domain.models.allMainEvents
import com.pelrora.line.api.domain.models.depEventsByMainEventIds
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.sport
import com.pelrora.line.impl.presentation.controller.LineController
import com.pelrora.line.impl.presentation.ui.LineScreenView
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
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

/**
 * Reads an Int argument with -1 as the default, so a missing key and a stored -1 both come back as
 * null; with no arguments Bundle the result is null as well. Example: with arguments
 * {"sportId"=5}, "sportId" gives 5 and "eventId" gives null.
 */
internal fun Fragment.getIntArgument(
    key: String
): Int? {
    val defaultValue = -1
    val argument = arguments?.getInt(key, defaultValue)
    return argument.takeIf { it != defaultValue }
}

/**
 * Collects the fast-bet input for the selected sport: its main events come first, then the
 * dependent events whose main event belongs to that sport, and the combined list is mapped to
 * feature data. When currentSportId matches no sport in sports, the result is an empty list.
 */
fun LineScreenView.LabelUi.LineDataWillBeUpdatedUi.toMakeFastBetFeatureData(): List<Any> {
    val sport: Sport? = sports.sport(currentSportId)
    if (sport == null) {
        return listOf()
    }
    val eventsFromEventsTab: List<Event> = sport.allMainEvents()
    val allMainEventIds: List<EventId> = sport.allMainEventIds()
    val eventsFromDependTab: List<Event> = dependEvents.depEventsByMainEventIds(allMainEventIds)
    return eventsFromEventsTab.plus(eventsFromDependTab).lineEventsToMakeFastBetFeatureData()
}

/**
 * Besides being the screen, the fragment receives betslip visibility changes, outcome removals and
 * balance-visibility checks from outside. It forwards the betslip calls to the current
 * LineScreenView, so they are ignored while no view exists.
 */
class LineFragment : BaseFragment(), BetslipUpdateListenerView,
    MiniBetslipVisibilityListener,
    IdentificationBalanceVisibility {

    /**
     * Whether the menu currently inflated is the variant with the balance; only
     * onCreateOptionsMenu and checkUserBalanceVisibility change it.
     */
    private var isUserBalanceVisible: Boolean = false

    /**
     * Widget view from the latest onPrepareOptionsMenu, released in onDestroyView.
     */
    private var widgetNewBalanceMenuItemView: IWidgetNewBalanceMenuItemView? = null

    companion object {
        private const val SPORT_ID_ARGUMENT_KEY = "sportId"
        private const val CHAMPIONSHIP_ID_ARGUMENT_KEY = "championshipId"
        private const val EVENT_ID_ARGUMENT_KEY = "eventId"

        /**
         * Only non-null ids are written, so a missing key is what getIntArgument reads back as
         * null. For example, getNavigationBundle(sportId = 5) yields a bundle holding just sportId
         * = 5, and the opened screen's championship and event arguments are null.
         */
        fun getNavigationBundle(
            sportId: Int? = null,
            championshipId: Int? = null,
            eventId: Int? = null,
        ) = Bundle().apply {
            sportId?.let { id -> putInt(SPORT_ID_ARGUMENT_KEY, id) }
            championshipId?.let { id -> putInt(CHAMPIONSHIP_ID_ARGUMENT_KEY, id) }
            eventId?.let { id -> putInt(EVENT_ID_ARGUMENT_KEY, id) }
        }
    }

    @Inject
    lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper

    @Inject
    lateinit var networkConnectionChecker: NetworkConnectionChecker

    @Inject
    lateinit var navigationRouter: Router

    @Inject
    lateinit var bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager

    /**
     * Each argument is read on first use, which happens while lineController is built, and is then
     * cached for the fragment's life.
     */
    private val sportIdArgument: Int? by lazy { getIntArgument(SPORT_ID_ARGUMENT_KEY) }
    private val championshipIdArgument: Int? by lazy { getIntArgument(CHAMPIONSHIP_ID_ARGUMENT_KEY) }
    private val eventIdArgument: Int? by lazy { getIntArgument(EVENT_ID_ARGUMENT_KEY) }

    @Inject
    lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler

    /**
     * Фабрика для FastBetAppModuleBinder.
     * Создаёт экземпляр FastBetAppModuleBinder, используя applicationContext из контекста фрагмента.
     */
    private val factory = viewModelFactory {
        // Runs only when this fragment's ViewModelStore has no binder yet. The binder gets the
        // application context, so the retained instance never holds the fragment's own context.
        initializer {
            FastBetAppModuleBinder(requireContext().applicationContext)
        }
    }

    /**
     * ViewModel, создаваемая через factory.
     */
    private val fastBetBinder: FastBetAppModuleBinder by viewModels { factory }

    /**
     * MVI-представление для управления FastBet-функциональностью.
     */
    private val fastBetView: FastBetAppModuleView by mviView {
        // Контекст фрагмента, необходим для получения AppDependenciesProvider
        val context = requireContext()

        // Получаем провайдер зависимостей приложения
        val appDependenciesProvider = getAppDependenciesProvider()

        // Создаём представление FastBet с необходимыми зависимостями:
        // - appDependenciesProvider: провайдер зависимостей приложения
        // - navigationRouter: управление навигацией
        // - ::onFastBetEnabled: колбэк, получающий состояние FastBet
        FastBetAppModuleView(
            appDependenciesProvider = appDependenciesProvider,
            router = navigationRouter,
            onFastBetEnabled = ::onFastBetEnabled,
            onFastBetCanceled = {
                onFastBetCanceled()
            }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _viewBinding: FragmentLineRedesignBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * arrives after the view is destroyed.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Screen view recreated in every onViewCreated and cleared in onDestroyView; methods that
     * forward to it use ?. and do nothing while it is null.
     */
    private var lineScreenView: LineScreenView? = null
    /**
     * Last menu given to onCreateOptionsMenu, kept so onFastBetEnabled can change the fast-bet
     * icon outside menu callbacks.
     */
    private var menu: Menu? = null
    /**
     * Compared by identity with viewLifecycleOwner in onCreateOptionsMenu, and cleared in
     * onDestroyView.
     */
    private var fastBetBoundViewLifecycleOwner: LifecycleOwner? = null
    /**
     * Most recent value from onFastBetEnabled, null until the first one arrives.
     */
    private var lastFastBetEnabled: Boolean? = null

    override fun onAttach(context: Context) {
        (activity as LineScreenComponentProvider)
            .provideLineScreenComponent(findNavController())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework does not call this fragment's options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _viewBinding = FragmentLineRedesignBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view gets fragment methods as callbacks for every label it does not handle itself.
        // The arguments are positional and several share the () -> Unit type, so their order must
        // match LineViewImpl's constructor exactly.
        val lineScreenView = LineViewImpl(
            ::openLineSettings,
            ::showEmptyEventsLoadingError,
            ::showCommonEventsLoadingError,
            this::showLimitFavoritesToast,
            this::navigateToBlockScreen,
            this::navigateToUpdaterScreen,
            ::navigateToLineEvent,
            this::navigateToAuthScreen,
            this::showTopErrorSnackBar,
            ::showLimitDialog,
            this::showRemoveFromCartSnackBar,
            ::addToFastBet,
            ::onLineDataWillBeUpdatedUi,
            viewBinding
        ).also { this@LineFragment.lineScreenView = it }

        // Attaches the new view for the duration of the view lifecycle. The controller is created
        // on this first access with the fragment lifecycle, so one controller serves every view
        // this fragment creates.
        lineController.onViewCreated(lineScreenView, viewLifecycleOwner.essentyLifecycle())

        // With the line-and-live union flag the bottom menu highlights its events item, otherwise
        // its line item. Nothing happens if the host is not a NavigationDrawerActivity or has no
        // bottom menu controller.
        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            (activity as? NavigationDrawerActivity)?.navigationBottomMenuController?.coloredEvents(
                true
            )
        } else {
            (activity as? NavigationDrawerActivity)?.navigationBottomMenuController?.coloredLine(true)
        }
        // Has an effect only when the union flag is on.
        setupNewLineToolbar(bottomMenuAnalyticsManager)

        setupToolbarElevationController()
    }

    override fun onResume() {
        super.onResume()
        // Without the union flag, the activity toolbar title is reset to the translated line title
        // on every resume. With it, the two-title toolbar from onViewCreated shows the titles
        // instead.
        if (!FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            val title = getTranslatableText(R.string.common_line)
            activity?.setCorrectToolbarTitle(title)
        }
    }

    override fun onDestroyView() {
        // The adapters and layout managers belong to LineViewImpl. Detaching them here, before the
        // binding is dropped, leaves the RecyclerViews holding no reference to them.
        viewBinding.apply {
            rvSports.apply {
                layoutManager = null
                adapter = null
            }

            rvOutcomeFilter.apply {
                layoutManager = null
                adapter = null
            }

            rvEvents.apply {
                layoutManager = null
                adapter = null
            }
        }

        // From here until the next onCreateView, viewBinding must not be read.
        _viewBinding = null

        widgetNewBalanceMenuItemView = null
        // The next view has a new lifecycle owner, so the identity check in onCreateOptionsMenu
        // rebinds in any case; clearing here releases the destroyed view's owner.
        fastBetBoundViewLifecycleOwner = null

        lineScreenView = null

        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Builds the balance widget again on every menu preparation, tied to the fragment
        // lifecycle, and keeps the newest widget view.
        widgetNewBalanceMenuItemView = menu.initBalanceWidgetMenuItem(lifecycle, findNavController())
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored before inflation so later icon updates reach the menu that is currently shown.
        this.menu = menu

        // Cleared first, so rebuilding after invalidateOptionsMenu does not leave items from the
        // previous inflation next to the new ones.
        menu.clear()

        // The variant follows LoginController at inflation time, and isUserBalanceVisible records
        // it so checkUserBalanceVisibility can detect a later change.
        if (LoginController.isShowUserBalance()) {
            isUserBalanceVisible = true
            inflater.inflate(R.menu.filter_new_line_auth_with_balance, menu)
        } else {
            isUserBalanceVisible = false
            inflater.inflate(R.menu.filter_new_line_not_authorized, menu)
        }

        // The refresh and filter items are hidden if the inflated resource contains them; a
        // missing item is tolerated.
        menu.findItem(R.id.menu_action_refresh)?.isVisible = false
        menu.findItem(R.id.menu_action_filter)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)

        // Flows are bound to the view lifecycle rather than the fragment lifecycle, so the binding
        // stops with the view. They are bound once per view; a menu recreated for the same view,
        // as after invalidateOptionsMenu from checkUserBalanceVisibility, gets the last state.
        if (fastBetBoundViewLifecycleOwner !== viewLifecycleOwner) {
            fastBetBoundViewLifecycleOwner = viewLifecycleOwner
            fastBetBinder.bindFlows(
                view = fastBetView,
                viewLifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle(),
            )
        } else {
            lastFastBetEnabled?.let { onFastBetEnabled(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A fast-bet click while fast bet is enabled and in progress goes straight to the
        // superclass. Otherwise the click reaches the fast-bet store as an intent tagged with the
        // line screen type and then falls through to the same superclass call. Both paths return
        // the superclass result.
        when (item.itemId) {
            R.id.menu_fast_bet -> {
                if (FastBetController.isFastBetEnabledAndInProgress()) {
                    return super.onOptionsItemSelected(item)
                } else {
                    fastBetView.dispatch(
                        FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(
                            FastBetScreenType.LineScreen
                        )
                    )
                }
            }

            R.id.menu_search -> navigateOnSearchScreen()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Invalidates the menu only when LoginController disagrees with the variant currently
     * inflated. Example: after login, isShowUserBalance() is true while isUserBalanceVisible is
     * false, so the flag flips and onCreateOptionsMenu inflates the variant with the balance. A
     * repeated call with no change does nothing.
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

    /**
     * These three come from the betslip listener interfaces; the view turns each into a controller
     * event.
     */
    override fun updateOutcomeViewItemsStateAfterRemoving() {
        lineScreenView?.outcomeWasRemove()
    }

    override fun updateViewAfterBetslipShowing() {
        lineScreenView?.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        lineScreenView?.updateViewAfterBetslipGone()
    }

    private fun openLineSettings() {
        LineSettingsNavigator.open(childFragmentManager)
    }

    private fun showEmptyEventsLoadingError() {
        showTopErrorSnackBar(R.string.new_line_empty_events_loading_error_message)
    }

    private fun showCommonEventsLoadingError() {
        showTopErrorSnackBar(R.string.common_error_message)
    }

    private fun navigateToLineEvent(mainEventId: EventId, depEventId: EventId?) {
        // The scoreboard destination id is registered with NavigationDrawerActivity before
        // navigating. The event ids are widened to Long for the bundle, and a null dependent id
        // stays null.
        val lineScoreboardNavigationId = getLineScoreboardNavigationId()
        NavigationDrawerActivity.setLineController(lineScoreboardNavigationId)
        findNavController().navigate(
            lineScoreboardNavigationId,
            getLineScoreboardNavigationBundle(mainEventId.value.toLong(), depEventId?.value?.toLong())
        )
    }

    private fun addToFastBet(fastBetTransferData: FastBetTransferData) {
        // Hands off to the shared fast-bet logic with reRenderViewState as the follow-up action.
        // The analytics resources carry the translated event-ended text, which is null when the
        // fragment has no context.
        sharedMakeFastBetLogic(
            fastBetTransferData = fastBetTransferData,
            outerAction = ::reRenderViewState,
            addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView = fastBetView,
            line2AnalyticsResources = Line2AnalyticsResources(
                liveEventEndedStringResource = context?.getTranslatableText(R.string.live_event_has_ended)
            ),
        )
    }

    private fun reRenderViewState() {
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed. Reading viewLifecycleOwner requires a view to exist when this is called.
        viewLifecycleOwner.lifecycleScope.launch {
            lineController.reRenderViewState()
        }
    }

    private fun onLineDataWillBeUpdatedUi(updatedData: LineScreenView.LabelUi.LineDataWillBeUpdatedUi) {
        // The same view-scoped launch; toMakeFastBetFeatureData is passed in as the mapper from
        // the updated label to fast-bet feature data.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedUpdateMakeFastBetLogic(
                fastBetAppModuleView = fastBetView,
                newData = updatedData,
                mapperToFeatureData = { it.toMakeFastBetFeatureData() },
            )
        }
    }

    private fun setupNewLineToolbar(
        bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager,
    ) {
        // Only with the union flag. The live title first logs the bottom-menu click with the
        // destination shown before navigation, then opens the live events list; the white line
        // title scrolls this list to the top.
        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            setupTwoTitleToolbar(
                firstTitleRes = R.string.common_live,
                firstTitleColorRes = com.pelrora.new_ui_core_base_res.R.color.white_alpha_50,
                onFirstTitleClick = {
                    val navController = findNavController()

                    bottomMenuAnalyticsManager.logItemClicked(
                        bottomMenuButton = BottomMenuAnalytics.Item.LIVE,
                        currentDestination = navController.currentDestination?.id,
                    )

                    val navigationId = getLiveEventsListScreenId()

                    navController.navigate(
                        resId = navigationId,
                        args = null,
                        navOptions = navOptions {
                            // If a live-list entry is already on the back stack, everything above
                            // it is popped and the entry is kept; launchSingleTop prevents a
                            // second copy on top. Without such an entry, nothing is popped and the
                            // destination is pushed.
                            popUpTo(navigationId) {
                                inclusive = false
                            }

                            launchSingleTop = true
                        },
                    )
                },
                secondTitleRes = R.string.common_line,
                secondTitleColorRes = com.pelrora.new_ui_core_base_res.R.color.white,
                onSecondTitleClick = ::onScreenTitleClick,
            )
        }
    }

    private fun onScreenTitleClick() {
        // Invoked from the line title of the two-title toolbar.
        lineScreenView?.scrollListToTop()
    }

    /**
     * Created on first access in onViewCreated, then kept for the fragment's life and tied to the
     * fragment lifecycle, not the view's. Its inputs are captured once: the navigation arguments,
     * the destination id current at that moment, and the injected analytics and favorites objects.
     * So it must not be read before onAttach has injected them.
     */
    private val lineController: LineController by lazy {
        LineController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            offSportsMaintenanceControllerName = "off/sports",
            offChampsMaintenanceControllerName = "off/champs",
            offEventsMaintenanceControllerName = "off/events",
            offTmplMaintenanceControllerName = "off/tmpl",
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            appEventThemeProvider = appEventThemeProvider,
            betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
            betAddedToCartProvider = betAddedToCartProvider,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            cartRepository = cartRepository,
            isFastBetEnabledProvider = isFastBetEnabledProvider,
            betInCartCountProvider = betInCartCountProvider,
            betInProgressCountProvider = betInProgressCountProvider,
            isAuthorized = isAuthorized,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            sportId = sportIdArgument,
            championshipId = championshipIdArgument,
            eventId = eventIdArgument,
            analytics = line2AnalyticsManager,
            currentDestinationId = findNavController().currentDestination?.id,
            sendNonFatalExceptionToAnalytics = sendNonFatalExceptionToAnalytics,
            getNow = getNow,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            favoritesStore = favoritesStore,
            favoritesAnalyticsHandler = favoritesAnalyticsLabelHandler,
        )
    }

    /**
     * Application-level dependency provider, read lazily from the holder.
     */
    private val coreComponent: AppDependenciesProvider by lazy {
        getAppDependenciesProviderHolder().provider
    }

    /**
     * Builds a basket presenter through its own Dagger component. The core provider must also
     * implement LoggerDependencies, or the cast throws ClassCastException.
     */
    private val basketPresenter: IBasketPresenter by lazy {
        DaggerIBasketComponent.factory()
            .create(CoroutineUtilsDependenciesFactory.build(coreComponent as LoggerDependencies))
            .presenter
    }

    /**
     * lineController's cart operations go through this adapter over the basket presenter.
     */
    private val cartRepository: CartRepository by lazy {
        CartRepositoryImpl(basketPresenter)
    }

    @Inject
    lateinit var line2AnalyticsManager: ILine2AnalyticsManager

    @Inject
    lateinit var favoritesStore: FavoritesStore

    /**
     * After a cancelled fast bet, the controller re-renders the current state.
     */
    private fun onFastBetCanceled() {
        reRenderViewState()
    }

    /**
     * The value is stored before the menu is touched, so onCreateOptionsMenu can apply it again
     * when the menu is rebuilt for the same view. The icon switches between the checked and the
     * disabled flash.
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

}
