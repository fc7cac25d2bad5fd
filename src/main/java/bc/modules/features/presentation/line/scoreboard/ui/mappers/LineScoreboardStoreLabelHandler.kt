/*
 * Routes each label emitted by the scoreboard store to one of two places. Labels that belong to
 * another feature become intents sent through `accept` on the favourites, auth, cart or fast-bet
 * store. Labels that change the screen become matching `LineScoreboardView.UILabel` values passed
 * to the `handleUiLabel` callback. An outcome click is turned into `CartInputData` by
 * `toCartInputData`, which gets the bet identity from `toBetId` by walking the outcome's nested
 * ids. The handler keeps no mutable state, so each `handle` call deals with one label.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupDataId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlockId
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardView

import com.tortavan.modules.celebrity.mvi.presentation.StoreLabelHandler
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.auth.authStore.AuthStore
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.linever2.domain.cartStore.CartStore
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.network.impl.responses.EventDtoId
import com.pelrora.templates.api.domain.models.TemplateId

import javax.inject.Inject

/**
 * Every collaborator is injected and only receives intents, so this handler never reads any
 * store's state.
 */
public class LineScoreboardStoreLabelHandler @Inject constructor(
    private val cartStore: CartStore,
    private val favoritesStore: FavoritesStore,
    private val authStore: AuthStore,
    private val fastBetExternalApiStore: FastBetExternalApiStore,
    private val mapper: ScoreboardAddFastBetUiLabelToFastBetEventDataMapper,
    private val line2AnalyticsResources: Line2AnalyticsResources
) : StoreLabelHandler<LineScoreboardStore.Label, LineScoreboardView.UILabel> {

    /**
     * A label that goes to a store never reaches `handleUiLabel`, and a UI-bound label never
     * reaches a store. Each branch does exactly one of the two.
     */
    override fun handle(
        label: LineScoreboardStore.Label,
        handleUiLabel: (LineScoreboardView.UILabel) -> Unit
    ) {
        when (label) {
            is LineScoreboardStore.Label.AddEventToFavourite -> {
                // Adding a whole event to favourites needs only the event id, and uses the same
                // intent as the swipe action on the line main screen.
                favoritesStore.accept(FavoritesStore.Intent.SwipeLineMainEventAction(label.eventId))
            }
            is LineScoreboardStore.Label.AddOutcomeGroupToFavourite -> {
                // Favouriting an outcome group needs both ids, because a template is identified
                // within its event.
                favoritesStore.accept(
                    FavoritesStore.Intent.ClickOnAddTemplateToFavouriteAction(
                        label.eventId,
                        label.templateId
                    )
                )
            }
            LineScoreboardStore.Label.NavigateBack -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.NavigationBack)
            }
            LineScoreboardStore.Label.NavigateToBlockScreen -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.NavigateToBlockScreen)
            }
            LineScoreboardStore.Label.NavigateToUpdaterScreen -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.NavigateToUpdaterScreen)
            }
            is LineScoreboardStore.Label.OpenStatisticScreen -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.OpenStatistic(
                        mainStatLink = label.mainStatLink,
                        selectedDepFilterId = label.selectedDepFilterId,
                        depStatLinks = label.depStatLinks
                    )
                )
            }
            is LineScoreboardStore.Label.OutcomeClickAction -> {
                // An outcome click goes to the auth store, not to the cart. The cart data is built
                // here so the auth store can hand it back after login; the
                // `AuthorizedAfterOutcomeClick` branch below receives it again.
                authStore.accept(
                    AuthIntent.OnOutcomeClick(
                        cartInputData = label.outcome.toCartInputData(),
                        analyticsData = label.analyticsData,
                        dataForFastBet = label.dataForFastBet
                    )
                )
            }
            // After the outcome groups are filtered, the bets list is scrolled back to its top.
            LineScoreboardStore.Label.OutcomeGroupsFilteredLabel -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.ScrollBetsRecyclerToTop)
            }
            is LineScoreboardStore.Label.ScrollFilterToSelected -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.ScrollFilterToSelected(
                        mainFilterPosition = label.mainFilterPosition,
                        depFilterPosition = label.depFilterPosition
                    )
                )
            }
            // This carries no payload; the cart store recalculates from its own state.
            LineScoreboardStore.Label.RecalculateCartStore -> {
                cartStore.accept(CartIntent.ReCalculateState)
            }
            is LineScoreboardStore.Label.BetTapped -> {
                // Unlike `OutcomeClickAction`, a bet tap arrives with `CartInputData` already
                // built and goes straight to the cart, skipping the auth store.
                cartStore.accept(
                    CartIntent.BetTapped(
                        cartInputData = label.cartInputData,
                        analyticsData = label.analyticsData,
                        dataForFastBet = label.dataForFastBet
                    )
                )
            }
            is LineScoreboardStore.Label.CartStoreLabel.AddToCartFailed -> {
                // The `CartStoreLabel` branches report cart outcomes back to the screen. The
                // failure message is passed through unchanged.
                handleUiLabel.invoke(LineScoreboardView.UILabel.ShowAddToCartFailedError(label.message))
            }
            LineScoreboardStore.Label.CartStoreLabel.AddToCartLimitNumError -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.ShowLimitDialog)
            }
            is LineScoreboardStore.Label.CartStoreLabel.AddToFastBet -> {
                // The fast-bet transfer data is mapped together with the analytics resources. The
                // screen type is fixed to `LineFullEventScreen`, the same value used by the
                // `FastBetClicked` branch.
                fastBetExternalApiStore.accept(
                    FastBetExternalApiStore.Intent.OnBetClicked(
                        screenType = FastBetScreenType.LineFullEventScreen,
                        betClickedData = mapper.map(label.fastBetTransferData, line2AnalyticsResources)
                    )
                )
            }
            is LineScoreboardStore.Label.CartStoreLabel.RemoveFromCart -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.ShowRemoveFromCartSnackBar(
                        outcomeName = label.outcomeName,
                        outcomeFormattedKf = label.outcomeFormattedKf
                    )
                )
            }
            // The favourites limit is shown as a toast, not as the dialog used for the cart limit.
            LineScoreboardStore.Label.FavouriteStoreLabel.ShowLimitFavouriteToast -> {
                handleUiLabel.invoke(LineScoreboardView.UILabel.ShowLimitFavouriteToast)
            }
            is LineScoreboardStore.Label.AuthStoreLabel.AuthorizedAfterOutcomeClick -> {
                // The cart and analytics data from the original click go back to the UI layer,
                // which sends them on to the auth screen.
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.Authorized(
                        label.cartInputData,
                        label.analyticsData
                    )
                )
            }
            // A tap on the fast-bet menu icon carries no bet data, only the screen type.
            LineScoreboardStore.Label.FastBetClicked -> {
                fastBetExternalApiStore.accept(
                    FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(
                        screenType = FastBetScreenType.LineFullEventScreen
                    )
                )
            }
            LineScoreboardStore.Label.OpenFastBetSettings -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.OpenFastBetSettings
                )
            }
            is LineScoreboardStore.Label.OpenMakeFastBetScreen -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.OpenMakeFastBetScreen(
                        label.screenType,
                        label.betClickedData
                    )
                )
            }
            LineScoreboardStore.Label.CloseSoftInputKeyboard -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.CloseSoftInputKeyboard
                )
            }
            LineScoreboardStore.Label.OpenSoftInputKeyboard -> {
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.OpenSoftInputKeyboard
                )
            }
            is LineScoreboardStore.Label.OpenLiveScreen -> {
                // Only the sport id is passed on to the live screen.
                handleUiLabel.invoke(
                    LineScoreboardView.UILabel.OpenLiveScreen(label.sportId)
                )
            }
        }
    }

    /**
     * The outcome name is the outcome id's `value`, the same value `toBetId` uses as
     * `betBlockName`. The formatted coefficient is `kfDisplayType` applied to the raw `kf`, so
     * both the raw and display forms travel together. The sixth argument is passed positionally as
     * the constant `false`.
     */
    private fun LineScoreboardOutcome.Full.toCartInputData() = CartInputData(
        betId = toBetId(),
        outcomeName = this.outcomeId.value,
        outcomeKf = this.kf,
        outcomeFormattedKf = this.kfDisplayType.format(this.kf),
        odinarsOnly = this.isOdinarsOnly,
        false
    )

    /**
     * Builds the bet identity by walking outcome id → block id → data id, then reading the
     * template id and event id from the data id.
     */
    private fun LineScoreboardOutcome.Full.toBetId(): BetId {
        val blockId: LineScoreboardOutcomesGroupBlockId = outcomeId.blockId
        val dataId: LineScoreboardOutcomesGroupDataId = blockId.dataId
        val templateId: TemplateId = dataId.templateId
        // The sport and championship parts of `idEvent` always come from this group event id, even
        // when `outcomeEventId` replaces the event part. For example, an outcome with its own
        // event id keeps the group's sport and championship.
        val eventId: EventId = dataId.eventId
        // `betRowId` is the data id's value converted with `toInt()`, while `blockId` and
        // `templateId` are passed as their raw values.
        return BetId(
            ps = ps,
            lvt = lvt,
            lv = lv,
            idEvent = EventDtoId(
                eventId.championshipId.sportId.value,
                eventId.championshipId.value,
                // The outcome's own event id takes precedence over the group's event id
                outcomeEventId ?: eventId.value
            ),
            templateId = templateId.value,
            blockId = blockId.value,
            betBlockName = outcomeId.value,
            betRowId = dataId.value.toInt()
        )
    }
}
