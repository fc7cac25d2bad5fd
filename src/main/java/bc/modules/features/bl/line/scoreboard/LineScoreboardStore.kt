/*
 * Defines the contract of an MVIKotlin store for a line scoreboard screen: the intents it accepts,
 * the one-off labels it emits and the states it exposes. Callers push Intent values through the
 * store's accept method, read or observe State for rendering, and collect Label values as side
 * effects such as navigation, keyboard control and cart or favourite requests. Intents and labels
 * are grouped into nested interfaces named for cart, auth, favourite and fast-bet flows. State is
 * a sealed set of four variants that all carry the user's authorization flag.
 */
package bc.modules.features.bl.line.scoreboard

import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardFilterDomain
import bc.modules.features.api.line.scoreboard.model.LineScoreboardSelectedFiltersDomain
import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Binds the three nested types as the Store's intent, state and label parameters, so
 * implementations and consumers must use exactly these hierarchies.
 */
interface LineScoreboardStore : Store<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStore.Label> {

    /**
     * Being sealed, a when over Intent must cover every direct subtype or add an else branch, so a
     * new intent fails to compile until it is handled.
     */
    sealed interface Intent {
        data object OnStart : Intent
        data object OnStop : Intent
        data object OnBackClicked : Intent
        data object OnBetslipShow : Intent
        data object OnBetslipGone : Intent
        data object OpenSearchOutcomesFilter : Intent
        data object CloseSearchOutcomesFilter : Intent
        data object OnOutcomeRemoved : Intent
        data object OpenEventStatistic : Intent
        data object OpenLiveScreen : Intent
        data object OnFastBetClicked : Intent
        data class AddEventToFavourite(val isFavourite: Boolean) : Intent
        data class FilterGroupOutcomes(val filterId: Int) : Intent
        data class OnSearchOutcomes(val searchText: String) : Intent
        data class OnExpandedRow(val group: LineScoreboardOutcomesGroup) : Intent
        data class OnOutcomeClick(val outcomeId: LineScoreboardOutcomeId) : Intent
        data class OnAddToFavourite(val group: LineScoreboardOutcomesGroup, val isFavourite: Boolean) : Intent
        data class OnDependsFilter(val filterId: Int) : Intent
        /**
         * The data classes nested here implement Intent directly rather than CartStoreIntent, so a
         * check for CartStoreIntent does not match them; they are grouped by name only.
         */
        interface CartStoreIntent : Intent {
            data class AddToCartFailed(val message: String?) : Intent
            data object AddToCartLimitNumError : Intent
            data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : Intent
            data class RemoveFromCart(val outcomeName: String, val outcomeFormattedKf: String) : Intent
        }

        /**
         * Both nested classes implement Intent directly, so matching on AuthStoreIntent does not
         * catch them; CanAddToCart carries the extra fast-bet data that
         * AuthorizedAfterOutcomeClick lacks.
         */
        interface AuthStoreIntent : Intent {
            data class AuthorizedAfterOutcomeClick(
                val cartInputData: CartInputData,
                val analyticsData: Line2BetClickAnalyticsData?
            ) : Intent

            data class CanAddToCart(
                val cartInputData: CartInputData,
                val analyticsData: Line2BetClickAnalyticsData?,
                val dataForFastBet: DataForFastBet
            ) : Intent
        }

        /**
         * ShowLimitFavoritesToast implements Intent itself, not FavouriteStoreIntent.
         */
        interface FavouriteStoreIntent : Intent {
            data object ShowLimitFavoritesToast : Intent
        }

        /**
         * Unlike the other groups, this one is sealed and its members implement it, so a when over
         * FastBetIntent can be exhaustive over exactly these two cases.
         */
        sealed interface FastBetIntent : Intent {
            data object OpenFastBetSettings : FastBetIntent
            data class OpenMakeFastBet(
                val screenType: FastBetScreenType,
                val betClickedData: FastBetEventData
            ) : FastBetIntent
        }
    }

    /**
     * Labels are one-off events, not state, so a label emitted with no collector attached is not
     * replayed later.
     */
    sealed interface Label {
        data object RecalculateCartStore : Label
        data object NavigateToBlockScreen : Label
        data object NavigateBack : Label
        data object NavigateToUpdaterScreen : Label
        data object OpenFastBetSettings : Label
        data object FastBetClicked : Label
        data object OpenSoftInputKeyboard : Label
        data object CloseSoftInputKeyboard : Label
        data object OutcomeGroupsFilteredLabel : Label
        /**
         * The sport id is nullable, so the receiver must handle a missing sport.
         */
        data class OpenLiveScreen(val sportId: Long?) : Label
        data class AddEventToFavourite(val eventId: EventId) : Label
        /**
         * Carries the full outcome variant along with optional analytics and the data needed if
         * the click becomes a fast bet.
         */
        data class OutcomeClickAction(
            val outcome: LineScoreboardOutcome.Full,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        data class OpenStatisticScreen(
            val mainStatLink: String,
            val selectedDepFilterId: Long?,
            val depStatLinks: List<StatLinksFilterData>
        ) : Label

        /**
         * Holds list positions for the main and the dependent filter rows, so the view can scroll
         * each row to its selected item.
         */
        data class ScrollFilterToSelected(
            val mainFilterPosition: Int,
            val depFilterPosition: Int
        ) : Label

        data class OpenMakeFastBetScreen(
            val screenType: FastBetScreenType,
            val betClickedData: FastBetEventData
        ) : Label

        data class AddOutcomeGroupToFavourite(
            val eventId: EventId,
            val templateId: TemplateId
        ) : Label

        data class BetTapped(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?,
            val dataForFastBet: DataForFastBet
        ) : Label

        /**
         * Only AddToCartFailed and AddToCartLimitNumError are CartStoreLabel subtypes;
         * AddToFastBet and RemoveFromCart are plain Labels, so a check for CartStoreLabel matches
         * just the first two.
         */
        sealed interface CartStoreLabel : Label {
            data class AddToCartFailed(val message: String?) : CartStoreLabel
            data object AddToCartLimitNumError : CartStoreLabel
            data class AddToFastBet(val fastBetTransferData: FastBetTransferData) : Label
            data class RemoveFromCart(val outcomeName: String, val outcomeFormattedKf: String) : Label
        }

        /**
         * The analytics data is nullable, so the receiver must work without it.
         */
        sealed interface AuthStoreLabel : Label {
            data class AuthorizedAfterOutcomeClick(
                val cartInputData: CartInputData,
                val analyticsData: Line2BetClickAnalyticsData?
            ) : Label
        }

        /**
         * ShowLimitFavouriteToast implements Label directly, so matching on FavouriteStoreLabel
         * does not catch it.
         */
        sealed interface FavouriteStoreLabel : Label {
            data object ShowLimitFavouriteToast : Label
        }
    }

    /**
     * Every variant overrides isUserAuthorized, so callers can read it without first matching
     * which state is current.
     */
    sealed interface State {

        val isUserAuthorized: Boolean

        /**
         * Keeps the event id, dependent event id and selected filters while data is pending; Error
         * holds the same three fields.
         */
        data class Loading(
            val eventId: EventId,
            val depEventId: Int?,
            val selectedFiltersDomain: LineScoreboardSelectedFiltersDomain,
            override val isUserAuthorized: Boolean
        ) : State

        /**
         * The scoreboard is nullable here, unlike in Success, so readers must handle a Finished
         * state with no scoreboard.
         */
        data class Finished(
            override val isUserAuthorized: Boolean,
            val eventId: EventId,
            val scoreboard: LineScoreboardDomain?
        ) : State

        /**
         * Holds the loaded scoreboard with its main, dependent and filtered group lists, the open
         * and closed group sets, coefficient changes keyed by outcome id, the available and
         * dependent filters, the current filter selection, and the search mode and text.
         */
        data class Success(
            val scoreboard: LineScoreboardDomain,
            val mainGroups: List<LineScoreboardOutcomesGroup>,
            val depGroups: List<LineScoreboardOutcomesGroup>,
            val filteredGroups: List<LineScoreboardOutcomesGroup>,
            val openOutcomesGroups: Set<LineScoreboardOutcomesGroup>,
            val closedOutcomesGroups: Set<LineScoreboardOutcomesGroup>,
            val changedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val filters: List<LineScoreboardFilterDomain>,
            val dependsFilters: List<LineScoreboardFilterDomain.GroupFilter>,
            val selectedFiltersDomain: LineScoreboardSelectedFiltersDomain,
            val isSearch: Boolean,
            val toolbarSearchText: String,
            override val isUserAuthorized: Boolean,
            val depEventId: Int?
        ) : State

        /**
         * The error message is nullable, so a failure can be reported with no text.
         */
        data class Error(
            val eventId: EventId,
            val depEventId: Int?,
            val errorMessage: String?,
            val selectedFiltersDomain: LineScoreboardSelectedFiltersDomain,
            override val isUserAuthorized: Boolean
        ) : State
    }

}
