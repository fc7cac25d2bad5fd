/*
 * Fetches potential freebets from the remote source and turns the source's outcome into this use
 * case's Result. A success is split three ways: unchanged data becomes DataSkipped, empty data
 * becomes EmptyData, and loaded data is mapped into PotentialFreebet items plus an md taken from
 * the response or, failing that, from the global md. Each error kind maps to its matching Result
 * error; only serious errors are also sent to analytics, and timeout errors have their reply
 * timeout capped by getSafeReplyTimeout.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import bc.modules.core.bl.serveritems.impl.cellitem.cellItemAdapter

import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource.RemoteResult
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase.Result

internal class GetPotentialFreebetsFromServerUsecaseImpl(
	private val source: PotentialFreebetsRemoteSource,
	private val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit
) : GetPotentialFreebetsFromServerUsecase {
	override suspend fun execute(
		globalFreebetsMd: FreebetsMd,
		potentialFreebetsMd: FreebetsMd
	): Result {
		// Only potentialFreebetsMd is sent to the server; globalFreebetsMd is used later, and only
		// as the fallback md.
		val remoteResult = source.getPotentialFreebets(potentialFreebetsMd = potentialFreebetsMd.md, count = 0)
		return when (remoteResult) {
			is RemoteResult.Success -> processSuccessRemoteResult(
				remoteResult = remoteResult,
				globalFreebetsMd = globalFreebetsMd
			)
			is RemoteResult.Error -> processErrorRemoteResult(remoteResult = remoteResult)
		}
	}

	private fun processSuccessRemoteResult(
		remoteResult: RemoteResult.Success,
		globalFreebetsMd: FreebetsMd
	): Result.Success {
		return when (remoteResult) {
			// Unchanged data is kept apart from EmptyData, so "nothing new" is not read as
			// "nothing there".
			RemoteResult.Success.DataNotChanged -> Result.Success.DataSkipped
			RemoteResult.Success.EmptyDataLoaded -> Result.Success.EmptyData
			is RemoteResult.Success.DataLoaded -> {
				Result.Success.DataLoaded(
					freebets = PotentialFreebetsWithMd(
						freebetsMd = getFreebetsMd(
							newPotentialFreebetsMd = remoteResult.md,
							globalFreebetsMd = globalFreebetsMd.md
						),
						freebetItems = remoteResult.freebets.mapNotNull { freebetResponse ->
							val id = freebetResponse.freebetId
							val startDate = freebetResponse.startDate
							val amount = freebetResponse.amount

							// mapNotNull drops any response without an id.
							if (id == null) {
								null
							} else {
								// If the adapter yields null, the let returns null and this item
								// is dropped too.
								val miniCardItem = cellItemAdapter.create(freebetResponse.miniCard)
								miniCardItem?.let {
									// Missing order, amount or startDate become zero instead of
									// dropping the item.
									PotentialFreebet(
										serverItemUiModel = it,
										freebetId = id,
										order = freebetResponse.order ?: 0,
										amount = amount ?: 0.0,
										startDate = startDate ?: 0
									)
								}
							}
						}
					)
				)
			}
		}
	}

	/**
	 * Example: a response md of null with a global md of 42 gives FreebetsMd(42); a response md of
	 * 7 gives FreebetsMd(7).
	 */
	private fun getFreebetsMd(newPotentialFreebetsMd: Long?, globalFreebetsMd: Long): FreebetsMd {
		return newPotentialFreebetsMd?.let {
			FreebetsMd(md = it)
		} ?: FreebetsMd(md = globalFreebetsMd)
	}

	private fun processErrorRemoteResult(remoteResult: RemoteResult.Error): Result.Error {
		return when (remoteResult) {
			is RemoteResult.Error.SeriousError -> {
				// Reported before the Result is built, and only for serious errors.
				sendNonFatalExceptionToAnalytics(remoteResult.throwable)
				Result.Error.SeriousError(remoteResult.throwable)
			}
			is RemoteResult.Error.SimpleError -> {
				Result.Error.SimpleError(remoteResult.throwable)
			}
			is RemoteResult.Error.ErrorWithTimeout -> {
				// Example: a reply timeout of 5000 becomes 3599, while 120 passes through
				// unchanged.
				Result.Error.ErrorWithTimeout(
					message = remoteResult.message,
					replyTimeout = getSafeReplyTimeout(remoteResult.replyTimeout)
				)
			}
		}
	}
}
