/*
 * Fetches the betslip's active freebets from the remote source and translates the source's result
 * types into the use case's result types. execute sends the previously stored hash, then passes
 * the response to one of two private mappers: one for success outcomes and one for error outcomes.
 * On a full load, each raw freebet becomes a domain item through the shared cell item adapter. The
 * new hash and the aggregated freebets data are returned with the list, so the caller can store
 * the hash for its next call.
 */
package com.pelrora.freebets.impl.domain.usecases.updates

import bc.modules.core.bl.serveritems.impl.cellitem.cellItemAdapter

import com.pelrora.freebets.api.data.aggFreeBets.mappers.toAggFreeBetsDomain
import com.pelrora.freebets.api.domain.models.BetslipFreebetItemDomain
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase
import com.pelrora.freebets.impl.data.sources.remote.ActiveBetslipFreebetsRemoteSource

/**
 * Holds no state of its own, so each execute call is an independent round trip to the remote
 * source.
 */
internal class UpdateBetslipActiveFreebetsUseCaseImpl(
    private val activeBetslipFreebetsRemoteSource: ActiveBetslipFreebetsRemoteSource,
) : UpdateBetslipActiveFreebetsUseCase {

    override suspend fun execute(
        betslipActiveFreebetsHash: BetslipActiveFreebetsHash?
    ): UpdateBetslipActiveFreebetsUseCase.Result {
        // A null hash is forwarded as null, so a call with no stored hash sends no hash at all;
        // the batch constant is passed as the second argument.
        val response = activeBetslipFreebetsRemoteSource.getBetslipActiveFreebets(
            betslipActiveFreebetsHash?.hash, BC_BATCH_MINIMUM
        )

        return when (response) {
            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Error -> processErrorRemoteResult(response)
            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Success -> processSuccessRemoteResult(response)
        }
    }


    private fun processSuccessRemoteResult(remoteResult: ActiveBetslipFreebetsRemoteSource.RemoteResult.Success):
            UpdateBetslipActiveFreebetsUseCase.Result.Success {

        return when (remoteResult) {
            // The source reported no change, so nothing is rebuilt and the caller keeps the data
            // it already has.
            ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.DataNotChanged -> {
                UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataSkipped
            }

            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.EmptyDataLoaded -> {
                UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataEmpty
            }

            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.DataLoaded -> {

                val betslipActiveFreebets = remoteResult.activeBetslipFreebets

                // Entries whose mini card the adapter cannot turn into a server item are dropped.
                // The list can therefore be shorter than the response, or even empty although data
                // was loaded.
                val freebets = betslipActiveFreebets.mapNotNull {
                    val serverItemUiModel = cellItemAdapter.create(it.miniCard)
                        ?: return@mapNotNull null

                    BetslipFreebetItemDomain(
                        serverItemUiModel = serverItemUiModel,
                        freebetId = it.freebetId,
                        freebetSum = it.freebetSum,
                        order = it.order,
                    )
                }

                // The hash from this response is returned alongside the data so the caller can
                // send it with the next execute call in place of the one just used.
                UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataLoaded(
                    betslipFreebetsDomain = BetslipFreebetsDomain(freebets = freebets),
                    betslipActiveFreebetsHash = BetslipActiveFreebetsHash(hash = remoteResult.hash),
                    aggFreeBetsDomain = remoteResult.aggFreeBetsResponse.toAggFreeBetsDomain()
                )
            }
        }
    }

    private fun processErrorRemoteResult(remoteResult: ActiveBetslipFreebetsRemoteSource.RemoteResult.Error):
            UpdateBetslipActiveFreebetsUseCase.Result.Error {

        // Each error kind maps to the result kind of the same name and keeps the original
        // throwable, so callers can still tell serious failures from simple ones.
        return when (remoteResult) {
            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Error.SeriousError -> {
                UpdateBetslipActiveFreebetsUseCase.Result.Error.SeriousError(remoteResult.throwable)
            }

            is ActiveBetslipFreebetsRemoteSource.RemoteResult.Error.SimpleError -> {
                UpdateBetslipActiveFreebetsUseCase.Result.Error.SimpleError(remoteResult.throwable)
            }
        }
    }

    private companion object {
        const val BC_BATCH_MINIMUM = 0
    }
}
