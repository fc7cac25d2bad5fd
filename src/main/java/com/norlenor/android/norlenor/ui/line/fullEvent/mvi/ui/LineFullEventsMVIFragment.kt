/*
 * Hosts the full-event scoreboard screen for a single line event, identified by the event id and
 * optional dependent event id read from its arguments. After Dagger injection in onAttach,
 * onViewCreated builds a LineScoreboardViewImpl from many fragment callbacks and hands it to a
 * lazily built LineScoreboardController. The controller runs on Essenty lifecycles, one for the
 * fragment and one for its view. Fast-bet state goes through a FastBetAppModuleBinder view model
 * bound to an MVI view. Cart, limit, auth and blocking events leave through singletons, static
 * activity references and navigation.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bc.modules.features.presentation.line.scoreboard.ui.toolbar.ToolBarProvider
import bc.modules.features.presentation.line.scoreboard.ui.toolbar.setupScoreboardToolbar
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.commonplatformdataproviders.appThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appTimeZoneProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betAddedToFastBetProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInCartCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressCountProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.betInProgressToAddToCartProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.eventsDisplayingTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.getNow
import com.norlenor.android.norlenor.commonplatformdataproviders.kfDisplayTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isAuthorized
import com.norlenor.android.norlenor.commonplatformdataproviders.isBetNumberProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isFastBetEnabledProvider
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.databinding.FragmentFullLineBetMviV2Binding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.betslip.presentation.view.LimitDialogShower
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponentProvider
import com.norlenor.android.norlenor.ui.line2.analytics.toBetClickAnalyticsData
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.statistics.FilterUIItem
import com.norlenor.android.norlenor.ui.statistics.StatisticDependsFilters
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData
import com.pelrora.lineScoreboard.impl.presentation.controller.LineScoreboardController
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import redesign.extensions.toInt
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/**
 * Scoreboard fragment that also takes betslip visibility and update callbacks and forwards them to
 * the current scoreboard view.
 */
class LineFullEventsMVIFragment : BaseFragment(), MiniBetslipVisibilityListener, BetslipUpdateListenerView {

    /**
     * Router, checker, analytics, favorites and mapper fields are filled by the component's inject
     * call in onAttach. Any lazy below that reads them must not be touched before then.
     */
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var networkConnectionChecker: NetworkConnectionChecker

    @Inject
    lateinit var lineScoreboardAnalyticsManager: ILineScoreboardAnalyticsManager

    @Inject
    lateinit var lineAnalyticsManager: ILine2AnalyticsManager

    @Inject
    lateinit var favoritesStore: FavoritesStore

    @Inject
    lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler

    @Inject
    lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper

    /**
     * Creates the fast-bet binder with the application context rather than the fragment's. The
     * initializer calls requireContext, so it only works once the fragment is attached.
     */
    private val factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(FastBetAppModuleBinder::class) {
            FastBetAppModuleBinder(requireContext().applicationContext)
        }
    }.build()

    /**
     * Scoped to this fragment through viewModels, so the same binder survives configuration
     * changes while the fragment stays alive.
     */
    private val fastBetBinder by viewModels<FastBetAppModuleBinder>(factoryProducer = { factory })

    /**
     * Reads the injected router, so it must first be accessed after onAttach. Fast-bet enable and
     * cancel events come back through onFastBetEnabled and onFastBetCanceled.
     */
    private val fastBetView by mviView {
        FastBetAppModuleView(
            requireContext().getAppDependenciesProvider(),
            router,
            ::onFastBetEnabled,
            ::onFastBetCanceled
        )
    }

    /**
     * Built on first access, which is in onViewCreated, after injection. A missing arguments
     * bundle or key gives eventID 0. depEventId is null unless the key is present, so an absent
     * dependent event is kept apart from 0. For example, getDataBundle(123, null) yields eventID
     * 123 and depEventId null. Building cartRepository reads basketPresenter, which builds that
     * lazy too.
     */
    private val lineScoreboardController by lazy {
        LineScoreboardController(
            lifecycle = essentyLifecycle(),
            lineEventPath = "off/events",
            templatesPath = "off/tmpl",
            eventID = arguments?.getInt(EXTRA_EVENT_ID, 0) ?: 0,
            depEventId = arguments?.takeIf { it.containsKey(EXTRA_DEP_EVENT_ID) }?.getInt(EXTRA_DEP_EVENT_ID),
            baseFlagsUrl = REQUEST_URLS.FLAGS_URL,
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            getNow = getNow,
            isAuthorized = isAuthorized,
            betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
            betAddedToCartProvider = betAddedToCartProvider,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            isFastBetEnabledProvider = isFastBetEnabledProvider,
            betInCartCountProvider = betInCartCountProvider,
            betInProgressCountProvider = betInProgressCountProvider,
            lineAnalyticsManager = lineAnalyticsManager,
            lineScoreboardAnalyticsManager = lineScoreboardAnalyticsManager,
            screenDestinationId = { R.id.LINE_FULL_EVENTS_SCREEN_MVI },
            cartRepository = CartRepositoryImpl(basketPresenter),
            recordExceptionToServer = {
                ErrorLogger.recordExceptionToServer(it)
            },
            favoritesStore = favoritesStore,
            favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler
        )
    }

    /**
     * Also lazy, and read only when the controller is built. getTortaVanApp() must be non-null and
     * its provider must implement LoggerDependencies, or this throws.
     */
    private val basketPresenter by lazy {
        (TortaVanApp.getTortaVanApp()!!.provider as LoggerDependencies).let {
            // Each fragment instance builds its own basket component and presenter on first read.
            DaggerIBasketComponent.factory().create(CoroutineUtilsDependenciesFactory.build(it)).presenter
        }
    }

    /**
     * Injection must happen here, before any lazy that reads injected fields. A host activity that
     * does not implement LineScoreboardComponentProvider makes this cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as LineScoreboardComponentProvider).provideLineScoreboardComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_full_line_bet_mvi_v2,
            container,
            false
        )
    }

    /**
     * Runs before the view is created, so it cannot rely on the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupScoreboardToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highlights the events tab when line and live are merged, otherwise the line tab. It does
        // nothing when the host is not a NavigationDrawerActivity.
        if (FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled()) {
            (activity as? NavigationDrawerActivity)?.navigationBottomMenuController?.coloredEvents(
                true
            )
        } else {
            (activity as? NavigationDrawerActivity)?.navigationBottomMenuController?.coloredLine(
                true
            )
        }

        // Every UI side effect the scoreboard needs is passed as a reference to a fragment method.
        // The view impl never reaches into the fragment directly.
        lineScoreboardView = LineScoreboardViewImpl(
            ui = binding,
            onStatusBarChangeColor = ::setStatusBarColor,
            onBackNavigation = ::navigateBack,
            onOpenStatisticScreen = ::onOpenStatistic,
            showLimitFavoritesToast = ::showLimitFavoritesToast,
            addToFastBet = ::addToFastBet,
            showAddToCartFailedError = ::showAddToCartFailedError,
            showLimitDialog = ::showLimitDialog,
            showRemoveFromCartSnackBar = ::showRemoveFromCartSnackBar,
            navigateToAuthScreen = ::navigateToAuthScreen,
            onFastBetButtonClicked = ::onFastBetButtonClicked,
            navigateToBlockScreen = ::navigateToBlockScreen,
            navigateToUpdaterScreen = ::navigateToUpdaterScreen,
            showKeyboard = ::showKeyboard,
            hideKeyboard = ::hideKeyboard
        )

        // Gives the controller the view lifecycle so its view-bound work follows this view rather
        // than the fragment. The controller itself was built on the fragment lifecycle.
        lineScoreboardController.onViewCreated(
            lineScoreboardView = requireNotNull(lineScoreboardView),
            viewLifecycle = viewLifecycleOwner.essentyLifecycle()
        )

        val toolbarMenu = binding.toolBar.menu

        // The balance widget is tied to the fragment lifecycle and the current nav controller.
        toolbarMenu.initBalanceWidgetMenuItem(
            lifecycle = lifecycle, navController = findNavController()
        )
        binding.toolBar.menu.findItem(R.id.menu_fast_bet)
        // Binds fast-bet flows on the view lifecycle, so they stop when the view is destroyed and
        // rebind on the next onViewCreated.
        fastBetBinder.bindFlows(fastBetView, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Binds from the fragment's root view, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentFullLineBetMviV2Binding by viewBinding(FragmentFullLineBetMviV2Binding::bind)

    /**
     * Null until onViewCreated assigns it. The betslip and fast-bet callbacks use a safe call, so
     * they do nothing while it is null.
     */
    private var lineScoreboardView: LineScoreboardView? = null

    /**
     * Builds the statistics arguments in one of two ways depending on a feature flag, then
     * navigates to the statistics screen.
     */
    private fun onOpenStatistic(
        mainStatLink: String,
        selectedDepFilterId: Long?,
        depStatLinks: List<StatLinksFilterData>
    ) {
        // With the flag on, every dependent stat link becomes a filter item, and the selected
        // dependent id becomes the event id. With the flag off, only the main stat link is passed.
        val bundle = when (FEATURE_FLAGS.FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LINE.isEnabled()) {
            true -> {
                // A MainEventFilter is marked true and gets the translated main title. A
                // StatEventsFilter is marked false and keeps its own title. A null statEventID in
                // either becomes 0.
                StatisticsFragment.getDataBundle(
                    eventID = selectedDepFilterId,
                    filterData = StatisticDependsFilters(
                        depStatLinks.map { optionalEvent ->
                            when (optionalEvent) {
                                is StatLinksFilterData.MainEventFilter -> FilterUIItem(
                                    optionalEvent.statEventID ?: 0,
                                    true,
                                    getTranslatableText(R.string.statistic_filter_main_title),
                                    optionalEvent.statLink
                                )

                                is StatLinksFilterData.StatEventsFilter -> FilterUIItem(
                                    optionalEvent.statEventID ?: 0,
                                    false,
                                    optionalEvent.title,
                                    optionalEvent.statLink
                                )
                            }
                        }
                    )
                )
            }

            false -> StatisticsFragment.getDataBundle(mainStatLink)
        }

        findNavController()
            .navigate(
                R.id.LINE_STATISTICS_SCREEN,
                bundle
            )
    }

    private fun showLimitFavoritesToast() {
        NotificationToast.showToast(requireContext().getTranslatableText(R.string.favorites_fragment_max_live))
    }

    private fun setStatusBarColor(color: Int) {
        (activity as? ToolBarProvider)?.setStatusBarColor(
            color
        )
    }

    /**
     * Shows nothing unless a NavigationDrawerActivity is still held and has a binding. A null
     * message falls back to the generic translated error text.
     */
    private fun showAddToCartFailedError(message: String?) {
        val activity = NavigationDrawerActivity.activity?.get()
        val binding = activity?.binding

        if (binding != null) {
            BetSnackbarTop.show(
                binding.root,
                message ?: binding.root.context.getTranslatableText(
                    R.string.common_error_has_occurred_text
                ),
                true
            )
        }
    }

    /**
     * Prefers the fullscreen video activity when it implements LimitDialogShower. Otherwise it
     * uses the drawer activity's betslip controller. If neither is available, no dialog appears.
     */
    private fun showLimitDialog() {
        (
                FullscreenVideoActivity.activity?.get() as? LimitDialogShower
                ?: (NavigationDrawerActivity.activity?.get())?.betslipUnifyingController as? LimitDialogShower
                )?.showBetLimitDialog()
    }

    /**
     * Needs the drawer binding both for the translated message and as a fallback anchor. Without
     * it, nothing is shown.
     */
    private fun showRemoveFromCartSnackBar(
        outcomeName: String,
        outcomeKf: String
    ) {
        val activity = NavigationDrawerActivity.activity?.get()
        val binding = activity?.binding

        if (binding != null) {
            val message =
                binding.root.context.getTranslatableText(R.string.betslip_remove, outcomeName, outcomeKf)

            // With no fullscreen video activity reference held, a top snackbar goes on this
            // fragment's window decor view, or on the drawer root if that is unavailable.
            // Otherwise a failure toast is used.
            if (FullscreenVideoActivity.activity == null) {
                BetSnackbarTop.show(
                    this@LineFullEventsMVIFragment.activity?.window?.decorView ?: binding.root,
                    message,
                    true
                )
            } else {
                NotificationToast.showFailedToast(message)
            }
        }
    }

    /**
     * Hands the shared fast-bet flow a re-render callback for this screen. The "event has ended"
     * text is null when the fragment is detached.
     */
    private fun addToFastBet(
        fastBetTransferData: FastBetTransferData,
    ) {
        sharedMakeFastBetLogic(
            fastBetTransferData = fastBetTransferData,
            outerAction = ::reRenderViewState,
            addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView = fastBetView,
            source = FastBetScreenType.LineFullEventScreen,
            line2AnalyticsResources = Line2AnalyticsResources(
                context?.getTranslatableText(R.string.live_event_has_ended)
            )
        )
    }

    /**
     * Runs in the view lifecycle scope, so the work is cancelled with the view. viewLifecycleOwner
     * throws if this is called while no view exists.
     */
    private fun reRenderViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            lineScoreboardController.reRenderViewState()
        }
    }

    /**
     * The bet id is not used; any cancel simply re-renders the current state.
     */
    private fun onFastBetCanceled(
        betId: Long,
    ) {
        reRenderViewState()
    }

    private fun onFastBetEnabled(isEnabled: Boolean) {
        lineScoreboardView?.onFastBetStateChanged(isEnabled)
    }

    /**
     * Saves the tapped bet and its analytics in BasketController before navigating, so they are
     * kept in the singleton while the auth screen is shown. The value string uses lvt when it is
     * present, falls back to lv, and is null when both are null.
     */
    private fun navigateToAuthScreen(
        cartInputData: CartInputData,
        analyticsData: Line2BetClickAnalyticsData?,
    ) {
        BasketController.betAfterAuthItem = ResultBet(
            cartInputData.outcomeKf,
            null,
            cartInputData.betId.ps,
            null,
            null,
            (cartInputData.betId.lvt ?: cartInputData.betId.lv)?.toString(),
            null,
            null,
            false,
            false,
            false,
            null,
            cartInputData.betId.idEvent.eventId.toLong()
        )

        // Stores live status as an integer flag converted from the boolean.
        BasketController.mIsLive = cartInputData.isLive.toInt()

        BasketController.betClickAnalyticsAfterAuthItem = analyticsData?.toBetClickAnalyticsData(
            Line2AnalyticsResources(context?.getTranslatableText(R.string.live_event_has_ended))
        )

        findNavController().navigate(NavigationScreenItemsInfo.currentAuthScreen())
    }

    /**
     * Ignores taps while a fast bet is enabled and already in progress, so no second menu intent
     * is dispatched.
     */
    private fun onFastBetButtonClicked() {
        if (FastBetController.isFastBetEnabledAndInProgress()) {
            return
        }

        fastBetView.dispatch(
            FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(
                screenType = FastBetScreenType.LineFullEventScreen
            )
        )
    }

    /**
     * Starts the blocking activity and finishes the current one, so back navigation does not
     * return here.
     */
    private fun navigateToBlockScreen() {
        requireActivity().let {
            it.startActivity(
                Intent(
                    it,
                    AppBlockingActivity::class.java
                )
            )
            it.finish()
        }
    }

    /**
     * Same pattern as the blocking screen, but the major update activity is started instead.
     */
    private fun navigateToUpdaterScreen() {
        requireActivity().let {
            it.startActivity(
                Intent(
                    it,
                    MajorUpdateActivity::class.java
                )
            )
            it.finish()
        }
    }

    private fun showKeyboard() {
        KeyboardUtils.showKeyboard(binding.searchLayoutV2.etSearchV2)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.root)
    }

    /**
     * Restores the status bar colour that the scoreboard may have changed through
     * setStatusBarColor, before the base class tears down the view.
     */
    override fun onDestroyView() {
        (activity as? ToolBarProvider)?.resetStatusBarColorToDefault()

        super.onDestroyView()
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        lineScoreboardView?.updateOutcomeViewItemsStateAfterRemoving()
    }

    override fun updateViewAfterBetslipShowing() {
        lineScoreboardView?.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        lineScoreboardView?.updateViewAfterBetslipGone()
    }

    companion object {

        private const val EXTRA_EVENT_ID = "eventId"
        private const val EXTRA_DEP_EVENT_ID = "depEventId"

        /**
         * Puts the dependent id only when it is non-null. That matches the containsKey check used
         * when the controller reads it, so absent stays null instead of becoming 0.
         */
        fun getDataBundle(
            eventId: Int, depEventId: Int?
        ) = Bundle().apply {
            putInt(EXTRA_EVENT_ID, eventId)
            depEventId?.let { putInt(EXTRA_DEP_EVENT_ID, it) }
        }
    }
}
