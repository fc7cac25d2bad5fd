/*
 * Loads a symb value and name for the fast-bet store and reports the outcome as store messages.
 * getSymb dispatches ContentLoading, then switches to the default dispatcher, builds a SymbRequest
 * from the store's current arguments and calls the repository. It then dispatches either
 * MakeFastBetSymbLoaded or SymbError.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.symb.data.SymbRepository
import com.tortavan.modules.features.api.symb.entity.SymbRequest
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetSymbSharedDelegate @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val symbRepository: SymbRepository,
    private val logger: Logger,
) {

    /**
     * Every failure other than cancellation is turned into SymbError, so this only throws when the
     * coroutine is cancelled.
     */
    suspend fun getSymb(
        executor: DelegationSuspendExecutor<
                *,
                *,
                MakeFastBetStore.State,
                Message,
                MakeFastBetStore.Label,
                >
    ) {
        executor.dispatch(Message.ContentLoading)

        withContext(dispatchersProvider.default()) {
            val request = buildRequest(executor)

            // Cancellation is rethrown; any other failure ends up in the result
            val result = try {
                val (symb, name) = symbRepository.getSymb(request)

                // When the repository returns no name, nameEv from the store arguments is used
                // instead.
                Result.success(symb to (name ?: executor.state().arguments.nameEv))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { (symbBalance, name) ->
                executor.dispatch(Message.MakeFastBetSymbLoaded(symbBalance, name))
            }

            // The failure is logged under the store's tag before SymbError is dispatched.
            result.exceptionOrNull()?.let { error ->
                logger.log("MakeFastBetStore", error, "Symb loading failed")
                executor.dispatch(Message.SymbError)
            }

            result
        }
    }

    private fun buildRequest(
        executor: DelegationSuspendExecutor<
                *,
                *,
                MakeFastBetStore.State,
                Message,
                MakeFastBetStore.Label,
                >
    ): SymbRequest {
        val arguments = executor.state().arguments

        // The two branches differ only in id and id_ev. pos is idPos as text or null, and lvt and
        // isLive pass through unchanged.
        return when (arguments.isDependOutcome) {
            // Only the main basket item's event id is used, with an empty string when it is null,
            // and id_ev stays empty.
            true -> SymbRequest(
                id = arguments.basketItemId.eventId?.toString().orEmpty(),
                id_ev = "",
                pos = arguments.idPos?.toString(),
                lvt = arguments.lvt,
                isLive = arguments.isLive,
            )

            // Unlike the other branch, id can be null here when the additional item has no event
            // id.
            false -> SymbRequest(
                id = arguments.additionalBasketItemId.eventId?.toString(),
                id_ev = when (arguments.additionalBasketItemId.eventId == arguments.basketItemId.eventId) {
                    true -> ""
                    false -> arguments.basketItemId.eventId?.toString().orEmpty()
                },
                pos = arguments.idPos?.toString(),
                lvt = arguments.lvt,
                isLive = arguments.isLive,
            )
        }
    }

}
