/*
 * Turns a full outcome into a clickable coefficient model for the UI. The map method copies the
 * id, coefficient and name, then derives a UI state from the cart using a bet identifier built
 * from the outcome's ids. The coefficient-change callback is consulted only when the bet is
 * neither added nor in progress.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiState

import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.network.impl.responses.EventDtoId

import javax.inject.Inject

internal class FullOutcomeUIModelMapperImpl @Inject constructor() :
    OutcomeUIModelMapper<LineScoreboardOutcome.Full> {

    /**
     * Formatting of the displayed coefficient is deferred by lazy until the UI first reads it. The
     * click lambda sends an OnOutcomeClick intent carrying this outcome's id through onEvent.
     */
    override fun map(
        outcome: LineScoreboardOutcome.Full,
        cartState: CartState,
        isOutcomeChanged: (outcome: LineScoreboardOutcome) -> CoefficientStateChange?,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): OutcomeUiModel.OutcomeKfUiModel = OutcomeUiModel.OutcomeKfUiModel(
        outcomeId = outcome.outcomeId,
        kf = outcome.kf,
        uiState = outcome.toOutcomeUiState(cartState, isOutcomeChanged),
        displayKf = lazy { outcome.kfDisplayType.format(outcome.kf) },
        name = outcome.left,
        onOutcomeClick = { onEvent(LineScoreboardStore.Intent.OnOutcomeClick(outcome.outcomeId)) }
    )

    private fun LineScoreboardOutcome.Full.toOutcomeUiState(
        cartState: CartState,
        isOutcomeChanged: (outcome: LineScoreboardOutcome) -> CoefficientStateChange?
    ): OutcomeUiState {
        val betId = toBetId()
        val isProgress = cartState.betInProgress(betId)
        val isAdded = cartState.betAdded(betId)
        val isAddedPB = cartState.betAddedToFastBetProvider(betId)
        // Order matters: an outcome added to the cart or to the fast bet provider shows ADDED even
        // while it is in progress, and PROGRESS hides any coefficient movement. For example,
        // added=false, progress=false and a callback result of Down gives DOWN, while a null
        // result gives DEFAULT.
        return when {
            isAdded || isAddedPB -> OutcomeUiState.ADDED
            isProgress -> OutcomeUiState.PROGRESS
            else -> when (isOutcomeChanged(this)) {
                CoefficientStateChange.Up -> OutcomeUiState.UP
                CoefficientStateChange.Down -> OutcomeUiState.DOWN
                null -> OutcomeUiState.DEFAULT
            }
        }
    }

    /**
     * Builds the cart key by walking the id chain from outcome to block, data, event, championship
     * and sport. The event id prefers the outcome's own outcomeEventId and falls back to the
     * chain's event id only when that is null.
     */
    private fun LineScoreboardOutcome.Full.toBetId(): BetId {
        val blockId = outcomeId.blockId
        val dataId = blockId.dataId
        val eventId = dataId.eventId
        return BetId(
            ps = ps,
            lvt = lvt,
            lv = lv,
            idEvent = EventDtoId(
                sportId = eventId.championshipId.sportId.value,
                champId = eventId.championshipId.value,
                eventId = outcomeEventId ?: eventId.value
            ),
            templateId = dataId.templateId.value,
            blockId = blockId.value,
            betBlockName = outcomeId.value,
            betRowId = dataId.value.toInt(),
        )
    }

}
