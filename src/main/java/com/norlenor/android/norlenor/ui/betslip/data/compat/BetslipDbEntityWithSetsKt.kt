/*
 * Converts between BetslipDbEntity and its set-based twin, copying every scalar field unchanged
 * and switching only the two item collections between list and set form.
 */
@file:JvmName("BetslipDbEntityWithSetsKt")

package com.norlenor.android.norlenor.ui.betslip.data.compat

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity

/**
 * toSet drops repeats by equals and keeps first-seen order, so items [a, b, a] become {a, b}; a
 * later toBetslipDbEntity then yields [a, b], not the original three entries.
 */
fun BetslipDbEntity.toBetslipDbEntityWithSets(): BetslipDbEntityWithSets = BetslipDbEntityWithSets(
    betslipSystemItemsDbEntity = this.betslipSystemItemsDbEntity.toSet(),
    betslipItemsDbEntity = this.betslipItemsDbEntity.toSet(),
    betslipExpressSum = this.betslipExpressSum,
    betslipExpressBetType = this.betslipExpressBetType,
    betslipSystemTypePosition = this.betslipSystemTypePosition,
    betslipSystemSum = this.betslipSystemSum,
    betslipSystemBetType = this.betslipSystemBetType,
    isSingleVip = this.isSingleVip,
    isExpressVip = this.isExpressVip,
    isSystemVip = this.isSystemVip,
    isAutoVipExpressToggleFrozen = this.isAutoVipExpressToggleFrozen,
    isAutoVipSystemToggleFrozen = this.isAutoVipSystemToggleFrozen
)

/**
 * Each set becomes a list in the set's iteration order, so repeats dropped by
 * toBetslipDbEntityWithSets cannot come back.
 */
fun BetslipDbEntityWithSets.toBetslipDbEntity(): BetslipDbEntity = BetslipDbEntity(
    betslipSystemItemsDbEntity = this.betslipSystemItemsDbEntity.toList(),
    betslipItemsDbEntity = this.betslipItemsDbEntity.toList(),
    betslipExpressSum = this.betslipExpressSum,
    betslipExpressBetType = this.betslipExpressBetType,
    betslipSystemTypePosition = this.betslipSystemTypePosition,
    betslipSystemSum = this.betslipSystemSum,
    betslipSystemBetType = this.betslipSystemBetType,
    isSingleVip = this.isSingleVip,
    isExpressVip = this.isExpressVip,
    isSystemVip = this.isSystemVip,
    isAutoVipExpressToggleFrozen = this.isAutoVipExpressToggleFrozen,
    isAutoVipSystemToggleFrozen = this.isAutoVipSystemToggleFrozen
)
