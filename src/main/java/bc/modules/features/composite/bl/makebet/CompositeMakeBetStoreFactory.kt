/*
 * Assembles the composite make-bet MVIKotlin store. It uses a fresh default State, a bootstrapper,
 * the injected executor factory and the reducer. The bootstrapper's Actions go to the executor,
 * which takes Intents and emits Messages that the reducer applies to State. The finished store is
 * exposed as CompositeMakeBetStore through delegation.
 */
package bc.modules.features.composite.bl.makebet

import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Intent
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.Label
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.State
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.features.api.events.model.BetCompositeId
import me.tatarka.inject.annotations.Inject

const val STORE_NAME = "CompositeMakeBetStore"

class CompositeMakeBetStoreFactory @Inject constructor(
    private val executorFactory: CompositeMakeBetExecutorFactory,
    private val reducer: CompositeMakeBetReducer,
    private val mviKotlinStoreFactory: StoreFactory
) {
    /**
     * A single bootstrapper instance is shared by every store this factory creates. It dispatches
     * ObserveFastBet and then ObserveAuthState when the store initializes.
     */
    private val bootstrapper = SimpleBootstrapper(
        Action.ObserveFastBet,
        Action.ObserveAuthState
    )

    fun create(): CompositeMakeBetStore {
        val initialState = getInitialState()
        // The local name shadows the injected field, so `this.` is required to reach the field.
        // The store calls the returned lambda to build its executor.
        val executorFactory: () -> Executor<Intent, Action, State, Message, Label> =
            this.executorFactory.create()

        val store = mviKotlinStoreFactory.create(
            name = STORE_NAME,
            initialState = initialState,
            bootstrapper = bootstrapper,
            executorFactory = executorFactory,
            reducer = reducer,
        )

        // Every Store member delegates to the MVIKotlin store, so callers get the feature type
        // with no added behavior.
        return object : CompositeMakeBetStore, Store<Intent, State, Label> by store {}
    }

    private fun getInitialState(): State =
        State()

    sealed interface Action {

        data object ObserveFastBet : Action

        data object ObserveAuthState : Action

    }

    sealed interface Message {

        /**
         * Both add and remove take a Set, so duplicate ids collapse before reaching the reducer.
         */
        data class AddToAllOutcomes(
            val betsId: Set<BetCompositeId>,
        ) : Message

        data class RemoveFromAllOutcomes(
            val betsId: Set<BetCompositeId>,
        ) : Message

        data class OnNewBetslipState(
            val betslipState: BetslipExternalStore.State,
        ) : Message

        data class OnFastBetIdChanged(
            val fastBetId: BetCompositeId?,
        ) : Message

        data class OnFastBetEnabledChanged(
            val isFastBetEnabled: Boolean?
        ) : Message

        data class OnAuthStateChanged(
            val isUserAuthorized: Boolean
        ) : Message
    }
}
