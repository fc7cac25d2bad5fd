/*
 * Builds FreebetsSelectionListStore instances on top of MVIKotlin's StoreFactory. The constructor
 * gathers use cases that subscribe to betslip freebet data and that check or uncheck freebets for
 * single, express and system bets. It also takes callbacks that remove saved sums. All of these go
 * to FreebetsSelectionListExecutorImpl, which sends Message values to
 * FreebetsSelectionListReducer. Each store starts with no prepared freebets and receives one Unit
 * action from its bootstrapper at start.
 */
package com.pelrora.freebets.impl.domain.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.freebets.api.domain.models.CheckedType
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.Intent
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.Label
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.State

/**
 * The dependencies are only stored here, and nothing runs until create builds a store and that
 * store builds its executor. removeSingleSavedSumByEventId takes an event id, while the express
 * and system callbacks take no argument.
 */
public class FreebetsSelectionListStoreFactory(
        private val storeFactory: StoreFactory,
        private val subscribeOnActiveBetslipFreebets: SubscribeOnActiveBetslipFreebetsUseCase,
        private val subscribeOnCheckedBetslipFreebetsUseCase: SubscribeOnCheckedBetslipFreebetsUseCase,
        private val subscribeOnShortBetslipDataForFreebetsUseCase: SubscribeOnShortBetslipDataForFreebetsUseCase,
        private val checkSingleFreebetUseCase: CheckSingleFreebetUseCase,
        private val checkExpressFreebetUseCase: CheckExpressFreebetUseCase,
        private val checkSystemFreebetUseCase: CheckSystemFreebetUseCase,
        private val unCheckSingleFreebetUseCase: UnCheckSingleFreebetUseCase,
        private val unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase,
        private val unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase,
        private val removeSingleSavedSumByEventId: (id: Long) -> Unit,
        private val removeExpressSavedSum: () -> Unit,
        private val removeSystemSavedSum: () -> Unit,
) {

    /**
     * This is a lambda rather than a single executor, so the store factory calls it to get a fresh
     * executor. Each store made by create therefore gets its own executor, while all of them share
     * the same use-case objects and callbacks.
     */
    private val executorFactory: () -> CoroutineExecutor<Intent, Unit, State, Message, Label> = {
        FreebetsSelectionListExecutorImpl(
            subscribeOnActiveBetslipFreebets = subscribeOnActiveBetslipFreebets,
            subscribeOnCheckedBetslipFreebetsUseCase = subscribeOnCheckedBetslipFreebetsUseCase,
            subscribeOnShortBetslipDataForFreebetsUseCase = subscribeOnShortBetslipDataForFreebetsUseCase,
            checkSingleFreebetUseCase = checkSingleFreebetUseCase,
            checkExpressFreebetUseCase = checkExpressFreebetUseCase,
            checkSystemFreebetUseCase = checkSystemFreebetUseCase,
            unCheckSingleFreebetUseCase = unCheckSingleFreebetUseCase,
            unCheckExpressFreebetUseCase = unCheckExpressFreebetUseCase,
            unCheckSystemFreebetUseCase = unCheckSystemFreebetUseCase,
            removeSingleSavedSumByEventId = removeSingleSavedSumByEventId,
            removeExpressSavedSum = removeExpressSavedSum,
            removeSystemSavedSum = removeSystemSavedSum,
        )
    }

    /**
     * Returns an anonymous object that implements FreebetsSelectionListStore by delegating every
     * Store member to the store from storeFactory.create, so callers get the feature's interface
     * type. The store name falls back to a fixed string when simpleName is null. For example,
     * create(type) begins with State(checkedType = type, preparedNotVipActiveBetslipFreebets =
     * null) until the reducer handles a message. Each store also gets its own reducer instance.
     */
    public fun create(
            checkedType: CheckedType,
    ): FreebetsSelectionListStore =
        object : FreebetsSelectionListStore, Store<Intent, State, Label> by storeFactory.create(
            name = FreebetsSelectionListStore::class.simpleName ?: "FreebetsSelectionListStore",
            bootstrapper = SimpleBootstrapper(Unit),
            initialState = State(checkedType = checkedType, preparedNotVipActiveBetslipFreebets = null),
            executorFactory = executorFactory,
            reducer = FreebetsSelectionListReducer(),
        ) {}
}
