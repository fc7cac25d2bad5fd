/*
 * Loads the initial items list through the repository, maps the returned DTO into the sports
 * domain, runs the preparation step and wraps its sports and dependent events in a success result.
 * Each step runs in order inside one try, so a failure at any point ends in an error result
 * instead of an exception. Only cancellation is rethrown. Network exceptions are sorted by
 * subtype, and anything else becomes a common error.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.first

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.EmptyDataException
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainInitializerUseCaseResult
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import java.util.concurrent.CancellationException

/**
 * Первичная загрузка и подготовка списка элементов домена
 *
 * @see IGetItemsListDomainFirstTimeUseCase
 */
open class GenericGetItemsListDomainFirstTimeUseCase<SportsDomain, SportsMapDTO, EventsDomain, InitialRequestType : ItemsListDomainRequestType>(
    itemsListDomainRepository: IItemsListDomainRepository<SportsMapDTO, in InitialRequestType>,
    private val dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, SportsDomain>,
    private val prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<SportsDomain, EventsDomain>,
) : IGetItemsListDomainFirstTimeUseCase<SportsDomain, EventsDomain, InitialRequestType> {

    /**
     * Re-types the repository passed in with an `in` projection as one taking exactly
     * InitialRequestType; generics are erased, so the cast checks nothing at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemsListDomainRepository = itemsListDomainRepository as IItemsListDomainRepository<SportsMapDTO, InitialRequestType>

    /**
     * Tells Java callers that cancellation escapes this call and is not turned into an error
     * result.
     */
    @Throws(CancellationException::class)
    override suspend fun invoke(
        requestType: InitialRequestType
    ): ItemsListDomainInitializerUseCaseResult<SportsDomain, EventsDomain> {
        return try {
            // A reply with a null DTO throws EmptyDataException, which the generic catch below
            // turns into CommonError.
            val dto = itemsListDomainRepository.loadEvents(requestType).dto ?: throw EmptyDataException
            val sportsDomain = dtoSportsToDomainMapper.invoke(dto)

            // Only the sports and dependEvents of the prepared result are copied into
            // InitializeSuccess.
            val domain = prepareItemsListDomainUseCase.invoke(sportsDomain)

            ItemsListDomainInitializerUseCaseResult.InitializeSuccess(
                sports = domain.sports,
                dependEvents = domain.dependEvents,
            )

        } catch (c: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this, the Throwable catch
            // below would turn it into CommonError.
            throw c
        } catch (t: Throwable) {

            if (t is BaseNetworkException) {
                // This `when` is used as a value and has no else branch, so every
                // BaseNetworkException subtype must be listed; adding a subtype breaks compilation
                // until it is mapped here.
                when (t) {
                    is BaseNetworkException.EmptyReplyResponseException,
                    is BaseNetworkException.NotOkResponseException,
                    is BaseNetworkException.UnknownHostException,
                    -> ItemsListDomainInitializerUseCaseResult.InitializeError.CommonError(t)
                    is BaseNetworkException.OldApplicationException ->
                        ItemsListDomainInitializerUseCaseResult.InitializeError.OldApplicationVersionError
                    is BaseNetworkException.TechnicalWorksOrBlockAppException ->
                        ItemsListDomainInitializerUseCaseResult.InitializeError.TechnicalWorksOrBlockAppError
                    is BaseNetworkException.InternetConnectionUnavailable ->
                        ItemsListDomainInitializerUseCaseResult.InitializeError.CommonError(t)
                }
            } else {
                // Failures from the mapper, from the preparation step and from EmptyDataException
                // all end here with the original throwable attached.
                ItemsListDomainInitializerUseCaseResult.InitializeError.CommonError(t)
            }
        }
    }
}
