/*
 * Hosts the live favorites screen. After attach injection, the fragment inflates its layout and
 * wraps the binding in a view implementation whose callbacks lead back to this fragment's
 * navigation, snackbar and fast-bet handlers. It then hands that view to a lazily built controller
 * together with the view lifecycle. Fast bet has its own path: a binder ViewModel is bound to the
 * fast-bet view's flows, live data updates are turned into event models for it, and fast-bet
 * additions or cancellations make the controller re-render inside the view lifecycle scope.
 * Betslip listener callbacks are forwarded to the controller.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.commonactions.*
import com.norlenor.android.norlenor.commonplatformdataproviders.*
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesLiveBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.di.utils.getAppDependenciesProviderHolder
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigateToLiveEventsListScreen
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.createListOfSingleEventModel
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponentProvider
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.controller.FavoritesScreenLiveController
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Implements the betslip and mini-betslip listener interfaces so that basket visibility and
 * removal changes reach the favorites controller.
 */
class NewFavoritesLiveFragment: BaseFragment(), BetslipUpdateListenerView, MiniBetslipVisibilityListener {

    private val layoutRes = R.layout.fragment_new_favorites_live

    /**
     * Binds the already inflated root through the generated bind function, so it can only be read
     * once a view exists, which is why it is first handed on in onViewCreated.
     */
    private val viewBinding: FragmentNewFavoritesLiveBinding by viewBinding(FragmentNewFavoritesLiveBinding::bind)

    /**
     * Injection runs before super.onAttach so the lateinit fields are set before any lifecycle
     * callback or lazy property can read them.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda for navigateToAuthScreen does nothing when cartInputData is null, so the auth
        // screen is only opened with cart data attached.
        val view: FavoritesScreenLiveView = FavoritesScreenLiveViewImpl(
            showLimitFavoritesToast = { showLimitFavoritesToast() },
            navigateToBlockScreen = { navigateToBlockScreen() },
            navigateToUpdaterScreen = { navigateToUpdaterScreen() },
            navigateToLiveEvent = { eventId: EventId, relatedEventId: EventId? -> navigateToLiveEvent(eventId, relatedEventId) },
            navigateToAuthScreen = { cartInputData: CartInputData?, analyticsData: Line2BetClickAnalyticsData? -> cartInputData?.let { navigateToAuthScreen(it, analyticsData) } },
            showAddToCartFailedError = { showTopErrorSnackBar(it) },
            showLimitDialog = { showLimitDialog() },
            showRemoveFromCartSnackBar = { firstText: String, secondText: String -> showRemoveFromCartSnackBar(firstText, secondText) },
            addToFastBet = { addToFastBet(it) },
            onLiveDataWillBeUpdatedUi = { sports: LiveSportsDomain, dependEvents: Map<EventId, LiveEventsDomain> ->  onLiveDataWillBeUpdatedUi(sports, dependEvents) },
            viewBinding = viewBinding,
            navigateToLiveEventsListScreen = { navigateToLiveEventsListScreen(it) }
        )

        // This is the first access to the lazy controller, so it is created here, once the
        // fragment is attached and has a navigation controller. The controller gets the view
        // lifecycle, while its constructor receives the fragment lifecycle.
        favoritesScreenLiveController.onViewCreated(
            favoritesScreenLiveView = view,
            viewLifecycle = viewLifecycleOwner.essentyLifecycle()
        )

        // Reading fastBetView and fastBetBinder here creates both. The bindings follow the view
        // lifecycle, so they are torn down when the view is destroyed.
        fastBetBinder.bindFlows(fastBetView, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    override fun hideBottomEvent() {
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        favoritesScreenLiveController.outcomeWasRemove()
    }

    override fun updateViewAfterBetslipShowing() {
        favoritesScreenLiveController.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        favoritesScreenLiveController.updateViewAfterBetslipGone()
    }

    /**
     * The activity must implement the component provider. If it does not, or the provider returns
     * null, the safe calls skip injection and the first read of any lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private fun injectDependencies() {
        (activity as? NewFavoritesLiveFragmentComponentProvider)?.provideNewFavoritesLiveFragmentComponent()?.inject(this)
    }

    @Inject
    lateinit var navigationRouter: Router

    @Inject
    lateinit var favoritesStore: FavoritesStore

    @Inject
    lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler

    @Inject
    lateinit var line2AnalyticsManager: ILine2AnalyticsManager

    @Inject
    lateinit var aggFreeBetsRepository: AggFreeBetsRepository

    @Inject
    lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper

    /**
     * Resolved on first use from the app-wide provider holder and shared by the basket component
     * below.
     */
    private val coreComponent: AppDependenciesProvider by lazy { getAppDependenciesProviderHolder().provider }
    /**
     * Builds a basket component whose only input is coroutine utilities made from the core
     * component. The cast throws ClassCastException if the provider does not also implement
     * LoggerDependencies.
     */
    private val basketPresenter: IBasketPresenter by lazy {
        DaggerIBasketComponent.factory()
            .create(CoroutineUtilsDependenciesFactory.build(coreComponent as LoggerDependencies))
            .presenter
    }
    /**
     * Adapts the basket presenter to the CartRepository interface the controller expects, so cart
     * changes go through the same presenter.
     */
    private val cartRepository: CartRepository by lazy {
        CartRepositoryImpl(basketPresenter)
    }

    /**
     * Reads injected fields and calls findNavController, so it must not be touched before onAttach
     * injection or while no NavController is reachable, because findNavController throws
     * IllegalStateException then. currentDestinationId is captured only once, at creation. The
     * provider arguments not declared here come from the wildcard imports, and the path strings
     * and the video flag are passed as fixed values.
     */
    private val favoritesScreenLiveController: FavoritesScreenLiveController by lazy {
        FavoritesScreenLiveController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            betInProgressToAddToCartProvider = betInProgressToAddToCartProvider,
            betAddedToCartProvider = betAddedToCartProvider,
            betAddedToFastBetProvider = betAddedToFastBetProvider,
            cartRepository = cartRepository,
            isFastBetEnabledProvider = isFastBetEnabledProvider,
            betInCartCountProvider = betInCartCountProvider,
            betInProgressCountProvider = betInProgressCountProvider,
            line2AnalyticsManager = line2AnalyticsManager,
            isAuthorized = isAuthorized,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            getNow = getNow,
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
            appEventThemeProvider = appEventThemeProvider,
            aggFreeBetsRepository = aggFreeBetsRepository,
            currentDestinationId = findNavController().currentDestination?.id,
            favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler,
            favoritesStore = favoritesStore,
            fullLiveEventsPath = "on_air/bets",
            templatesPath = "off/tmpl",
            excludeVideoTypesProvider = excludeVideoTypesProvider,
            videoTypeAllowProvider = videoTypeAllowProvider,
            sportsWithLiveSteamProvider = sportsWithLiveSteamProvider,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider,
            isVideoEnabledConst = true,
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase = subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
        )
    }

    /**
     * requireContext throws if this is first read while the fragment is detached. A cancelled fast
     * bet re-renders the favorites state.
     */
    private val fastBetView: FastBetAppModuleView by mviView {
        FastBetAppModuleView(
            router = navigationRouter,
            appDependenciesProvider = requireContext().getAppDependenciesProvider(),
            onFastBetEnabled = {
            },
            onFastBetCanceled = { onFastBetCanceled() },
        )
    }

    /**
     * The initializer passes the application context, so the ViewModel keeps no reference to this
     * fragment's context after the fragment is destroyed.
     */
    private val factory = viewModelFactory {
        initializer {
            FastBetAppModuleBinder(requireContext().applicationContext)
        }
    }

    /**
     * Scoped to this fragment, so the same binder instance survives configuration changes and is
     * cleared only when the fragment is finally destroyed.
     */
    private val fastBetBinder: FastBetAppModuleBinder by viewModels { factory }

    /**
     * Delegates to the shared fast-bet routine, which receives reRenderViewState as its follow-up
     * action. If the fragment has no context, the ended-event text is passed as null.
     */
    private fun addToFastBet(fastBetTransferData: FastBetTransferData) {
        sharedMakeFastBetLogic(
            fastBetTransferData = fastBetTransferData,
            outerAction = ::reRenderViewState,
            addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView = fastBetView,
            source = FastBetScreenType.FavoriteLive,
            line2AnalyticsResources = Line2AnalyticsResources(
                liveEventEndedStringResource = context?.getTranslatableText(
                    R.string.live_event_has_ended
                )
            )
        )
    }

    private fun onFastBetCanceled() {
        reRenderViewState()
    }

    /**
     * Runs in the view lifecycle scope, so pending re-renders are cancelled when the view is
     * destroyed. Reading viewLifecycleOwner while no view exists throws IllegalStateException.
     */
    private fun reRenderViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            favoritesScreenLiveController.reRenderViewState()
        }
    }

    /**
     * Called by the view when live data is about to refresh the UI. It keeps the fast-bet view's
     * item list in step with the sports and dependent events that are shown.
     */
    private fun onLiveDataWillBeUpdatedUi(
        sports: LiveSportsDomain,
        dependEvents: Map<EventId, LiveEventsDomain>
    ) {
        // Flattens the sports tree and the related events, keyed by event id, into the
        // single-event models that fast bet works with.
        val models: List<SingleEventModel> = createListOfSingleEventModel(sports, dependEvents)

        fastBetView.onItemsUploaded(
            screenType = FastBetScreenType.FavoriteLive,
            items = models,
        )
    }

    /**
     * Converts the championship id and its sport id to Long before calling the top-level
     * navigation helper. The named arguments select that helper rather than this private overload.
     */
    private fun navigateToLiveEventsListScreen(champId: ChampionshipId) {
        navigateToLiveEventsListScreen(
            sportId = champId.sportId.value.toLong(),
            champId = champId.value.toLong(),
            navController = findNavController()
        )
    }
}
