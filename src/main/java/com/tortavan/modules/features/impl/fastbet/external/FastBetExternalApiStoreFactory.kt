/*
 * Creates the fast-bet store by feeding the injected executor factory, the reducer and a default
 * State into MVIKotlin's StoreFactory. At startup the bootstrapper dispatches three Actions, which
 * the executor handles through its delegates, and the Messages produced along the way are folded
 * into State by the reducer.
 */
package com.tortavan.modules.features.impl.fastbet.external

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import javax.inject.Inject

/**
 * The name passed to MVIKotlin for this store. As an internal top-level value, it is visible
 * throughout this module.
 */
internal val STORE_NAME = "FastBetExternalApiStore"

class FastBetExternalApiStoreFactory @Inject constructor(
    private val executorFactory: FastBetExternalApiExecutorFactory,
    private val reducer: FastBetExternalApiReducer,
    private val mviKotlinStoreFactory: StoreFactory,
) {

    /**
     * The anonymous object forwards every Store member to the MVIKotlin store so that it also
     * satisfies FastBetExternalApiStore. Each call builds an independent store.
     */
    fun create(): FastBetExternalApiStore =
        object : FastBetExternalApiStore, Store<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStore.Label> by mviKotlinStoreFactory.create(
            name = STORE_NAME,
            initialState = getInitialState(),
            bootstrapper = bootstrapper,
            reducer = reducer,
            executorFactory = executorFactory.create(),
        ) {}

    private fun getInitialState() = FastBetExternalApiStore.State()

    /**
     * This property is initialized when the factory is constructed, so it is ready before create()
     * can run. SimpleBootstrapper dispatches the three actions in the listed order.
     */
    private val bootstrapper = SimpleBootstrapper<Action>(
        Action.ObserveFastBetSettings,
        Action.ObserveIsUserAuthorized,
        Action.ObserveFastBetCanceled
    )

    /**
     * Action is a plain interface rather than a sealed one, so a when expression over it cannot be
     * checked for exhaustiveness.
     */
    interface Action {
        object ObserveFastBetSettings : Action
        object ObserveIsUserAuthorized : Action
        object ObserveFastBetCanceled : Action
    }

    /**
     * Because Message is sealed, the reducer's when needs no else branch, and adding a subtype
     * makes the reducer fail to compile until that case is handled.
     */
    sealed interface Message {
        object SendCurrentState : Message
        data class ChangeFastBetSettings(val entity: FastBetEntity) : Message
        data class ChangeScreenType(val type: FastBetScreenType) : Message
    }
}
