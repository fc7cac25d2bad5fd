/*
 * Streams an items list by running a first-time load, then keeping the list current from two
 * updater flows, a socket one and a REST one, merged into one channelFlow. On success it sends the
 * initial data, clears earlier state, and launches the socket and REST collectors as child
 * coroutines of the producer. Each collector records "md" values from its updates. REST is
 * cancelled once its latest md reaches the socket's first md. A socket error falls back to REST,
 * and a REST success restarts the socket if it is down. The jobs and md fields live on the
 * instance, so they are shared by both collectors and across initialize calls.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.main.socket

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.ItemsListDomainUpdaterResult
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainInitializerUseCaseResult
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.linever2.logger.Napier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

open class GenericGetItemsListDomainWithSocketUseCase<SportsDomain : Any, EventsDomain : Any, InitialRequestType : ItemsListDomainRequestType>(
    getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<SportsDomain, EventsDomain, InitialRequestType>,
    restUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain>,
    socketUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain>,
) :
    IGetItemsListDomainUseCase<SportsDomain, EventsDomain, InitialRequestType> {

    //region Jobs
    private var restJob: Job? = null
    /**
     * A null job and a finished or cancelled job both count as inactive in the helpers below, so a
     * new collector is launched only when neither is running.
     */
    private var socketJob: Job? = null
    //endregion

    //region Use cases
    private val getLiveFirstTimeUseCase: IGetItemsListDomainFirstTimeUseCase<SportsDomain, EventsDomain, InitialRequestType> =
        getLiveFirstTimeUseCase
    private val restUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain> =
        restUpdaterOnItemsListDomainUseCase
    private val socketUpdaterOnItemsListDomainUseCase: IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain> =
        socketUpdaterOnItemsListDomainUseCase
    //endregion

    //region data
    private var firstSocketMd: Int = DEFAULT_MD_VALUE
    /**
     * firstSocketMd keeps the first updateMd of the current socket session, and restMd keeps the
     * latest one from REST; DEFAULT_MD_VALUE means no value is known yet.
     */
    private var restMd: Int = DEFAULT_MD_VALUE

    companion object {
        private const val DEFAULT_MD_VALUE = -1
    }
    //endregion data

    override suspend fun initialize(
        requestType: InitialRequestType,
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState,
    ): Flow<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>> = channelFlow {
        // Suspends until the first-time result arrives, so nothing is sent and no updater is
        // started before it.
        val firstTimeResult = getLiveFirstTimeUseCase.invoke(requestType)

        when (firstTimeResult) {
            is ItemsListDomainInitializerUseCaseResult.InitializeError -> {
                // Sends exactly one mapped error; no children are launched, so the flow completes
                // right after it.
                channel.send(
                    when (firstTimeResult) {
                        is ItemsListDomainInitializerUseCaseResult.InitializeError.CommonError -> ItemsListDomainUseCaseResultV2.InitializeError.CommonError(
                            throwable = firstTimeResult.originalThrowable
                        )

                        ItemsListDomainInitializerUseCaseResult.InitializeError.OldApplicationVersionError -> ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError
                        ItemsListDomainInitializerUseCaseResult.InitializeError.TechnicalWorksOrBlockAppError -> ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError
                    }
                )
            }

            is ItemsListDomainInitializerUseCaseResult.InitializeSuccess -> {
                channel.send(
                    ItemsListDomainUseCaseResultV2.InitializeSuccess(
                        sports = firstTimeResult.sports,
                        dependEvents = firstTimeResult.dependEvents
                    )
                )

                // strong order is this!
                initializeSuccessPrepareData()
                // The socket is launched before REST. Both are children of this channelFlow scope,
                // so the flow stays open until both end, and cancelling the collector cancels
                // both.
                connectToSocket(getUpdaterItemsListDomainState)
                connectToRest(getUpdaterItemsListDomainState)
            }
        }
    }

    private fun initializeSuccessPrepareData() {
        // Resets the md values and cancels jobs left by an earlier initialize. Without this, the
        // active-job guards would skip launching new collectors, and the old ones would keep
        // feeding their old channel.
        firstSocketMd = DEFAULT_MD_VALUE
        restMd = DEFAULT_MD_VALUE
        socketJob?.cancel()
        restJob?.cancel()
        socketJob = null
        restJob = null
    }

    private fun ProducerScope<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>>.connectToSocket(
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState,
    ) {
        if (!socketJobIsActive()) {
            socketJob =
                launch {
                    // The updater receives the state getter rather than a snapshot, so it can read
                    // the current state whenever it needs it.
                    val flow = socketUpdaterOnItemsListDomainUseCase.invoke(getUpdaterItemsListDomainState)
                    flow.collect { result ->
                        when (result) {
                            is ItemsListDomainUpdaterResult.UpdatedError -> {
                                // Socket errors are not forwarded downstream. REST is started if
                                // it is not running, and then the socket job cancels itself, which
                                // ends this collection.
                                if (!restJobIsActive()) {
                                    connectToRest(getUpdaterItemsListDomainState)
                                }
                                cancelSocketJob()
                            }

                            is ItemsListDomainUpdaterResult.UpdatedSuccess -> {
                                // Only the first md of a session is kept. A null updateMd leaves
                                // the default value, so a later update can still set it.
                                if (firstSocketMd == DEFAULT_MD_VALUE) {
                                    firstSocketMd = result.updateMd ?: firstSocketMd
                                }

                                val resultV2 = mapToResultV2(result)

                                /*ToDo bad*/
                                send(
                                    resultV2
                                )


                                // For example, with restMd 120 and firstSocketMd 100 the socket
                                // has caught up, so REST is cancelled and the socket alone
                                // continues.
                                if (isSocketCatchUpRest() && restJobIsActive()) {
                                    cancelRestJob()
                                }
                            }
                        }
                    }
                }.apply {
                    invokeOnCompletion {
                        // Clears the session's first md whenever the socket job ends for any
                        // reason, so a restarted socket records a fresh one.
                        firstSocketMd = DEFAULT_MD_VALUE/*ToDo sometime can restart socket when restMd and firstSocketMd != DEFAULT_MD_VALUE and restMd > firstSocketMd*/
                    }
                }
        }
    }

    private fun ProducerScope<ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain>>.connectToRest(
        getUpdaterItemsListDomainState: () -> UpdaterItemsListDomainState,
    ) {
        if (!restJobIsActive()) {
            restJob =
                launch {
                    val flow = restUpdaterOnItemsListDomainUseCase.invoke(getUpdaterItemsListDomainState)
                    flow.collect { result ->
                        if (result is ItemsListDomainUpdaterResult.UpdatedSuccess) {
                            // restMd tracks the latest non-null md. Errors and null values keep
                            // the previous value.
                            restMd = result.updateMd ?: restMd
                        }

                        // Unlike socket errors, REST errors are forwarded downstream.
                        val resultV2 = mapToResultV2(result)

                        /*ToDo bad*/
                        send(
                            resultV2
                        )

                        Napier.e("SOCKET :: modDate 2 :: firstMdRest : $restMd :: socketMd : $firstSocketMd")

                        // Called inside the REST job, this cancels its own coroutine. The send has
                        // already happened, and the check below still runs because there is no
                        // suspension in between.
                        if (isSocketCatchUpRest() && socketJobIsActive()) {
                            cancelRestJob()
                        }

                        if (result is ItemsListDomainUpdaterResult.UpdatedSuccess && !socketJobIsActive()) {
                            // A REST success while the socket is down starts a new socket session.
                            // Because firstSocketMd was reset on completion, that session records
                            // its own first md.
                            connectToSocket(getUpdaterItemsListDomainState)
                        }
                    }
                }
        }
    }

    /**
     * Maps one updater result to the matching downstream result, field for field.
     */
    private fun mapToResultV2(
        result: ItemsListDomainUpdaterResult<SportsDomain, EventsDomain>,
    ): ItemsListDomainUseCaseResultV2<SportsDomain, EventsDomain> {
        return when (result) {
            is ItemsListDomainUpdaterResult.UpdatedError -> {
                ItemsListDomainUseCaseResultV2.UpdatedError(
                    throwable = result.throwable
                )
            }

            is ItemsListDomainUpdaterResult.UpdatedSuccess -> {
                ItemsListDomainUseCaseResultV2.UpdatedSuccess(
                    sports = result.sports,
                    dependEvents = result.dependEvents,
                    updatedOutcomes = result.updatedOutcomes
                )
            }
        }
    }

    //region socket and rest management logic
    private fun isSocketCatchUpRest(): Boolean {
        // Both values must be known. For example, restMd 100 with firstSocketMd 100 gives true,
        // while either value at -1 gives false.
        return restMd != DEFAULT_MD_VALUE && firstSocketMd != DEFAULT_MD_VALUE && restMd >= firstSocketMd
    }

    private fun cancelRestJob() {
        restJob?.cancel()
        restJob = null
    }

    private fun cancelSocketJob() {
        socketJob?.cancel()
        socketJob = null
    }

    /**
     * A null job gives false, the same as a job that is no longer active.
     */
    private fun restJobIsActive() = restJob?.isActive == true

    private fun socketJobIsActive() = socketJob?.isActive == true
    //endregion socket and rest management logic
}
