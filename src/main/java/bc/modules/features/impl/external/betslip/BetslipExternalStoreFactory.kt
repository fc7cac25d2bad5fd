/*
 * Builds the MVIKotlin store behind BetslipExternalStore from an injected executor factory,
 * reducer and StoreFactory. The bootstrapper's actions reach the executor once the store
 * initializes, and the reducer turns the executor's messages into new state. Each create call
 * yields a separate store and executor, but they share one bootstrapper and one reducer.
 */
package bc.modules.features.impl.external.betslip

import bc.modules.features.api.external.betslip.BetslipExternalStore
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.features.api.events.model.BetCompositeId
import me.tatarka.inject.annotations.Inject

/**
 * The name given to every store that create builds.
 */
internal const val STORE_NAME = "BetslipExternalStore"

class BetslipExternalStoreFactory @Inject constructor(
    private val executorFactory: BetslipExternalExecutorFactory,
    private val reducer: BetslipExternalReducer,
    private val mviKotlinStoreFactory: StoreFactory,
) {
    /**
     * SimpleBootstrapper dispatches these actions in this order at store initialization: observing
     * bets, then auth state, then MakeBetAfterAuth.
     */
    private val bootstrapper = SimpleBootstrapper(
        Action.ObserveBets,
        Action.ObserveAuthState,
        Action.MakeBetAfterAuth
    )

    /**
     * The anonymous object implements BetslipExternalStore by delegating every Store member to the
     * MVIKotlin store made here.
     */
    fun create(): BetslipExternalStore =
        object : BetslipExternalStore,
            Store<BetslipExternalStore.Intent, BetslipExternalStore.State, BetslipExternalStore.Label> by mviKotlinStoreFactory.create(
                name = STORE_NAME,
                initialState = getInitialState(),
                bootstrapper = bootstrapper,
                executorFactory = executorFactory.create(),
                reducer = reducer
            ) {}


    /**
     * The store starts with no bets, nothing in progress and the authorization not yet known.
     */
    private fun getInitialState(): BetslipExternalStore.State = BetslipExternalStore.State(
        addedBets = emptySet(),
        inProgressBets = emptySet(),
        isAuthorized = null
    )

    /**
     * Each message carries one value for the state: a set of BetCompositeId or the authorization
     * flag.
     */
    sealed interface Message {
        data class BetsUpdated(val bets: Set<BetCompositeId>) : Message
        data class InProgressBetsUpdated(val bets: Set<BetCompositeId>) : Message
        data class AuthorizedStateChanged(val isAuthorized: Boolean) : Message
    }

    /**
     * The shown code sends these only through the bootstrapper above.
     */
    sealed interface Action {
        data object ObserveBets : Action
        data object ObserveAuthState : Action
        data object MakeBetAfterAuth : Action
    }
}
