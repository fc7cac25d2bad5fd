/*
 * Creates the identification status store, which starts hidden and loads the status at once.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.factories

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.features.kyc.ui.identification.status.reducer.IdentStatusReducer
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusAction
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

internal class IdentStatusStoreFactory(
    private val storeFactory: StoreFactory,
    private val executorFactory: IdentStatusExecutorFactory,
    private val reducer: IdentStatusReducer,
) {

    /**
     * Each call builds a separate store. With autoInit true, the store initialises inside
     * storeFactory.create, so the SimpleBootstrapper dispatches LoadIdentStatus to the executor's
     * action delegates during creation. The anonymous object only forwards every Store member to
     * that instance.
     */
    fun create(): Store<IdentStatusIntent, IdentStatusState, Nothing> =
        object : Store<IdentStatusIntent, IdentStatusState, Nothing> by storeFactory.create(
            name = "IdentStatusStore",
            autoInit = true,
            initialState = IdentStatusState.HiddenState,
            bootstrapper = SimpleBootstrapper(IdentStatusAction.LoadIdentStatus),
            executorFactory = executorFactory.create(),
            reducer = reducer,
        ) {}
}
