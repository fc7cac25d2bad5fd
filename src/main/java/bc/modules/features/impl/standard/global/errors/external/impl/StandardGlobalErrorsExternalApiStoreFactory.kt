/*
 * Assembles the MVIKotlin store for the standard global errors external API from the injected
 * executor factory, the no-op reducer and a StoreFactory. Each store is named STORE_NAME, starts
 * from a default State(), and is adapted to StandardGlobalErrorsExternalApiStore by delegating
 * every Store member. The bootstrapper sends ObserveClicks when the store initializes, so that
 * action runs without any intent from callers.
 */
package bc.modules.features.impl.standard.global.errors.external.impl

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.Intent
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.Label
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.State

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import me.tatarka.inject.annotations.Inject

internal class StandardGlobalErrorsExternalApiStoreFactory @Inject constructor(
    private val executorFactory: StandardGlobalErrorsExternalApiExecutorFactory,
    private val reducer: StandardGlobalErrorsExternalApiReducer,
    private val mviKotlinStoreFactory: StoreFactory,
) {

    /**
     * Each call creates a separate store. The anonymous object adds no behaviour of its own and
     * only delegates Store members to the MVIKotlin store.
     */
    fun create(): StandardGlobalErrorsExternalApiStore =
        object : StandardGlobalErrorsExternalApiStore, Store<Intent, State, Label> by mviKotlinStoreFactory.create(
            name = STORE_NAME,
            initialState = getInitialState(),
            bootstrapper = bootstrapper,
            executorFactory = executorFactory.create(),
            reducer = reducer,
        ) {}

    private fun getInitialState(): State = State()

    /**
     * Every store from this factory shares this one bootstrapper instance. It is declared after
     * create() but initialized during construction, so it is set before create() can run.
     */
    private val bootstrapper: SimpleBootstrapper<Action.ObserveClicks> =
        SimpleBootstrapper(Action.ObserveClicks)

    sealed interface Action {
        data object ObserveClicks : Action
    }

    sealed interface Message
}

/**
 * Passed as the store's name to MVIKotlin, which can show it in logs and debugging tools.
 */
internal const val STORE_NAME = "StandardGlobalErrorsExternalApiStore"
