/*
 * Builds the domain betslip model (single items, express and system) from the locally stored
 * betslip, the server's betslip response, freebet data, user settings, balance and bet
 * constraints. The mapper has two entry points with the same pipeline. One lets server values win:
 * it refreshes each stored item with its matching server item and takes limits, freebet ids and
 * system types from the response. The other uses only the stored data. Each pipeline derives the
 * limits first, then the bet type and amount, then the VIP state, available currencies, input
 * state and fast sums, and finally assembles one BetslipEntity.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers

import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BalanceDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toBalanceEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetConstraintsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toBetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSettingsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toBetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBetslipSystemItemEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toCoefRateChangeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfFastSumDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.OutcomeKfStateDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toOutcomeKfStateDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipItemResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipSystemItemResponse
import com.norlenor.android.norlenor.ui.betslip.di.ForceDisplayVip
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSystemTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getBetTypeAndAmountAndIsVipFreebet
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getAvailableCurrencies
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getExpressOrSystemFastSums
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getSingleFastSums
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.isVip
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getExpressAndSystemVipStateDomain
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getSingleVipStateDomain
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain

import javax.inject.Inject

/**
 * Stateless apart from the injected VIP flag, so one instance can map any number of betslips. In
 * the server-priority path, though, it writes refreshed state back into the BetslipItemDbEntity
 * objects it is given.
 */
class BetslipSourceItemsMapperImpl
/**
 * isForceDisplayVip is passed unchanged into every VIP state calculation, for single items as well
 * as for express and system.
 */
@Inject constructor(
    @ForceDisplayVip private val isForceDisplayVip: Boolean
) : BetslipSourceItemsMapper {

    // Freebets count as enabled for system bets only when both feature flags are on; with either
    // flag off, the system calls below are told freebets are unavailable. The express and single
    // calls never receive this value.
    private fun isFreebetsEnabledForSystems(): Boolean =
        FEATURE_FLAGS.FLAG_FREEBETS.isEnabled() && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()

    // Refreshes the betslip from the server. Each stored item is merged with its server
    // counterpart, and the express and system limits, freebet ids and system types come from
    // serverItems.systemItems. User choices still come from localItems: bet type, typed sum,
    // system position and VIP toggles. The steps must run in this order. Items come first because
    // both the VIP states and the only-VIP flag are derived from them, and the limits must exist
    // before minVipAmount, input states and fast sums can be computed.
    override fun mapWithServerPriority(
        localItems: BetslipDbEntity,
        serverItems: BetslipResponse,
        freebets: BetslipFreebetsDomain?,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        maxPossibleWinAmount: Double,
    ): BetslipEntity {
        // Mutable so the same list can be handed to BetslipEntity after the VIP checks have read
        // it.
        val betslipItems: MutableList<BetslipItemEntity> = mutableListOf()
        // A missing betslipItems list in the response is treated as empty, so every stored item
        // then takes the local fallback path. This call also overwrites outcomeKf and
        // outcomeKfState on the stored items. getBetslipExpressRate runs later, so it multiplies
        // these refreshed values.
        betslipItems.addAll(
            getBetslipItems(
                localItems = localItems.betslipItemsDbEntity,
                serverItems = serverItems.betslipItems ?: listOf(),
                freebets = freebets,
                checkedSingleBetslipFreebets = checkedBetslipFreebets.single,
                betslipSettings = betslipSettings,
                userBalance = userBalance,
                isSingleVip = localItems.isSingleVip,
                betConstraintsDbEntity = betConstraintsDbEntity,
                maxPossibleWinAmount = maxPossibleWinAmount,
                isForceDisplayVip = isForceDisplayVip,
            )
        )
        // Taken from the first system item of the response. It is null when the response has no
        // system items, and then minVipAmount and the input state fall back to Double.MAX_VALUE.
        val expressBetMaxAmount = getExpressMaxBetAmount(serverItems)
        // Falls back to the larger of the live and line minimum bets when the response has no
        // first system item, or when that item has no min.
        val expressBetMinAmount = getExpressMinBetAmount(
            serverItems,
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        // The position stored locally picks the system type among the server items after the
        // first. Out-of-range positions are clamped inside the helper.
        val systemBetMaxAmount = getSystemMaxBetAmount(
            localItems.betslipSystemTypePosition,
            serverItems.systemItems,
        )
        val systemBetMinAmount = getSystemMinBetAmount(
            localItems.betslipSystemTypePosition,
            serverItems.systemItems,
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        // Freebet ids usable for the express, read from the first system item. This is an empty
        // list when there is none.
        val expressAvailFreebets = getExpressAvailFreebets(
            serverItems = serverItems
        )
        val expressVipAvailFreebets = getExpressVipAvailFreebets(
            serverItems = serverItems
        )
        // Null when the response has fewer than two system items, meaning there is no system type
        // to choose.
        val systemType = getSystemType(
            localItems.betslipSystemTypePosition,
            serverItems.systemItems,
        )
        // Turns the stored express bet type and typed sum into the effective currency type, amount
        // and VIP-freebet flag, with the freebet checked for the express taken into account.
        val (expressType: BetTypeEntity, expressAmount: Double?, expressIsVipFreebet: Boolean?) =
            getBetTypeAndAmountAndIsVipFreebet(
                checkedBetslipFreebetDomain = checkedBetslipFreebets.express,
                outcomeRateType = localItems.betslipExpressBetType.toEntity(),
                outcomeRateInputValue = localItems.betslipExpressSum,
            )
        // Same resolution for the system bet, except that freebet use is gated by the two system
        // feature flags.
        val (systemBetType: BetTypeEntity, systemAmount: Double?, systemIsVipFreebet: Boolean?) =
            getBetTypeAndAmountAndIsVipFreebet(
                freebetsIsEnable = isFreebetsEnabledForSystems(),
                checkedBetslipFreebetDomain = checkedBetslipFreebets.system,
                outcomeRateType = localItems.betslipSystemBetType.toEntity(),
                outcomeRateInputValue = localItems.betslipSystemSum,
            )
        // Converted once and shared by the express and system input states and fast sums.
        val betslipSettingsEntity = betslipSettings.toBetslipSettingsEntity(
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        val userBalanceEntity = userBalance.toBalanceEntity()

        // Added to a bet's maximum to form the threshold used by the VIP state. For example, a max
        // of 500.0 with minAddVipAmount 1.0 gives 501.0.
        val minAddVipAmount = betConstraintsDbEntity.minAddVipAmount
        // True if any single item is marked only-VIP. The name says express, but the same flag
        // also feeds the system VIP state, input state and fast sums.
        val expressHasOnlyVipSetBetEnabledItems = betslipItems.any { it.isOnlyVipSetBetEnable }

        // Express VIP state. With no express maximum the threshold becomes Double.MAX_VALUE, so
        // the typed sum cannot reach it. The frozen flag comes from the stored express state.
        val expressVipStateDomain = getExpressAndSystemVipStateDomain(
            betslipItems = betslipItems,
            isVipFreebet = expressIsVipFreebet,
            localIsVip = localItems.isExpressVip,
            isForceDisplayVip = isForceDisplayVip,
            isAutoVipEnable = betslipSettings.isAutoVipEnable,
            summ = expressAmount,
            minVipAmount = expressBetMaxAmount?.plus(minAddVipAmount) ?: Double.MAX_VALUE,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            isAutoVipToggleFrozen = localItems.isAutoVipExpressToggleFrozen
        )
        // Mirrors the express call but uses the system amount, the system maximum and the system's
        // own stored VIP and frozen flags.
        val systemVipStateDomain = getExpressAndSystemVipStateDomain(
            betslipItems = betslipItems,
            isVipFreebet = systemIsVipFreebet,
            localIsVip = localItems.isSystemVip,
            isForceDisplayVip = isForceDisplayVip,
            isAutoVipEnable = betslipSettings.isAutoVipEnable,
            summ = systemAmount,
            minVipAmount = systemBetMaxAmount?.plus(minAddVipAmount) ?: Double.MAX_VALUE,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            isAutoVipToggleFrozen = localItems.isAutoVipSystemToggleFrozen
        )

        // Currency options for the express, built from the user's freebets filtered by the express
        // ids, plus the bonus balance.
        val availableExpressCurrencies = getAvailableCurrencies(
            freebets = freebets,
            availFbIds = expressAvailFreebets,
            availVipFbIds = expressVipAvailFreebets,
            bonusBalance = userBalanceEntity.bonus
        )
        // For the system, the freebet ids come from the selected system type, so no system type
        // means empty id lists.
        val availableSystemCurrencies = getAvailableCurrencies(
            isFreebetsAvailable = isFreebetsEnabledForSystems(),
            availFbIds = systemType?.availFreebets ?: listOf(),
            availVipFbIds = systemType?.vipAvailFreebets ?: listOf(),
            freebets = freebets,
            bonusBalance = userBalanceEntity.bonus
        )
        // Validates the express sum against min, max, balance and the chosen currency. A null
        // maximum becomes Double.MAX_VALUE, so only the lower bound and the balance can fail it.
        val expressInputState = BetslipEntity.getInputState(
            isVip = expressVipStateDomain.isVip(),
            betAmount = expressAmount,
            maxAmount = expressBetMaxAmount ?: Double.MAX_VALUE,
            minAmount = expressBetMinAmount,
            userBalance = userBalanceEntity,
            currencyTypeEntity = expressType,
            availableCurrenciesTypeEntity = availableExpressCurrencies,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            minAddVipAmount = minAddVipAmount
        )
        // The same validation for the system bet, with the system freebet gate passed explicitly.
        val systemInputState = BetslipEntity.getInputState(
            isFreebetsEnabled = isFreebetsEnabledForSystems(),
            isVip = systemVipStateDomain.isVip(),
            betAmount = systemAmount,
            maxAmount = systemBetMaxAmount ?: Double.MAX_VALUE,
            minAmount = systemBetMinAmount,
            userBalance = userBalanceEntity,
            currencyTypeEntity = systemBetType,
            availableCurrenciesTypeEntity = availableSystemCurrencies,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            minAddVipAmount = minAddVipAmount
        )
        // Assembles the result. betslipSystemItems always come from the stored rows, even in this
        // server-priority path, while systemTypeList is built from the response.
        val betslipEntity = BetslipEntity(
            betslipItems = betslipItems,
            betslipExpressRate = getBetslipExpressRate(
                localItems,
            ),
            betslipSystemItems = localItems.betslipSystemItemsDbEntity.toListOfBetslipSystemItemEntity(),
            expressAvailableBetCurrency = availableExpressCurrencies,
            expressMaxBetAmount = expressBetMaxAmount,
            expressMinBetAmount = expressBetMinAmount,
            expressBetAmount = expressAmount,
            expressBetCurrency = expressType,
            expressAvailFreebets = expressAvailFreebets,
            expressVipAvailFreebets = expressVipAvailFreebets,
            expressFastSums = getExpressOrSystemFastSums(
                maxAmount = expressBetMaxAmount,
                minAmount = expressBetMinAmount,
                betslipSettings = betslipSettingsEntity,
                userBalance = userBalanceEntity,
                checkedBetslipFreebetDomain = checkedBetslipFreebets.express,
                betslipFreebetsDomain = freebets,
                availFbIds = expressAvailFreebets,
                availVipFbIds = expressVipAvailFreebets,
                isVip = expressVipStateDomain.isVip(),
                isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems
            ),
            expressVipStateDomain = expressVipStateDomain,
            expressInputState = expressInputState,

            systemAvailableBetCurrency = availableSystemCurrencies,
            systemMaxBetAmount = systemBetMaxAmount,
            systemMinBetAmount = systemBetMinAmount,
            systemType = systemType,
            systemTypeList = getSystemTypeList(
                serverItems.systemItems
            ),
            systemBetAmount = systemAmount,
            systemBetCurrency = systemBetType,
            systemVipStateDomain = systemVipStateDomain,
            systemFastSums = getExpressOrSystemFastSums(
                maxAmount = systemBetMaxAmount,
                minAmount = systemBetMinAmount,
                betslipSettings = betslipSettingsEntity,
                userBalance = userBalanceEntity,
                checkedBetslipFreebetDomain = checkedBetslipFreebets.system,
                betslipFreebetsDomain = freebets,
                availFbIds = systemType?.availFreebets ?: listOf(),
                availVipFbIds = systemType?.vipAvailFreebets ?: listOf(),
                isFreebetsEnabled = isFreebetsEnabledForSystems(),
                isVip = systemVipStateDomain.isVip(),
                isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems
            ),
            systemInputState = systemInputState,
            userBalance = userBalanceEntity,
            betslipSettings = betslipSettingsEntity,
            minAddVipAmount = minAddVipAmount,
            maxPossibleWinAmount = maxPossibleWinAmount
        )
        return betslipEntity
    }

    // Rebuilds the betslip from stored data alone. serverItems is accepted but never read, so
    // limits, freebet ids, system types and outcome states all come from localItems and nothing
    // stored is modified. Apart from the data source, each step matches mapWithServerPriority, in
    // the same order and with the same fallbacks.
    override fun mapWithLocalPriority(
        localItems: BetslipDbEntity,
        serverItems: BetslipResponse,
        freebets: BetslipFreebetsDomain?,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        maxPossibleWinAmount: Double,
    ): BetslipEntity {
        // Every stored item is mapped through toBetslipItemEntity. No coefficient comparison is
        // made and no stored field is changed.
        val betslipItems = getBetslipItemsWithoutServerUpdating(
            localItems = localItems.betslipItemsDbEntity,
            freebets = freebets,
            checkedSingleBetslipFreebets = checkedBetslipFreebets.single,
            betslipSettings = betslipSettings,
            userBalance = userBalance,
            isSingleVip = localItems.isSingleVip,
            betConstraintsDbEntity = betConstraintsDbEntity,
            maxPossibleWinAmount = maxPossibleWinAmount,
            isForceDisplayVip = isForceDisplayVip,
        )
        // Read from the first stored system row, so it is null when no rows are stored.
        val expressBetMaxAmount = getExpressMaxBetAmountWithoutServerUpdating(
            localItems
        )
        // Falls back to the larger of the live and line minimum bets when there is no stored first
        // row or its min is missing.
        val expressBetMinAmount = getExpressMinBetAmountWithoutServerUpdating(
            localItems,
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        // Uses the same clamping rules as the server variant, applied to the stored rows.
        val systemBetMaxAmount = getSystemMaxBetAmountWithoutServerUpdating(
            localItems.betslipSystemTypePosition,
            localItems.betslipSystemItemsDbEntity,
        )
        val systemBetMinAmount = getSystemMinBetAmountWithoutServerUpdating(
            localItems.betslipSystemTypePosition,
            localItems.betslipSystemItemsDbEntity,
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        // Freebet ids for the express, read from the first stored row. The result is an empty list
        // when no rows exist.
        val expressAvailFreebets = getExpressAvailFreebetsWithoutServerUpdating(
            localItems = localItems
        )
        val availableExpressVipFreebets = getExpressVipAvailFreebetsWithoutServerUpdating(
            localItems
        )
        // Null when fewer than two rows are stored.
        val systemType = getSystemTypeWithoutServerUpdating(
            localItems.betslipSystemTypePosition,
            localItems.betslipSystemItemsDbEntity,
        )
        val (expressType: BetTypeEntity, expressAmount: Double?, expressIsVipFreebet: Boolean?) =
            getBetTypeAndAmountAndIsVipFreebet(
                checkedBetslipFreebetDomain = checkedBetslipFreebets.express,
                outcomeRateType = localItems.betslipExpressBetType.toEntity(),
                outcomeRateInputValue = localItems.betslipExpressSum,
            )
        val (systemBetType: BetTypeEntity, systemAmount: Double?, systemIsVipFreebet: Boolean?) =
            getBetTypeAndAmountAndIsVipFreebet(
                freebetsIsEnable = isFreebetsEnabledForSystems(),
                checkedBetslipFreebetDomain = checkedBetslipFreebets.system,
                outcomeRateType = localItems.betslipSystemBetType.toEntity(),
                outcomeRateInputValue = localItems.betslipSystemSum,
            )
        val betslipSettingsEntity = betslipSettings.toBetslipSettingsEntity(
            betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
        )
        val userBalanceEntity = userBalance.toBalanceEntity()

        val minAddVipAmount = betConstraintsDbEntity.minAddVipAmount
        // As in the server path, the only-VIP flag from single items also governs the system bet.
        val expressHasOnlyVipSetBetEnabledItems = betslipItems.any { it.isOnlyVipSetBetEnable }

        val expressVipStateDomain = getExpressAndSystemVipStateDomain(
            betslipItems = betslipItems,
            isVipFreebet = expressIsVipFreebet,
            localIsVip = localItems.isExpressVip,
            isForceDisplayVip = isForceDisplayVip,
            isAutoVipEnable = betslipSettings.isAutoVipEnable,
            summ = expressAmount,
            minVipAmount = expressBetMaxAmount?.plus(minAddVipAmount) ?: Double.MAX_VALUE,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            isAutoVipToggleFrozen = localItems.isAutoVipExpressToggleFrozen
        )
        val systemVipStateDomain = getExpressAndSystemVipStateDomain(
            betslipItems = betslipItems,
            isVipFreebet = systemIsVipFreebet,
            localIsVip = localItems.isSystemVip,
            isForceDisplayVip = isForceDisplayVip,
            isAutoVipEnable = betslipSettings.isAutoVipEnable,
            summ = systemAmount,
            minVipAmount = systemBetMaxAmount?.plus(minAddVipAmount) ?: Double.MAX_VALUE,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            isAutoVipToggleFrozen = localItems.isAutoVipSystemToggleFrozen
        )
        val availableExpressCurrencies = getAvailableCurrencies(
            freebets = freebets,
            availFbIds = expressAvailFreebets,
            availVipFbIds = availableExpressVipFreebets,
            bonusBalance = userBalanceEntity.bonus
        )
        val availableSystemCurrencies = getAvailableCurrencies(
            isFreebetsAvailable = isFreebetsEnabledForSystems(),
            availFbIds = systemType?.availFreebets ?: listOf(),
            availVipFbIds = systemType?.vipAvailFreebets ?: listOf(),
            freebets = freebets,
            bonusBalance = userBalanceEntity.bonus
        )
        val expressInputState = BetslipEntity.getInputState(
            isVip = expressVipStateDomain.isVip(),
            betAmount = expressAmount,
            maxAmount = expressBetMaxAmount ?: Double.MAX_VALUE,
            minAmount = expressBetMinAmount,
            userBalance = userBalanceEntity,
            currencyTypeEntity = expressType,
            availableCurrenciesTypeEntity = availableExpressCurrencies,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            minAddVipAmount = minAddVipAmount
        )
        val systemInputState = BetslipEntity.getInputState(
            isFreebetsEnabled = isFreebetsEnabledForSystems(),
            isVip = systemVipStateDomain.isVip(),
            betAmount = systemAmount,
            maxAmount = systemBetMaxAmount ?: Double.MAX_VALUE,
            minAmount = systemBetMinAmount,
            userBalance = userBalanceEntity,
            currencyTypeEntity = systemBetType,
            availableCurrenciesTypeEntity = availableSystemCurrencies,
            isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems,
            minAddVipAmount = minAddVipAmount
        )
        // Same shape as the server-priority result, except that systemTypeList is built from the
        // stored rows.
        val betslipEntity = BetslipEntity(
            betslipItems = betslipItems,
            betslipExpressRate = getBetslipExpressRate(
                localItems,
            ),
            betslipSystemItems = localItems.betslipSystemItemsDbEntity.toListOfBetslipSystemItemEntity(),
            expressAvailableBetCurrency = availableExpressCurrencies,
            expressMaxBetAmount = expressBetMaxAmount,
            expressMinBetAmount = expressBetMinAmount,
            expressBetAmount = expressAmount,
            expressBetCurrency = expressType,
            expressAvailFreebets = expressAvailFreebets,
            expressVipAvailFreebets = availableExpressVipFreebets,
            expressFastSums = getExpressOrSystemFastSums(
                maxAmount = expressBetMaxAmount,
                minAmount = expressBetMinAmount,
                betslipSettings = betslipSettingsEntity,
                userBalance = userBalanceEntity,
                checkedBetslipFreebetDomain = checkedBetslipFreebets.express,
                betslipFreebetsDomain = freebets,
                availFbIds = expressAvailFreebets,
                availVipFbIds = availableExpressVipFreebets,
                isVip = expressVipStateDomain.isVip(),
                isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems
            ),
            expressVipStateDomain = expressVipStateDomain,
            expressInputState = expressInputState,

            systemAvailableBetCurrency = availableSystemCurrencies,
            systemMaxBetAmount = systemBetMaxAmount,
            systemMinBetAmount = systemBetMinAmount,
            systemType = systemType,
            systemTypeList = getSystemTypeListWithoutServerUpdating(
                localItems.betslipSystemItemsDbEntity
            ),
            systemBetAmount = systemAmount,
            systemBetCurrency = systemBetType,
            systemVipStateDomain = systemVipStateDomain,
            systemFastSums = getExpressOrSystemFastSums(
                maxAmount = systemBetMaxAmount,
                minAmount = systemBetMinAmount,
                betslipSettings = betslipSettingsEntity,
                userBalance = userBalanceEntity,
                checkedBetslipFreebetDomain = checkedBetslipFreebets.system,
                betslipFreebetsDomain = freebets,
                availFbIds = systemType?.availFreebets ?: listOf(),
                availVipFbIds = systemType?.vipAvailFreebets ?: listOf(),
                isFreebetsEnabled = isFreebetsEnabledForSystems(),
                isVip = systemVipStateDomain.isVip(),
                isOnlyVipSetBetEnable = expressHasOnlyVipSetBetEnabledItems
            ),
            systemInputState = systemInputState,
            userBalance = userBalanceEntity,
            betslipSettings = betslipSettingsEntity,
            minAddVipAmount = minAddVipAmount,
            maxPossibleWinAmount = maxPossibleWinAmount
        )
        return betslipEntity
    }

    // Maps each stored item's (eventId, outcomeIdPos) pair to LOCKED or AVAILABLE. The outcomeMdSt
    // value is taken from the matching server item when there is one and from the stored item
    // otherwise. Server items with no stored counterpart are ignored. If two stored items share a
    // pair, associate keeps the later one.
    private fun getBetslipOutcomesStates(
        localItems: List<BetslipItemDbEntity>,
        serverItems: List<BetslipItemResponse>,
    ): Map<Pair<Long, Int>, OutcomeStateEntity> {
        return localItems.associate {
            // Linear search for each local item. A server item matches only when both eventId and
            // outcomeIdPos are equal.
            val serverItem = serverItems.find { serverItem ->
                serverItem.eventId == it.eventId &&
                        serverItem.outcomeIdPos == it.outcomeIdPos
            }
            // Because of the match condition, the key is the same as the local pair; only the
            // state source differs. Example: stored outcomeMdSt 0, server outcomeMdSt 1, gives
            // LOCKED.
            if (serverItem != null) {
                Pair(serverItem.eventId, serverItem.outcomeIdPos) to if (
                    serverItem.outcomeMdSt == 1
                ) {
                    OutcomeStateEntity.LOCKED
                } else {
                    OutcomeStateEntity.AVAILABLE
                }
            } else {
                // There is no server counterpart, so the stored outcomeMdSt decides. A value of 1
                // gives LOCKED and anything else gives AVAILABLE.
                Pair(it.eventId, it.outcomeIdPos) to if (
                    it.outcomeMdSt == 1
                ) {
                    OutcomeStateEntity.LOCKED
                } else {
                    OutcomeStateEntity.AVAILABLE
                }
            }
        }
    }

    // Local-only version of the state map: each stored item's own outcomeMdSt decides, 1 giving
    // LOCKED and anything else AVAILABLE.
    private fun getBetslipOutcomesStatesFromLocalItems(
        localItems: List<BetslipItemDbEntity>
    ): Map<Pair<Long, Int>, OutcomeStateEntity> {
        return localItems.associate {
            Pair(it.eventId, it.outcomeIdPos) to if (
                it.outcomeMdSt == 1
            ) {
                OutcomeStateEntity.LOCKED
            } else {
                OutcomeStateEntity.AVAILABLE
            }
        }
    }

    // Builds one entity per stored item, in stored order, merging the fields of the matching
    // server item when there is one. Server items that match no stored item are dropped.
    @Suppress("ComplexMethod")
    private fun getBetslipItems(
        localItems: List<BetslipItemDbEntity>,
        serverItems: List<BetslipItemResponse>,
        freebets: BetslipFreebetsDomain?,
        checkedSingleBetslipFreebets: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        maxPossibleWinAmount: Double,
        isSingleVip: SingleVip,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        isForceDisplayVip: Boolean,
    ): List<BetslipItemEntity> {
        val betslipItemEntities: MutableList<BetslipItemEntity> = mutableListOf()

        // Computed before the loop so that every item's fast sums see the refreshed states of all
        // items, including items on the fallback path.
        val betslipOutcomesStates = getBetslipOutcomesStates(
            localItems = localItems,
            serverItems = serverItems
        )
        // Matching uses the same eventId and outcomeIdPos pair as getBetslipOutcomesStates.
        localItems.forEach { localItem ->
            val serverItem = serverItems.find { serverItem ->
                serverItem.eventId == localItem.eventId &&
                        serverItem.outcomeIdPos == localItem.outcomeIdPos
            }
            // Matched item: names, kf, status, limits and freebet ids come from the server, while
            // sport id, update and mm ids, and the user's bet inputs come from the stored row.
            if (serverItem != null) {
                // A new direction is recorded only when outcomeMdKf is 1 and the kf actually
                // differs. Example: stored 1.80, server 1.95 and outcomeMdKf 1 give INCREASE. With
                // outcomeMdKf 0, or an equal kf, the previously stored direction carries over.
                val outcomeKfState =
                    if (serverItem.outcomeMdKf == 1 && serverItem.outcomeKf > localItem.outcomeKf) {
                        OutcomeKfStateEntity.INCREASE
                    } else if (serverItem.outcomeMdKf == 1 && serverItem.outcomeKf < localItem.outcomeKf) {
                        OutcomeKfStateEntity.DECREASE
                    } else {
                        // Carrying over the stored state keeps a direction marker from an earlier
                        // refresh when the kf has not moved since.
                        when (localItem.outcomeKfState) {
                            OutcomeKfStateDbEntity.DEFAULT -> OutcomeKfStateEntity.DEFAULT
                            OutcomeKfStateDbEntity.INCREASE -> OutcomeKfStateEntity.INCREASE
                            OutcomeKfStateDbEntity.DECREASE -> OutcomeKfStateEntity.DECREASE
                        }
                    }
                // Written back into the caller's stored item so that the next comparison starts
                // from this refresh.
                localItem.outcomeKfState = outcomeKfState.toOutcomeKfStateDbEntity()
                // Overwritten even when outcomeMdKf is not 1, so a kf change without that flag
                // updates the value while leaving the stored direction in place.
                localItem.outcomeKf = serverItem.outcomeKf

                // Same rule as in getBetslipOutcomesStates: an outcomeMdSt of 1 means LOCKED.
                val outcomeState = if (serverItem.outcomeMdSt == 1) {
                    OutcomeStateEntity.LOCKED
                } else {
                    OutcomeStateEntity.AVAILABLE
                }
                // The converted flag decides the entity's live status and the minimum bet. The VIP
                // call below, however, receives the raw stored eventIsLive.
                val isEventLive = serverItem.eventIsLive.toBoolean()

                // The item becomes only-VIP when rb equals 3. The mapper's callers OR this flag
                // across all items for express and system.
                val isOnlyVipSetBetEnabled = serverItem.rb == 3

                // The checked freebet is looked up by this outcome's event and position. With no
                // entry, the type and amount follow the stored bet type and typed value.
                val betTypeAndAmountAndIsVipFreeBetEnable =
                    getBetTypeAndAmountAndIsVipFreebet(
                        checkedBetslipFreebetDomain = checkedSingleBetslipFreebets[
                            BetslipOutcomeIdDomain(
                                eventId = serverItem.eventId,
                                posId = serverItem.outcomeIdPos,
                            )
                        ],
                        outcomeRateType = localItem.outcomeRateType.toEntity(),
                        outcomeRateInputValue = localItem.outcomeRateInputValue,
                    )
                val betType = betTypeAndAmountAndIsVipFreeBetEnable.first

                val amount = betTypeAndAmountAndIsVipFreeBetEnable.second
                val isVipFreebetEnabled = betTypeAndAmountAndIsVipFreeBetEnable.third

                // The maximum comes from the server per outcome. The minimum depends on whether
                // the event is live, using the bet constraints.
                val maxBetAmount = serverItem.outcomeMaxAmount
                val minBetAmount = betConstraintsDbEntity.getMinBetAmount(isEventLive)
                val betslipSettingsEntity = betslipSettings.toBetslipSettingsEntity(
                    betConstraintsDbEntity.maxFromLiveAndLineMinimumBet
                )
                val userBalanceEntity = userBalance.toBalanceEntity()

                // Missing id lists in the response become empty lists, so the freebet currency
                // offers for this outcome are then empty.
                val availFreebets = serverItem.availFreebets ?: listOf()
                val availVipFreebets = serverItem.availVipFreebets ?: listOf()

                // Currency options offered for this single bet: freebets filtered by this
                // outcome's ids, plus the bonus balance.
                val availableCurrencies = getAvailableCurrencies(
                    freebets = freebets,
                    availFbIds = availFreebets,
                    availVipFbIds = availVipFreebets,
                    bonusBalance = userBalanceEntity.bonus
                )
                val minAddVipAmount = betConstraintsDbEntity.minAddVipAmount

                // The single VIP state also receives the total item count and the shared SingleVip
                // setting. The threshold is the server maximum plus minAddVipAmount, for example
                // 200.0 + 1.0 = 201.0.
                val vipStateDomain = getSingleVipStateDomain(
                    itemsSize = localItems.size,
                    eventIsLive = localItem.eventIsLive,
                    isForceDisplayVip = isForceDisplayVip,
                    isVipFreebet = isVipFreebetEnabled,
                    isSingleVip = isSingleVip,
                    eventId = serverItem.eventId,
                    isAutoVipEnable = betslipSettings.isAutoVipEnable,
                    summ = amount,
                    minVipAmount = maxBetAmount + minAddVipAmount,
                    isOnlyVipSetBetEnable = isOnlyVipSetBetEnabled
                )

                // Validates this single's amount against its own min and max, the balance and the
                // chosen currency.
                val inputState = BetslipEntity.Companion.getInputState(
                    isVip = vipStateDomain.isVip(),
                    betAmount = amount,
                    maxAmount = maxBetAmount,
                    minAmount = minBetAmount,
                    userBalance = userBalanceEntity,
                    currencyTypeEntity = betType,
                    availableCurrenciesTypeEntity = availableCurrencies,
                    isOnlyVipSetBetEnable = isOnlyVipSetBetEnabled,
                    minAddVipAmount = minAddVipAmount
                )

                // Missing score text becomes an empty string, and the amount symbol is always left
                // empty here.
                val betslipItemEntity = BetslipItemEntity(
                    eventId = serverItem.eventId,
                    eventIdUpdate = localItem.eventIdUpdate,
                    eventIdMm = localItem.eventIdMm,
                    eventSportId = localItem.sportId,
                    eventName = serverItem.eventName,
                    eventIsLive = isEventLive,
                    outcomePosId = serverItem.outcomeIdPos,
                    outcomeName = serverItem.outcomeName,
                    outcomeKf = serverItem.outcomeKf,
                    outcomeKfState = outcomeKfState,
                    outcomeState = outcomeState,
                    msgF = serverItem.outcomeModificationMessages?.msgF,
                    msgN = serverItem.outcomeModificationMessages?.msgN,

                    availableBetCurrency = availableCurrencies,
                    betType = betType,
                    betAmount = amount,
                    betAmountSymbol = "",
                    betMaxAmount = maxBetAmount,
                    betMinAmount = minBetAmount,
                    betslipSettings = betslipSettingsEntity,
                    userBalance = userBalanceEntity,
                    vipStateDomain = vipStateDomain,
                    isOnlyVipSetBetEnable = isOnlyVipSetBetEnabled,
                    inputState = inputState,
                    outcomeScore = serverItem.scoreEvent ?: "",
                    outcomeTimeName = serverItem.outcomeTimeName,
                    outcomeMin = serverItem.outcomeMin,
                    outcomeMdMin = serverItem.outcomeMdMin,
                    outcomeTMdMin = serverItem.outcomeTMdMin,
                    outcomeStopMin = serverItem.outcomeStopMin,
                    outcomeTimeType = serverItem.outcomeTimeType,
                    outcomeTimeTypeFl = serverItem.outcomeTimeTypeFl,
                    outcomeDateEvStr = serverItem.outcomeDateEvStr,
                    maxPossibleWinAmount = maxPossibleWinAmount,
                    minAddVipAmount = minAddVipAmount,
                    availFreebets = availFreebets,
                    availVipFreebets = availVipFreebets,
                    fastSums = getSingleFastSums(
                        maxAmount = maxBetAmount,
                        minAmount = minBetAmount,
                        betslipSettings = betslipSettingsEntity,
                        userBalance = userBalanceEntity,
                        betslipOutcomesStates = betslipOutcomesStates,
                        checkedSingleBetslipFreebets = checkedSingleBetslipFreebets,
                        betslipFreebetsDomain = freebets,
                        availFbIds = availFreebets,
                        availVipFbIds = availVipFreebets,
                        isVip = vipStateDomain.isVip(),
                        isOnlyVipSetBetEnable = isOnlyVipSetBetEnabled
                    )
                )
                betslipItemEntities.add(betslipItemEntity)
            } else {
                // Fallback for a stored item with no server counterpart: it is converted from its
                // stored fields, but it still shares the state map, so the fast sums see other
                // items' server states.
                val betslipItemEntity = localItem.toBetslipItemEntity(
                    itemsSize = localItems.size,
                    freebets = freebets,
                    checkedSingleBetslipFreebets = checkedSingleBetslipFreebets,
                    betslipSettings = betslipSettings,
                    userBalance = userBalance,
                    isSingleVip = isSingleVip,
                    betConstraintsDbEntity = betConstraintsDbEntity,
                    maxPossibleWinAmount = maxPossibleWinAmount,
                    isForceDisplayVip = isForceDisplayVip,
                    betslipOutcomesStates = betslipOutcomesStates,
                )
                betslipItemEntities.add(betslipItemEntity)
            }
        }
        return betslipItemEntities
    }

    // Local-only item mapping. Each stored row is converted with the state map built from stored
    // outcomeMdSt values, and the result keeps stored order.
    private fun getBetslipItemsWithoutServerUpdating(
        localItems: List<BetslipItemDbEntity>,
        freebets: BetslipFreebetsDomain?,
        checkedSingleBetslipFreebets: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
        betslipSettings: BetslipSettingsDbEntity,
        userBalance: BalanceDbEntity,
        maxPossibleWinAmount: Double,
        isSingleVip: SingleVip,
        betConstraintsDbEntity: BetConstraintsDbEntity,
        isForceDisplayVip: Boolean,
    ): MutableList<BetslipItemEntity> {
        val betslipOutcomesStates = getBetslipOutcomesStatesFromLocalItems(
            localItems = localItems
        )
        return localItems.map { localItem ->
            localItem.toBetslipItemEntity(
                itemsSize = localItems.size,
                freebets = freebets,
                checkedSingleBetslipFreebets = checkedSingleBetslipFreebets,
                betslipSettings = betslipSettings,
                userBalance = userBalance,
                maxPossibleWinAmount = maxPossibleWinAmount,
                isSingleVip = isSingleVip,
                betConstraintsDbEntity = betConstraintsDbEntity,
                isForceDisplayVip = isForceDisplayVip,
                betslipOutcomesStates = betslipOutcomesStates
            )
        }.toMutableList()
    }

    // Product of the outcomeKf of all stored items. In the server-priority path these values have
    // already been refreshed by getBetslipItems.
    private fun getBetslipExpressRate(
        localItems: BetslipDbEntity
    ): Double? {
        // Starting from null for zero or one items makes the multiplication below do nothing, so
        // no express rate exists. Example: 1.5, 2.0 and 1.2 give 3.6.
        var betslipExpressRate = if (localItems.betslipItemsDbEntity.size > 1) 1.0 else null
        localItems.betslipItemsDbEntity.forEach { betslipItemDbEntity ->
            betslipExpressRate = betslipExpressRate?.times(
                betslipItemDbEntity.outcomeKf
            )
        }
        return betslipExpressRate
    }

    // Express maximum from the first system item of the response. It is null when systemItems is
    // null or empty, or when that item has no max.
    private fun getExpressMaxBetAmount(
        serverItems: BetslipResponse,
    ): Double? {
        return serverItems.systemItems?.let { it1 ->
            it1.firstOrNull()?.let { betslipSystemItemResponse ->
                betslipSystemItemResponse.max
            }
        }
    }

    // Stored counterpart of getExpressMaxBetAmount: null when no stored rows exist.
    private fun getExpressMaxBetAmountWithoutServerUpdating(
        localItems: BetslipDbEntity,
    ): Double? {
        return localItems.betslipSystemItemsDbEntity.firstOrNull()?.max
    }

    // Stored counterpart of getExpressAvailFreebets. A missing row or missing list both become
    // empty.
    private fun getExpressAvailFreebetsWithoutServerUpdating(
        localItems: BetslipDbEntity,
    ): List<Long> {
        return localItems.betslipSystemItemsDbEntity.firstOrNull()?.availFreebets
            ?: listOf()
    }

    private fun getExpressVipAvailFreebetsWithoutServerUpdating(
        localItems: BetslipDbEntity,
    ): List<Long> {
        return localItems.betslipSystemItemsDbEntity.firstOrNull()?.vipAvailFreebets
            ?: listOf()
    }

    // The ids come from the first system item. A null systemItems list, no first item or a null
    // list all become empty.
    private fun getExpressAvailFreebets(
        serverItems: BetslipResponse,
    ): List<Long> {
        return serverItems.systemItems?.let { it1 ->
            it1.firstOrNull()?.availFreebets
        } ?: listOf()
    }

    // VIP freebet ids, with the same source and empty fallback as getExpressAvailFreebets.
    private fun getExpressVipAvailFreebets(
        serverItems: BetslipResponse,
    ): List<Long> {
        return serverItems.systemItems?.let { it1 ->
            it1.firstOrNull()?.vipAvailFreebets
        } ?: listOf()
    }

    // The server minimum for the express. The fallback covers a null list, an empty list and a
    // null min.
    private fun getExpressMinBetAmount(
        serverItems: BetslipResponse,
        maxFromLiveAndLineMinimumBet: Double
    ): Double {
        return serverItems.systemItems?.let { it1 ->
            it1.firstOrNull()?.let { betslipSystemItemResponse ->
                betslipSystemItemResponse.min
            }
        } ?: maxFromLiveAndLineMinimumBet
    }

    // Stored counterpart of getExpressMinBetAmount, with the same fallback.
    private fun getExpressMinBetAmountWithoutServerUpdating(
        localItems: BetslipDbEntity,
        maxFromLiveAndLineMinimumBet: Double
    ): Double {
        return localItems.betslipSystemItemsDbEntity.firstOrNull()?.min
            ?: maxFromLiveAndLineMinimumBet
    }

    // The first system item describes the express; the following ones are the system types.
    private fun getSystemMaxBetAmount(
        position: Int,
        systemItems: List<BetslipSystemItemResponse>?,
    ): Double? = if ((systemItems?.size ?: 0) < 2) {
        // Fewer than two items means there is no system type beyond the express entry, so no
        // maximum applies.
        null
    } else {
        systemItems?.let {
            // Drops the express entry so that position 0 addresses the first system type.
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            // Positions past the end clamp to the last type. Example: three items give two types,
            // so position 5 reads the second type's max.
            if (position >= systemTypes.size) {
                systemTypes.last().max
            } else {
                // Only negative positions reach null here, because getOrNull returns null for
                // them.
                systemTypes.getOrNull(position)?.max
            }
        }
    }

    // Stored counterpart of getSystemMaxBetAmount, with the same rules: fewer than two rows gives
    // null, too large a position clamps to the last type, and a negative one gives null.
    private fun getSystemMaxBetAmountWithoutServerUpdating(
        position: Int,
        systemItems: List<BetslipSystemItemDbEntity>?,
    ): Double? = if ((systemItems?.size ?: 0) < 2) {
        null
    } else {
        systemItems?.let {
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            if (position >= systemTypes.size) {
                systemTypes.last().max
            } else {
                systemTypes.getOrNull(position)?.max
            }
        }
    }

    // The system minimum for the selected position, with the same clamping as the maximum. A
    // missing list, fewer than two items, a negative position or a null min all yield the larger
    // of the live and line minimum bets.
    private fun getSystemMinBetAmount(
        position: Int,
        systemItems: List<BetslipSystemItemResponse>?,
        maxFromLiveAndLineMinimumBet: Double
    ): Double {
        // A single item is only the express entry, so the default minimum applies.
        return if ((systemItems?.size ?: 0) < 2) {
            maxFromLiveAndLineMinimumBet
        } else {
            systemItems?.let {
                val systemTypes = systemItems.subList(
                    1, systemItems.size
                )
                if (position >= systemTypes.size) {
                    systemTypes.last().min
                } else {
                    systemTypes.getOrNull(position)?.min
                }
            } ?: maxFromLiveAndLineMinimumBet
        }
    }

    // Stored counterpart of getSystemMinBetAmount, with identical clamping and fallback.
    private fun getSystemMinBetAmountWithoutServerUpdating(
        position: Int,
        systemItems: List<BetslipSystemItemDbEntity>?,
        maxFromLiveAndLineMinimumBet: Double
    ): Double {
        return if ((systemItems?.size ?: 0) < 2) {
            maxFromLiveAndLineMinimumBet
        } else {
            systemItems?.let {
                val systemTypes = systemItems.subList(
                    1, systemItems.size
                )
                if (position >= systemTypes.size) {
                    systemTypes.last().min
                } else {
                    systemTypes.getOrNull(position)?.min
                }
            } ?: maxFromLiveAndLineMinimumBet
        }
    }

    // Builds the selected system type from the response, clamping positions past the end to the
    // last type. The result is null for fewer than two items or a negative position.
    private fun getSystemType(
        position: Int,
        systemItems: List<BetslipSystemItemResponse>?,
    ): BetslipSystemTypeEntity? = if ((systemItems?.size ?: 0) < 2) {
        null
    } else {
        systemItems?.let {
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            val systemType = if (position >= systemTypes.size) {
                systemTypes.last()
            } else {
                systemTypes.getOrNull(position)
            }
            systemType?.let {
                // The display name joins the winning outcome count and the total count, for
                // example 2 and 3 give "2/3". Null freebet lists in the response become empty
                // lists.
                BetslipSystemTypeEntity(
                    name = "${it.outcomeCountForWin}/${it.outcomeCount}",
                    variants = it.variantsCount.toInt(),
                    kf = it.kf,
                    availFreebets = systemType.availFreebets ?: listOf(),
                    vipAvailFreebets = systemType.vipAvailFreebets ?: listOf()
                )
            }
        }
    }

    // Stored counterpart of getSystemType. The stored freebet lists are passed as they are,
    // without an empty-list fallback.
    private fun getSystemTypeWithoutServerUpdating(
        position: Int,
        systemItems: List<BetslipSystemItemDbEntity>?,
    ): BetslipSystemTypeEntity? = if ((systemItems?.size ?: 0) < 2) {
        null
    } else {
        systemItems?.let {
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            val systemType = if (position >= systemTypes.size) {
                systemTypes.last()
            } else {
                systemTypes.getOrNull(position)
            }
            systemType?.let {
                BetslipSystemTypeEntity(
                    name = "${it.outcomeCountForWin}/${it.outcomeCount}",
                    variants = it.variantsCount.toInt(),
                    kf = it.kf,
                    availFreebets = systemType.availFreebets,
                    vipAvailFreebets = systemType.vipAvailFreebets
                )
            }
        }
    }

    // Lists every system type offered, skipping the express entry, so that the user can pick a
    // position. The result is null when there are fewer than two items.
    private fun getSystemTypeList(
        systemItems: List<BetslipSystemItemResponse>?,
    ): List<BetslipSystemTypeEntity>? = if ((systemItems?.size ?: 0) < 2) {
        null
    } else {
        systemItems?.let {
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            // Order follows the response, so index i in this list is the same position that
            // getSystemType and the limit helpers resolve.
            systemTypes.map {
                BetslipSystemTypeEntity(
                    name = "${it.outcomeCountForWin}/${it.outcomeCount}",
                    variants = it.variantsCount.toInt(),
                    kf = it.kf,
                    availFreebets = it.availFreebets ?: listOf(),
                    vipAvailFreebets = it.vipAvailFreebets ?: listOf()
                )
            }
        }
    }

    // Stored counterpart of getSystemTypeList, with stored freebet lists copied without a
    // fallback.
    private fun getSystemTypeListWithoutServerUpdating(
        systemItems: List<BetslipSystemItemDbEntity>?,
    ): List<BetslipSystemTypeEntity>? = if ((systemItems?.size ?: 0) < 2) {
        null
    } else {
        systemItems?.let {
            val systemTypes = systemItems.subList(
                1, systemItems.size
            )
            systemTypes.map {
                BetslipSystemTypeEntity(
                    name = "${it.outcomeCountForWin}/${it.outcomeCount}",
                    variants = it.variantsCount.toInt(),
                    kf = it.kf,
                    availFreebets = it.availFreebets,
                    vipAvailFreebets = it.vipAvailFreebets
                )
            }
        }
    }

    // Converts settings back to the stored form for saving. The currency symbol is taken from
    // LoginController at call time, not from the entity, so the saved value reflects the current
    // login state.
    override fun mapToBetslipSettingsDbEntity(
        betslipSettingsEntity: BetslipSettingsEntity,
    ): BetslipSettingsDbEntity {
        return BetslipSettingsDbEntity(
            favoriteBetSum = betslipSettingsEntity.fastSums.toListOfFastSumDbEntity(),
            clearBetslip = betslipSettingsEntity.isNeedClearBasket,
            showWarningOnClear = betslipSettingsEntity.showWarningOnClear,
            rememberLastBet = betslipSettingsEntity.rememberBet,
            currencySymbol = LoginController.currencyIco,
            coefRateChange = betslipSettingsEntity.coefRateChange.toCoefRateChangeDbEntity(),
            isAutoVipEnable = betslipSettingsEntity.isAutoVipEnable,
        )
    }
}
