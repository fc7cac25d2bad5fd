/*
 * Shows the user's favourite line events by handing the view binding and a set of navigation,
 * toast and fast-bet callbacks to a FavoritesScreenLineController, and runs fast bets through a
 * FastBetAppModuleView bound to a FastBetAppModuleBinder view model. Injected fields are filled in
 * onAttach from a component supplied by the host activity; the basket presenter, cart repository
 * and controller are built lazily on first use. In onViewCreated the controller receives its view
 * and the view lifecycle, and only then are the fast-bet flows bound. Betslip callbacks from the
 * host are forwarded to the controller, and a cancelled or completed fast bet triggers a re-render
 * of the controller's view state.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.commonactions.*
import com.norlenor.android.norlenor.commonplatformdataproviders.*
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesLineBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.di.utils.getAppDependenciesProviderHolder
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.fastbet.shared.createListOfSingleEventModel
import com.norlenor.android.norlenor.ui.fastbet.shared.sharedMakeFastBetLogic
import com.norlenor.android.norlenor.ui.kmmcompat.cart.CartRepositoryImpl
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationBundle
import com.norlenor.android.norlenor.ui.line.getLineScoreboardNavigationId
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper
import com.norlenor.android.norlenor.ui.navigateToLineEvents
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponentProvider
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller.FavoritesScreenLineController
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.linever2.data.repository.cart.CartRepository
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the betslip listener interfaces so the host can tell the favourites list when
 * outcomes are removed or the betslip is shown or hidden.
 */
class NewFavoritesLineFragment : BaseFragment(),
    BetslipUpdateListenerView,
    MiniBetslipVisibilityListener {

    /**
     * Set only by injectDependencies; if the activity does not provide the component, reading any
     * injected field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addFastBetUiLabelToFastBetEventDataMapper: AddFastBetUiLabelToFastBetEventDataMapper

    @Inject
    lateinit var line2AnalyticsManager: ILine2AnalyticsManager

    @Inject
    lateinit var favoritesAnalyticsLabelHandler: FavoritesAnalyticsLabelHandler

    @Inject
    lateinit var favoritesStore: FavoritesStore

    @Inject
    lateinit var aggFreeBetsRepository: AggFreeBetsRepository

    @Inject
    lateinit var navigationRouter: Router

    private val layoutId: Int = R.layout.fragment_new_favorites_line

    private val viewBinding: FragmentNewFavoritesLineBinding by viewBinding(FragmentNewFavoritesLineBinding::bind)

    private val coreComponent by lazy {
        getAppDependenciesProviderHolder().provider
    }

    /**
     * Built through its own Dagger component on first access; the cast throws ClassCastException
     * if the app dependency provider is not a LoggerDependencies.
     */
    private val basketPresenter: IBasketPresenter by lazy {
        DaggerIBasketComponent.factory()
            .create(
                CoroutineUtilsDependenciesFactory.build(coreComponent as LoggerDependencies)
            ).presenter
    }

    /**
     * First access also builds the basket presenter, because the cart repository wraps it.
     */
    private val cartRepository: CartRepository by lazy { CartRepositoryImpl(basketPresenter) }

    /**
     * The first callback does nothing; the second re-renders the favourites list when the user
     * cancels a fast bet.
     */
    private val fastBetView: FastBetAppModuleView by mviView {
        FastBetAppModuleView(
            requireContext().getAppDependenciesProvider(),
            navigationRouter,
            { },
            { onFastBetCanceled() }
        )
    }

    /**
     * Held as a view model and built from the application context, so it outlives view recreation
     * without keeping the fragment's context.
     */
    private val fastBetBinder: FastBetAppModuleBinder by viewModels {
        InitializerViewModelFactoryBuilder().apply {
            initializer { FastBetAppModuleBinder(requireContext().applicationContext) }
        }.build()
    }

    /**
     * Created when onViewCreated first reads it, so the navigation destination id is captured at
     * that moment and all injected fields must already be set. It is tied to the fragment's
     * lifecycle, not the view's, so one instance serves each recreated view. The provider
     * arguments come from the wildcard-imported common helpers.
     */
    private val favoritesScreenLineController: FavoritesScreenLineController by lazy {
        FavoritesScreenLineController(
            essentyLifecycle(),
            DefaultStoreFactory(),
            betInProgressToAddToCartProvider,
            betAddedToCartProvider,
            betAddedToFastBetProvider,
            cartRepository,
            isFastBetEnabledProvider,
            betInCartCountProvider,
            betInProgressCountProvider,
            line2AnalyticsManager,
            isAuthorized,
            isEventContainsInLineFavorites,
            getNow,
            isBetNumberProvider,
            appTimeZoneProvider,
            kfDisplayTypeProvider,
            eventsDisplayingTypeProvider,
            appThemeProvider,
            appEventThemeProvider,
            aggFreeBetsRepository,
            findNavController().currentDestination?.id,
            favoritesStore,
            favoritesAnalyticsLabelHandler,
            "off/events",
            "off/tmpl",
            isTestUserProvider,
            isDebugProvider,
            isDeveloperUserProvider,
            subscribeOnLineEventsInFavoritesIdsUpdatesUseCase,
        )
    }

    /**
     * Injecting before super.onAttach makes the fields available before any later lifecycle step,
     * including the lazy controller set-up.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves it to the fragment manager to attach the view to the container.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller renders through this view object and stops when the view lifecycle ends,
        // while the controller itself stays alive across view recreations.
        favoritesScreenLineController.onViewCreated(
            FavoritesScreenLineViewImpl(
                this::showLimitFavoritesToast,
                this::navigateToBlockScreen,
                this::navigateToUpdaterScreen,
                this::navigateToLineEvent,
                this::navigateToAuthScreen,
                this::showTopErrorSnackBar,
                ::showLimitDialog,
                this::showRemoveFromCartSnackBar,
                this::addToFastBet,
                this::onLineDataWillBeUpdatedUi,
                viewBinding,
                this::navigateToLineEventsListScreen
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
        // Bound after the controller so the fast-bet view exists alongside the list; using the
        // view lifecycle ends the binding when the view is destroyed.
        fastBetBinder.bindFlows(fastBetView, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        favoritesScreenLineController.outcomeWasRemove()
    }

    override fun updateViewAfterBetslipShowing() {
        favoritesScreenLineController.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        favoritesScreenLineController.updateViewAfterBetslipGone()
    }

    /**
     * The safe calls make this a silent no-op when the activity is not a component provider.
     */
    private fun injectDependencies() {
        (activity as? NewFavoritesLineFragmentComponentProvider)
            ?.provideNewFavoritesLineFragmentComponent()
            ?.inject(this)
    }

    private fun onFastBetCanceled() {
        reRenderViewState()
    }

    /**
     * Uses the view lifecycle scope, so the coroutine is cancelled with the view; calling this
     * while no view exists throws IllegalStateException from viewLifecycleOwner.
     */
    private fun reRenderViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            favoritesScreenLineController.reRenderViewState()
        }
    }

    /**
     * Delegates to the shared fast-bet logic with this screen's type; the re-render callback
     * refreshes the list afterwards. If the fragment is detached, the context is null and the
     * ended-event text passed to the analytics resources is null.
     */
    private fun addToFastBet(fastBetTransferData: FastBetTransferData) {
        sharedMakeFastBetLogic(
            fastBetTransferData,
            { reRenderViewState() },
            addFastBetUiLabelToFastBetEventDataMapper,
            fastBetView,
            FastBetScreenType.FavoriteLine,
            Line2AnalyticsResources(
                context?.getTranslatableText(R.string.live_event_has_ended)
            )
        )
    }

    /**
     * Converts the line data and super events into single-event models so the fast-bet view has
     * items for the favourite line screen.
     */
    private fun onLineDataWillBeUpdatedUi(
        lineDataForSpecialBets: LineSports,
        superEventsForSpecialBets: Map<EventId, Events>,
    ) {
        fastBetView.onItemsUploaded(
            FastBetScreenType.FavoriteLine,
            createListOfSingleEventModel(
                lineDataForSpecialBets,
                superEventsForSpecialBets
            )
        )
    }

    /**
     * The activity is told which line destination is used before navigating, and event ids are
     * widened to Long for the bundle; a null dependent event id stays null.
     */
    private fun navigateToLineEvent(eventId: EventId, dependentEventId: EventId?) {
        val navigationId = getLineScoreboardNavigationId()
        NavigationDrawerActivity.setLineController(navigationId)

        val direction = findNavController()
        direction.navigate(
            resId = navigationId,
            args = getLineScoreboardNavigationBundle(
                eventId.value.toLong(),
                dependentEventId?.value?.toLong()
            )
        )
    }

    /**
     * The sport id is taken from the championship id itself, so only the championship is needed to
     * open its events list.
     */
    private fun navigateToLineEventsListScreen(championshipId: ChampionshipId) {
        navigateToLineEvents(
            sportId = championshipId.sportId.value.toLong(),
            champId = championshipId.value.toLong(),
            navController = findNavController()
        )
    }

    override fun hideBottomEvent() {}
}
