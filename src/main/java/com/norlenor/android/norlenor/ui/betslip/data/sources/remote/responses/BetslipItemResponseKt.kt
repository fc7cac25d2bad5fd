/*
 * Extension functions that turn betslip item responses into database entities and pick the minimum
 * stake for an outcome. The list overload maps each item through the single-item toDbEntity. That
 * function copies most fields straight across, converts the live flag with toBoolean and gives the
 * fields kept only locally their starting values. outcomeMinAmount reads the user held by
 * LoginController, so its result depends on that shared state.
 */
@file:JvmName("BetslipItemResponseKt")

package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.OutcomeKfStateDbEntity

fun BetslipItemResponse.outcomeMinAmount(): Double {
    // Only eventIsLive equal to 1 selects the live minimum, and any other value, e.g. 0, uses the
    // line minimum. 10.0 is returned when no user is held or the chosen limit is null.
    return if (eventIsLive == 1) LoginController.user?.min_bet_live ?: 10.0
    else LoginController.user?.min_bet_line ?: 10.0
}

fun BetslipItemResponse.toDbEntity(): BetslipItemDbEntity {
    // A newly stored item starts with no stake entered, a DEFAULT coefficient state and the
    // BALANCE rate type. Null freebet lists become empty lists.
    return BetslipItemDbEntity(
        eventId = eventId,
        eventIdUpdate = eventIdUpdate,
        eventIdMm = eventIdMm,
        eventName = eventName,
        eventIsLive = eventIsLive.toBoolean(),
        outcomeIdPos = outcomeIdPos,
        outcomeName = outcomeName,
        outcomeMaxAmount = outcomeMaxAmount,
        outcomeKf = outcomeKf,
        outcomeKfState = OutcomeKfStateDbEntity.DEFAULT,
        outcomeLvt = outcomeLvt,
        outcomeLv = outcomeLv,
        outcomeMdKf = outcomeMdKf,
        outcomeMdSt = outcomeMdSt,
        outcomeStEvent = outcomeStEvent,
        outcomeIsSingle = outcomeIsSingle,
        outcomeRateInputValue = null,
        outcomeRateType = BetTypeDbEntity.BALANCE,
        msgF = outcomeModificationMessages?.msgF,
        msgN = outcomeModificationMessages?.msgN,
        sportId = sportId,
        currentBetslipHash = currentBetslipHash,
        currentBetslipTime = currentBetslipTime,
        outcomeScore = scoreEvent,
        outcomeTimeName = outcomeTimeName,
        outcomeMin = outcomeMin,
        outcomeMdMin = outcomeMdMin,
        outcomeTMdMin = outcomeTMdMin,
        outcomeStopMin = outcomeStopMin,
        outcomeTimeType = outcomeTimeType,
        outcomeTimeTypeFl = outcomeTimeTypeFl,
        outcomeDateEvStr = outcomeDateEvStr,
        rb = rb,
        availFreebets = availFreebets ?: emptyList(),
        availVipFreebets = availVipFreebets ?: emptyList(),
    )
}

fun List<BetslipItemResponse>.toDbEntity(): List<BetslipItemDbEntity> {
    return map {
        it.toDbEntity()
    }
}
