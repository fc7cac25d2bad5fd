/*
 * Builds the list store by handing an empty initial State, a bootstrapper, an executor and the
 * reducer to an MVIKotlin StoreFactory. The returned object implements BettingOfficeListStore by
 * delegating every Store call to the created store. At start the bootstrapper dispatches InitData
 * to the executor. The reducer applies the Message values listed here to State.
 */
package bc.modules.features.bl.bettingofficelist

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListDomainModel
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import me.tatarka.inject.annotations.Inject

class BettingOfficeListStoreFactory @Inject constructor(
    private val executorFactory: BettingOfficeListExecutorFactory,
    private val reducer: BettingOfficeListReducer,
    private val mviKotlinStoreFactory: StoreFactory
) {
    /**
     * Held as a field, so every store built by this factory shares one bootstrapper instance.
     */
    private val bootstrapper = SimpleBootstrapper(Action.InitData)

    /**
     * Each call builds a new store and asks executorFactory for a new executor.
     */
    fun create(): BettingOfficeListStore {
        return object : BettingOfficeListStore,
            Store<BettingOfficeListStore.Intent, BettingOfficeListStore.State, BettingOfficeListStore.Label> by mviKotlinStoreFactory.create(
                name = STORE_NAME,
                initialState = getInitialState(),
                bootstrapper = bootstrapper,
                executorFactory = executorFactory.create(),
                reducer = reducer
            ) {}
    }

    /**
     * All defaults: no data, no cities, nothing expanded, not loading and no error.
     */
    private fun getInitialState(): BettingOfficeListStore.State = BettingOfficeListStore.State()

    sealed interface Action {
        data object InitData : Action
    }

    sealed interface Message {
        data object LoadingStarted : Message
        data class CitiesLoaded(
            val model: BettingOfficeListDomainModel
        ) : Message

        data object CitiesLoadingFailed : Message

        data class ExpandCity(
            val cityId: String
        ) : Message

        data class CollapseCity(
            val cityId: String
        ) : Message

        data class FilterByCityName(
            val searchText: String
        ) : Message
    }
}
