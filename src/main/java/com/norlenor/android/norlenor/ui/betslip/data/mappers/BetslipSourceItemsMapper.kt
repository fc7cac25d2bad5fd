/*
 * Declares how a BetslipEntity is assembled from the stored betslip, the server betslip response,
 * freebets, settings, balance, bet constraints and a win cap, in one of two merge orders. It also
 * declares how domain settings are turned back into their storage form.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BalanceDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetConstraintsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSettingsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain

interface BetslipSourceItemsMapper {

    /**
     * When local and server items both exist, the local ones take precedence. Only the freebets may
     * be null.
     */
    fun mapWithLocalPriority(
        localItems: BetslipDbEntity,
        serverItems: BetslipResponse,
        freebets: BetslipFreebetsDomain?,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        maxPossibleWinAmount: Double
    ): BetslipEntity

    /**
     * Takes the same parameter list as mapWithLocalPriority, so callers can switch the merge order
     * with the same arguments. Freebets is again the only nullable input.
     */
    fun mapWithServerPriority(
        localItems: BetslipDbEntity,
        serverItems: BetslipResponse,
        freebets: BetslipFreebetsDomain?,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        maxPossibleWinAmount: Double
    ): BetslipEntity

    /**
     * Works in the reverse direction to the two merge methods, turning a domain settings object
     * into the storage type they accept as betslipSettings.
     */
    fun mapToBetslipSettingsDbEntity(
        betslipSettingsEntity: BetslipSettingsEntity,
    ): BetslipSettingsDbEntity
}
