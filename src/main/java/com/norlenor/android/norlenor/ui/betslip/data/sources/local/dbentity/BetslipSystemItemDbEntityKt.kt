/*
 * Converts system-bet options between the network BasketSystem shape, this stored shape and the
 * domain entity. Going from network to stored parses the string counts into Long and rejects
 * missing fields. Going from stored to network writes the counts back as decimal strings. Going
 * from stored to domain drops both freebet lists.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.network.response.BasketSystem
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSystemItemEntity

/**
 * A single bad element throws out of map, so a partial list is never returned.
 */
internal fun List<BasketSystem>.toListOfBetslipSystemItemDbEntity(): List<BetslipSystemItemDbEntity> {
    return map {
        it.toBetslipSystemItemDbEntity()
    }
}

// Any missing or unparsable required field fails the whole conversion
private fun BasketSystem.toBetslipSystemItemDbEntity(): BetslipSystemItemDbEntity {
    return BetslipSystemItemDbEntity(
        id = id ?: throw Exception(),
        name = name ?: throw Exception(),
        variantsCount = var_num?.toLongOrNull() ?: throw Exception(),
        outcomeCount = bets_cnt?.toLongOrNull() ?: throw Exception(),
        kf = kf ?: throw Exception(),
        outcomeCountForWin = ex_cnt?.toLongOrNull() ?: throw Exception(),
        max = max ?: throw Exception(),
        min = min ?: throw Exception(),
        availFreebets = acs_fb_smpl ?: listOf(),
        vipAvailFreebets = acs_fb_vip ?: listOf()
    )
}

internal fun List<BetslipSystemItemDbEntity>.toListOfBasketSystem(): List<BasketSystem> {
    return map {
        it.toBasketSystem()
    }
}

/**
 * Round trip example: var_num "3" parses to 3L and is written back as "3", while a null
 * acs_fb_smpl comes back as an empty list rather than null.
 */
private fun BetslipSystemItemDbEntity.toBasketSystem(): BasketSystem {
    return BasketSystem(
        id = id,
        name = name,
        var_num = variantsCount.toString(),
        bets_cnt = outcomeCount.toString(),
        kf = kf,
        ex_cnt = outcomeCountForWin.toString(),
        max = max,
        min = min,
        acs_fb_smpl = availFreebets,
        acs_fb_vip = vipAvailFreebets
    )
}

private fun BetslipSystemItemDbEntity.toBetslipSystemItemEntity(): BetslipSystemItemEntity {
    return BetslipSystemItemEntity(
        id = id,
        name = name,
        variantsCount = variantsCount,
        outcomeCount = outcomeCount,
        kf = kf,
        outcomeCountForWin = outcomeCountForWin,
        max = max,
        min = min
    )
}

internal fun List<BetslipSystemItemDbEntity>.toListOfBetslipSystemItemEntity(): List<BetslipSystemItemEntity> {
    return map {
        it.toBetslipSystemItemEntity()
    }
}
