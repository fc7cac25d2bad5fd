/*
 * Builds the global errors store with MVIKotlin: the injected StoreFactory combines a fresh
 * executor, the injected reducer, a start-up bootstrapper and a fixed initial state. An anonymous
 * object then delegates the whole Store interface to that result, so it can be returned as
 * StandardGlobalErrorsStore.
 */
package bc.modules.features.bl.standard.global.errors

import bc.modules.features.bl.standard.global.errors.model.ErrorDataDomainModel
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import me.tatarka.inject.annotations.Inject

@Inject
class StandardGlobalErrorsStoreFactory(
    private val executorFactory: StandardGlobalErrorsExecutorFactory,
    private val reducer: StandardGlobalErrorsReducer,
    private val mviKotlinStoreFactory: StoreFactory,
) {
    /**
     * One instance is shared by every store this factory creates; it dispatches
     * ObserveErrorIncomingModel once when a store starts.
     */
    private val bootstrapper = SimpleBootstrapper(StandardGlobalErrorsStoreFactory.Action.ObserveErrorIncomingModel)

    sealed interface Message{
        // The model is nullable, so a message can also clear the incoming error data.
        data class NewIncomingData(val errorDataDomainModel: ErrorDataDomainModel?): Message
        data class NewRetryData(val errorType: ErrorTypeDomain): Message
        data class NewToMainPageData(val errorType: ErrorTypeDomain): Message
        data class NewTechSupportData(val errorType: ErrorTypeDomain): Message
        data class NewEmptyData(val errorType: ErrorTypeDomain): Message
        data class NewTimeoutData(val errorType: ErrorTypeDomain, val timeoutValue: Int): Message
    }
    sealed interface Action {
        data object ObserveErrorIncomingModel : Action
    }

    /**
     * Each call builds a separate store with its own executor from executorFactory.create().
     */
    fun create(): StandardGlobalErrorsStore =
        object : StandardGlobalErrorsStore,
            Store<StandardGlobalErrorsStore.Intent, StandardGlobalErrorsStore.State, StandardGlobalErrorsStore.Label> by mviKotlinStoreFactory.create(
                name = STORE_NAME,
                initialState = getInitialState(),
                bootstrapper = bootstrapper,
                executorFactory = executorFactory.create(),
                reducer = reducer
            ) {}

    /**
     * The store starts with no error: EmptyType, a zero timeout and no error model.
     */
    private fun getInitialState(): StandardGlobalErrorsStore.State =
        StandardGlobalErrorsStore.State(
            errorType = ErrorTypeDomain.EmptyType,
            timeoutValue = 0,
            errorDataDomainModel = null
        )
}
