/*
 * Runs one load of the office list and reports each stage to a store executor. load dispatches
 * LoadingStarted and awaits the repository. It then dispatches CitiesLoaded with the data, or logs
 * the error and dispatches CitiesLoadingFailed.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import bc.modules.features.bl.bettingofficelist.data.BettingOfficeListRepository
import me.tatarka.inject.annotations.Inject

@Inject
class LoadDataSharedDelegate(
    private val repository: BettingOfficeListRepository,
    private val logger: KMPLogger
) {

    /**
     * The intent and action type parameters are star-projected, so both intent and action
     * executors can be passed in.
     */
    suspend fun load(
        executor: DelegationSuspendExecutor<
                *,
                *,
                BettingOfficeListStore.State,
                BettingOfficeListStoreFactory.Message,
                BettingOfficeListStore.Label
                >
    ) {
        // Dispatched before the request, so the state can show loading while the call suspends.
        executor.dispatch(BettingOfficeListStoreFactory.Message.LoadingStarted)
        val result = repository.getOfficeList()
        // The failure message carries no exception; the exception text reaches only the log.
        result.fold(
            onSuccess = { data ->
                executor.dispatch(BettingOfficeListStoreFactory.Message.CitiesLoaded(data))
            },
            onFailure = { exception ->
                logger.log(
                    tag = "BettingOfficeListStore",
                    message = "Failed to load office list $exception"
                )
                executor.dispatch(BettingOfficeListStoreFactory.Message.CitiesLoadingFailed)
            }
        )
    }
}
