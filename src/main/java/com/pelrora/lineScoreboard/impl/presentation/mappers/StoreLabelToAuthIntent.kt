/*
 * Turns scoreboard store labels into auth store intents. An outcome click is the one label that
 * produces an intent, and every other label maps to null, so the caller has nothing to send for
 * it. The clicked outcome becomes cart input data. Its bet id is built by walking the outcome id
 * through its block, data, template and event ids.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.network.impl.responses.EventDtoId

/**
 * The when has no else branch, so it compiles only while every label is listed; adding a label to
 * the store forces a choice here.
 */
val storeLabelToAuthIntent: (LineScoreboardStore.Label) -> AuthIntent? = {
    when (it) {
        is LineScoreboardStore.Label.OutcomeClickAction -> {
            // Analytics and fast-bet data are passed on from the label unchanged.
            AuthIntent.OnOutcomeClick(
                cartInputData = it.outcome.toCartInputData(),
                analyticsData = it.analyticsData,
                dataForFastBet = it.dataForFastBet,
            )
        }

        is LineScoreboardStore.Label.AddEventToFavourite -> null
        is LineScoreboardStore.Label.AddOutcomeGroupToFavourite -> null
        LineScoreboardStore.Label.NavigateToBlockScreen -> null
        is LineScoreboardStore.Label.OpenStatisticScreen -> null
        LineScoreboardStore.Label.NavigateToUpdaterScreen -> null
        LineScoreboardStore.Label.OnBackButtonClick -> null
        is LineScoreboardStore.Label.ScrollFilterToSelected -> null
        LineScoreboardStore.Label.OutcomeGroupsFilteredLabel -> null
        LineScoreboardStore.Label.HideSoftInputKeyboard -> null
        LineScoreboardStore.Label.ShowSoftInputKeyboard -> null
    }
}

/**
 * Scoreboard outcomes are line outcomes, so isLive is false; the formatted kf comes from the same
 * kf value that is passed as raw odds, so both always agree.
 */
private fun LineScoreboardOutcome.Full.toCartInputData(): CartInputData {
    // The outcome id value serves both as the outcome name here and as betBlockName in toBetId.
    return CartInputData(
        betId = toBetId(),
        outcomeName = outcomeId.value,
        outcomeKf = kf,
        outcomeFormattedKf = kfDisplayType.format(kf),
        odinarsOnly = isOdinarsOnly,
        isLive = false,
    )
}

fun LineScoreboardOutcome.Full.toBetId(): BetId {
    val block = outcomeId.blockId
    val blockData = block.dataId
    val template = blockData.templateId
    val event = blockData.eventId
    // ps, lvt and lv are passed by position, so their order must follow BetId's constructor. The
    // sport and championship ids always come from the group's event, even when the outcome has its
    // own event id.
    return BetId(
        ps,
        lvt,
        lv,
        idEvent = EventDtoId(
            sportId = event.championshipId.sportId.value,
            champId = event.championshipId.value,
            // the outcome's own event id, if it has one, wins over the group's
            eventId = outcomeEventId ?: event.value,
        ),
        templateId = template.value,
        blockId = block.value,
        betBlockName = outcomeId.value,
        betRowId = blockData.value.toInt(),
    )
}
