package com.pelrora.line.impl.presentation.mappers

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.network.impl.responses.EventDtoId

/**
 * The cart keys a bet by plain ids, so the outcome id is unwrapped level by level.
 */
fun OutcomeId.toBetId(): BetId = BetId(
    ps = ps,
    lvt = lvt,
    lv = lv,
    idEvent = EventDtoId(
        sportId = eventId.championshipId.sportId.value,
        champId = eventId.championshipId.value,
        eventId = eventId.value
    ),
    templateId = templateId.value,
    blockId = templateBlockId.value,
    betBlockName = templateBlockName.value,
    betRowId = outcomeRowId.value
)

/**
 * Only a coefficient can go to the cart; an info cell gives null.
 */
fun Outcome.toCartInputData(isLive: Boolean): CartInputData? = when (this) {
    is Outcome.Info -> null
    is Outcome.Kf -> CartInputData(
        betId = id.toBetId(),
        outcomeName = name,
        outcomeKf = kf,
        outcomeFormattedKf = kfDisplayType.format(kf),
        odinarsOnly = isCanBet,
        isLive = isLive
    )
}
