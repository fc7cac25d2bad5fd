/*
 * Drives a screen listing the freebets a user can pick for the current single, express or system
 * bet in the betslip, and turns list clicks into check or uncheck calls on the matching use case.
 * On its action, the executor combines three betslip streams with the checked type read from
 * state. It filters the active freebets for that type and dispatches each result as an update
 * message. Item clicks and currency resets act on the same checked type and then publish
 * Label.Close.
 */
package com.pelrora.freebets.impl.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.freebets.api.domain.models.BetslipFreebetItemDomain
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedType
import com.pelrora.freebets.api.domain.models.OutcomeState
import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.impl.domain.models.BetslipFreebetsDomainComposition
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.Intent
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.Label
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.State
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Freebet calls never pass isVip = true, and the VIP list is always built empty, so only the
 * not-VIP list can drive a selection.
 */
internal class FreebetsSelectionListExecutorImpl(
    private val subscribeOnActiveBetslipFreebets: SubscribeOnActiveBetslipFreebetsUseCase,
    private val subscribeOnCheckedBetslipFreebetsUseCase: SubscribeOnCheckedBetslipFreebetsUseCase,
    private val subscribeOnShortBetslipDataForFreebetsUseCase: SubscribeOnShortBetslipDataForFreebetsUseCase,

    private val checkSingleFreebetUseCase: CheckSingleFreebetUseCase,
    private val checkExpressFreebetUseCase: CheckExpressFreebetUseCase,
    private val checkSystemFreebetUseCase: CheckSystemFreebetUseCase,

    private val unCheckSingleFreebetUseCase: UnCheckSingleFreebetUseCase,
    private val unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase,
    private val unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase,

    private val removeSingleSavedSumByEventId: (Long) -> Unit,
    private val removeExpressSavedSum: () -> Unit,
    private val removeSystemSavedSum: () -> Unit,

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

    /**
     * Starts the only subscription; the flow runs until the executor's scope is cancelled.
     */
    override fun executeAction(action: Unit, getState: () -> State) {
        scope.launch {
            // The checked type is read once here, so a later change to state.checkedType does not
            // change what this running flow filters for.
            subscribeOnAllRequiredDataStreams(getState().checkedType)
                .map(::toMessages)
                .flowOn(defaultDispatcher)
                .collect(::dispatch)
        }
    }

    /**
     * Each intent is handled synchronously on the caller's thread; only executeAction launches a
     * coroutine.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.ItemClick -> onItemClick(intent.id, getState())
            Intent.Close -> publish(Label.Close)
            Intent.OnResetToMainCurrency -> onResetToMainCurrency(getState())
        }
    }

    /**
     * Resolves the clicked id against the last dispatched not-VIP list rather than the raw active
     * freebets, so only a freebet the user could see can be checked.
     */
    private fun onItemClick(id: Long, state: State) {
        // If the list has not arrived yet or holds no freebet with that id, the click is ignored
        // and the screen stays open.
        val freebet = state.preparedNotVipActiveBetslipFreebets
            ?.freebets
            ?.firstOrNull {
                it.freebetId == id
            }
            ?: return

        // The bet type picks which check use case gets the freebet's id and sum; Single also
        // passes the event and position it belongs to.
        when (val type = state.checkedType) {
            CheckedType.Express -> {
                checkExpressFreebetUseCase.execute(
                    freebetId = freebet.freebetId,
                    freebetSum = freebet.freebetSum,
                    isVip = false,
                )
            }

            is CheckedType.Single -> {
                checkSingleFreebetUseCase.execute(
                    eventId = type.eventId,
                    posId = type.posId,
                    freebetId = freebet.freebetId,
                    freebetSum = freebet.freebetSum,
                    isVip = false,
                )
            }

            CheckedType.System -> {
                checkSystemFreebetUseCase.execute(
                    freebetId = freebet.freebetId,
                    freebetSum = freebet.freebetSum,
                    isVip = false,
                )
            }
        }

        // Closes the screen after any successful check, whatever the bet type.
        publish(Label.Close)
    }

    /**
     * Because combine emits only after every source has emitted once, no message is dispatched
     * until all three use case flows have produced a value.
     */
    private fun subscribeOnAllRequiredDataStreams(
        checkedType: CheckedType,
    ): Flow<BetslipFreebetsDomainComposition?> {
        // The checked type is wrapped in a one-shot flow so it can sit in combine; combine keeps
        // reusing its single value as the other three streams emit.
        return combine(
            flow { emit(checkedType) },
            flow2 = subscribeOnShortBetslipDataForFreebetsUseCase.execute(),
            flow3 = subscribeOnCheckedBetslipFreebetsUseCase.execute(),
            flow4 = subscribeOnActiveBetslipFreebets.execute()
        ) { type, shortBetslipDataForFreebets, checkedBetslipFreebets, activeBetslipFreebets ->
            prepareBetslipFreebets(
                checkedType = type,
                shortBetslipDataForFreebets = shortBetslipDataForFreebets,
                checkedBetslipFreebets = checkedBetslipFreebets,
                freebetsActiveFreebets = activeBetslipFreebets,
            )
        }
    }

    /**
     * Returns null when betslip data or active freebets are missing; toMessages then turns that
     * into a message with both lists null.
     */
    private fun prepareBetslipFreebets(
        checkedType: CheckedType,
        shortBetslipDataForFreebets: ShortBetslipDataForFreebetsDomain?,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        freebetsActiveFreebets: BetslipFreebetsDomain?,
    ): BetslipFreebetsDomainComposition? {
        shortBetslipDataForFreebets ?: return null
        freebetsActiveFreebets ?: return null

        // Express and System filter against one type-wide allowed set; Single looks up the allowed
        // set of its own betslip item.
        return when (checkedType) {
            CheckedType.Express -> prepareExpressBetslipFreebets(
                checkedBetslipFreebets = checkedBetslipFreebets,
                freebetsActiveFreebets = freebetsActiveFreebets,
                shortBetslipDataForFreebets = shortBetslipDataForFreebets,
            )

            is CheckedType.Single -> prepareSingleBetslipFreebets(
                checkedType = checkedType,
                shortBetslipDataForFreebets = shortBetslipDataForFreebets,
                checkedBetslipFreebets = checkedBetslipFreebets,
                freebetsActiveFreebets = freebetsActiveFreebets,
            )

            CheckedType.System -> prepareSystemBetslipFreebets(
                checkedBetslipFreebets = checkedBetslipFreebets,
                freebetsActiveFreebets = freebetsActiveFreebets,
                shortBetslipDataForFreebets = shortBetslipDataForFreebets,
            )
        }
    }

    /**
     * Example: active ids 1, 2, 3 with order 3, 1, 2, systemAvailFreebets {1, 3} and checked
     * system freebet 3 give the list [1].
     */
    private fun prepareSystemBetslipFreebets(
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        freebetsActiveFreebets: BetslipFreebetsDomain,
        shortBetslipDataForFreebets: ShortBetslipDataForFreebetsDomain,
    ): BetslipFreebetsDomainComposition {
        val checkedFreebet = checkedBetslipFreebets.system
        val systemAvailFreebets = shortBetslipDataForFreebets.systemAvailFreebets

        // The freebet already checked on the system bet is left out; when none is checked, the
        // null comparison drops nothing.
        val freebets = freebetsActiveFreebets.freebets
            .filter { activeFreebet -> activeFreebet.freebetId in systemAvailFreebets }
            .filterNot { it.freebetId == checkedFreebet?.freebetId }
            .sortedBy(BetslipFreebetItemDomain::order)

        return BetslipFreebetsDomainComposition(
            notVipFreebets = BetslipFreebetsDomain(freebets = freebets),
            vipFreebets = BetslipFreebetsDomain(freebets = emptyList()),
        )
    }

    /**
     * Returns null when no betslip item matches both eventId and posId of the checked single, so
     * the screen gets no list.
     */
    private fun prepareSingleBetslipFreebets(
        checkedType: CheckedType.Single,
        shortBetslipDataForFreebets: ShortBetslipDataForFreebetsDomain,
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        freebetsActiveFreebets: BetslipFreebetsDomain,
    ): BetslipFreebetsDomainComposition? {
        val singleBetslipAvailFreebets = shortBetslipDataForFreebets.betslipItems
            .firstOrNull {
                it.eventId == checkedType.eventId && it.posId == checkedType.posId
            }
            ?.availFreebets
            ?: return null

        // First keeps the freebets this betslip item allows, then removes those already used on a
        // single unless their outcome is locked.
        val freebets = freebetsActiveFreebets.freebets
            .filter { freebet -> (freebet.freebetId in singleBetslipAvailFreebets) }
            .filter { freebet ->
                // A freebet already checked on another single stays selectable only if that outcome is locked
                val checkedSingleFreebet = checkedBetslipFreebets.single
                    .entries
                    .firstOrNull { it.value.freebetId == freebet.freebetId }
                // A freebet not checked on any single stays in the list.
                if (checkedSingleFreebet == null) return@filter true
                // Finds the betslip item for the first single map entry holding this freebet; only
                // that entry is consulted.
                val checkedBetslipItem = shortBetslipDataForFreebets.betslipItems
                    .firstOrNull {
                        it.eventId == checkedSingleFreebet.key.eventId
                                && it.posId == checkedSingleFreebet.key.posId
                    }

                // If that betslip item is absent, the null outcome state is not Locked, so the
                // freebet is dropped.
                checkedBetslipItem?.outcomeState == OutcomeState.Locked
            }
            .sortedBy(BetslipFreebetItemDomain::order)

        return BetslipFreebetsDomainComposition(
            notVipFreebets = BetslipFreebetsDomain(freebets = freebets),
            vipFreebets = BetslipFreebetsDomain(freebets = emptyList()),
        )
    }

    /**
     * Mirrors the system case with the express allowed set and the express checked freebet.
     */
    private fun prepareExpressBetslipFreebets(
        checkedBetslipFreebets: CheckedBetslipFreebetsDomain,
        freebetsActiveFreebets: BetslipFreebetsDomain,
        shortBetslipDataForFreebets: ShortBetslipDataForFreebetsDomain,
    ): BetslipFreebetsDomainComposition {
        val checkedFreebet = checkedBetslipFreebets.express
        val expressAvailFreebets = shortBetslipDataForFreebets.expressAvailFreebets

        // Example: allowed {5, 7}, checked express freebet 7 and active ids 5, 7, 9 leave [5].
        val freebets = freebetsActiveFreebets.freebets
            .filter { activeFreebet -> activeFreebet.freebetId in expressAvailFreebets }
            .filterNot { it.freebetId == checkedFreebet?.freebetId }
            .sortedBy(BetslipFreebetItemDomain::order)

        return BetslipFreebetsDomainComposition(
            notVipFreebets = BetslipFreebetsDomain(freebets = freebets),
            vipFreebets = BetslipFreebetsDomain(freebets = emptyList()),
        )
    }

    /**
     * Unchecks the freebet for the current bet type and clears its saved sum, undoing the freebet
     * choice for that bet.
     */
    private fun onResetToMainCurrency(state: State) {
        when (val type = state.checkedType) {
            CheckedType.Express -> {
                unCheckExpressFreebetUseCase.execute()
                removeExpressSavedSum()
            }

            is CheckedType.Single -> {
                unCheckSingleFreebetUseCase.execute(
                    eventId = type.eventId,
                    posId = type.posId,
                )
                // The saved sum is removed by eventId alone, while the uncheck call uses both
                // eventId and posId.
                removeSingleSavedSumByEventId(type.eventId)
            }

            CheckedType.System -> {
                unCheckSystemFreebetUseCase.execute()
                removeSystemSavedSum()
            }
        }

        // Closes the screen after the reset for every bet type.
        publish(Label.Close)
    }

    /**
     * Always yields one UpdateBetslipActiveFreebets message, so a null composition still reaches
     * dispatch, with null for both lists.
     */
    private fun toMessages(freebetsDomainComposition: BetslipFreebetsDomainComposition?): Message {
        return Message.UpdateBetslipActiveFreebets(
            notVipFreebets = freebetsDomainComposition?.notVipFreebets,
            vipFreebets = freebetsDomainComposition?.vipFreebets,
        )
    }
}
