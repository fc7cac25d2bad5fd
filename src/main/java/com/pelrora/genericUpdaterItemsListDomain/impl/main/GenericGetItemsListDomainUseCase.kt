/*
 * Turns a one-shot initial load plus a live-update stream into one cold flow of results.
 * Collecting the flow from initialize runs the first-time use case. An error is mapped to its
 * matching error variant and the flow ends. A success is emitted, then the updater's flow is
 * collected and each update is mapped into a success or error result. The state supplier lambda is
 * handed to the updater untouched.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.main

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.ItemsListDomainUpdaterResult
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainInitializerUseCaseResult
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The type parameters are only passed through to the two injected use cases and the result types;
 * this class never inspects domain values itself.
 */
open class GenericGetItemsListDomainUseCase<SportsDomain: Any, EventsDomain : Any, InitialRequestType : ItemsListDomainRequestType>(
    getFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<SportsDomain, EventsDomain, InitialRequestType>,
    updaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain>,
) : IGetItemsListDomainUseCase<SportsDomain, EventsDomain, InitialRequestType> {

    private val getFirstTimeUseCase = getFirstTimeUseCase

    private val updaterOnItemsListDomainUseCase = updaterOnItemsListDomainUseCase

    override suspend fun initialize(
        requestType: InitialRequestType,
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState,
    ): Flow<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>> =
        flow {
            // This runs inside the flow builder, so each new collection of the returned flow
            // repeats the first-time load.
            when (val initialResult = getFirstTimeUseCase(requestType)) {
                is ItemsListDomainInitializerUseCaseResult.InitializeError -> {
                    // Used as an expression, this when must be exhaustive, so adding another
                    // InitializeError subtype stops compilation here until it is mapped.
                    val errorResult = when (initialResult) {
                        is ItemsListDomainInitializerUseCaseResult.InitializeError.CommonError -> {
                            // Only the common error carries the throwable; the other two variants
                            // are passed on without data.
                            ItemsListDomainUseCaseResultV2.InitializeError.CommonError(initialResult.originalThrowable)
                        }
                        is ItemsListDomainInitializerUseCaseResult.InitializeError.TechnicalWorksOrBlockAppError -> {
                            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError
                        }
                        is ItemsListDomainInitializerUseCaseResult.InitializeError.OldApplicationVersionError -> {
                            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError
                        }
                    }
                    // On any initial error exactly one value is emitted and the flow completes
                    // without starting the updater.
                    emit(errorResult)
                }
                is ItemsListDomainInitializerUseCaseResult.InitializeSuccess -> {
                    // Emitting before subscribing means collectors always see the initial snapshot
                    // before any update.
                    emit(
                        ItemsListDomainUseCaseResultV2.InitializeSuccess(
                            initialResult.sports,
                            initialResult.dependEvents
                        )
                    )
                    // Live updates are only subscribed to after a successful initial load
                    subscribeOnLiveUpdates(getUpdaterItemsListDomainState).collect { emit(it) }
                }
            }
        }

    /**
     * Only builds the mapped flow; the updater's work begins when the caller in initialize
     * collects it.
     */
    private fun subscribeOnLiveUpdates(
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState,
    ): Flow<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>> {
        // The mapping is one-to-one, so every updater result becomes one emission, and an error
        // arrives as a value instead of ending the stream.
        return updaterOnItemsListDomainUseCase(getUpdaterItemsListDomainState).map { liveUpdaterResult ->
            when (liveUpdaterResult) {
                is ItemsListDomainUpdaterResult.UpdatedSuccess -> {
                    ItemsListDomainUseCaseResultV2.UpdatedSuccess(
                        liveUpdaterResult.sports,
                        liveUpdaterResult.dependEvents,
                        liveUpdaterResult.updatedOutcomes,
                    )
                }
                is ItemsListDomainUpdaterResult.UpdatedError -> {
                    // Only the throwable is forwarded; no sports or events go with an update
                    // error.
                    ItemsListDomainUseCaseResultV2.UpdatedError(liveUpdaterResult.throwable)
                }
            }
        }
    }
}
