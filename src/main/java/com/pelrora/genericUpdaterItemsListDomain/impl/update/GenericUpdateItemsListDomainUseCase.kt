/*
 * Runs one refresh of the sports list. It fetches fresh data from the repository and maps the new
 * DTO to domain; if a cached DTO came back too, it maps that as well and compares coefficient
 * states between old and new. The new domain sports then go through the prepare step, and the
 * result is wrapped as LoadedSuccess together with updateMd. Any failure except cancellation
 * becomes a LoadedError, and only two network exceptions get their own error types.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.update

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomain
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.NoCacheException
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.EmptyDataException
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResult
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import java.util.concurrent.CancellationException

open class GenericUpdateItemsListDomainUseCase<SportsMapDTO, SportsDomain : Any, EventsDomain : Any, InitialRequestType : ItemsListDomainRequestType>(
	private val itemsListDomainRepository: IItemsListDomainRepository<SportsMapDTO, in InitialRequestType>,
	private val prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<SportsDomain, EventsDomain>,
	private val findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<SportsDomain>,
	private val dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, SportsDomain>
) : IItemsListDomainUpdateUseCase<SportsDomain, EventsDomain> {

	override suspend fun invoke(): ItemsListDomainUseCaseResult<SportsDomain, EventsDomain> = try {
		//todo возможно нужно доработать логику в UpdaterOnItemsListDomainUseCase, чтобы асинхронно отображать на экране
		// обновленные суммы, если окажется медленное локальное маппинг DTO в domain
		val updateResult = itemsListDomainRepository.updateEvents()
		// A null newDto throws EmptyDataException. The catch below handles it, it falls into the
		// else branch and it ends as CommonError.
		val newDtoSports = updateResult.newDto ?: throw EmptyDataException
		val newDomainSports = dtoSportsToDomainMapper.invoke(newDtoSports)

		val oldDtoSports = updateResult.cacheDto
		// With no cached DTO there is nothing to compare against, so no outcome is marked as
		// changed. A null result from the comparison is likewise turned into an empty map.
		val statesChangedOutcomes = if (null == oldDtoSports) {
			emptyMap()
		} else {
			val oldDomainSports = dtoSportsToDomainMapper.invoke(oldDtoSports)
			findCoefficientStateChangeUseCase.invoke(
				oldSports = oldDomainSports,
				newSports = newDomainSports
			) ?: mapOf()
		}

		// Only the new sports are prepared; the old mapping above is used solely for the
		// comparison.
		val sportDependEventsItem = prepareItemsListDomainUseCase.invoke(newDomainSports)
		ItemsListDomainUseCaseResult.LoadedSuccess(
			items = ItemsListDomain(
				sports = sportDependEventsItem.sports,
				dependEvents = sportDependEventsItem.dependEvents,
				updatedOutcomes = statesChangedOutcomes
			),
			updateMd = updateResult.updateMd
		)
	} catch (e: CancellationException) {
		// Rethrown so that coroutine cancellation is not swallowed by the Throwable catch below
		// and reported as a load error.
		throw e
	} catch (e: Throwable) {
		// Only OldApplicationException and TechnicalWorksOrBlockAppException map to distinct
		// results. Every other throwable, whether listed or not, ends as CommonError carrying the
		// original exception.
		when (e) {
			is BaseNetworkException.EmptyReplyResponseException,
			is BaseNetworkException.NotOkResponseException,
			is BaseNetworkException.UnknownHostException,
			is NoCacheException -> {
				ItemsListDomainUseCaseResult.LoadedError.CommonError(throwable = e)
			}
			is BaseNetworkException.OldApplicationException -> {
				ItemsListDomainUseCaseResult.LoadedError.OldApplicationVersionError
			}
			is BaseNetworkException.TechnicalWorksOrBlockAppException -> {
				ItemsListDomainUseCaseResult.LoadedError.TechnicalWorksOrBlockAppError
			}
			is BaseNetworkException.InternetConnectionUnavailable -> {
				ItemsListDomainUseCaseResult.LoadedError.CommonError(throwable = e)
			}
			else -> {
				ItemsListDomainUseCaseResult.LoadedError.CommonError(throwable = e)
			}
		}
	}
}
