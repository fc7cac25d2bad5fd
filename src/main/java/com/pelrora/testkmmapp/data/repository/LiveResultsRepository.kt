/*
 * Merges a REST poll and a socket stream of live sports results into one sports map, and tracks
 * the revision numbers ("md") of each source. Each update from either source is merged into the
 * saved map by updateSportsMap. workWithModificationDate then records the revisions and picks the
 * polling pace, and saveSports stores the result before ended events are filtered out. The
 * lifecycle status, savedFullSportsMap and liveResultsTimeConst are shared mutable state that the
 * polling loop, the socket retry and the pipeline stages all read and write. onStop closes the
 * socket and ends the REST loop, and onPause only skips REST requests.
 */
package com.pelrora.testkmmapp.data.repository

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.pelrora.testkmmapp.data.entity.BaseSportsDTO
import com.pelrora.testkmmapp.data.entity.SportDTO
import com.pelrora.testkmmapp.data.entity.SuccessUpdate
import com.pelrora.testkmmapp.data.entity.filterNonEndedEvents
import com.pelrora.testkmmapp.data.entity.toSportsDTO
import com.pelrora.testkmmapp.data.entity.updateSportsMap
import com.pelrora.testkmmapp.data.httpClientConfigurator.HttpClientConfigurator
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.testkmmapp.data.network.interfaces.ILiveResultsNetworkService
import com.pelrora.testkmmapp.data.network.interfaces.ILiveResultsSocketNetworkService
import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.SocketSessionResponseState
import com.pelrora.testkmmapp.data.network.responses.SportsResponse
import com.pelrora.testkmmapp.data.network.rest.LiveResultsNetworkService
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation
import com.pelrora.testkmmapp.data.network.socket.LiveResultsSocketNetworkService
import com.pelrora.testkmmapp.data.repository.helpers.filterNonEndedEvents
import com.pelrora.testkmmapp.data.repository.helpers.filterNonEndedEventsDTO
import com.pelrora.testkmmapp.domain.Action
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Both network services are built once, when the object is constructed, from the two client
 * descriptions and the same cookie use case. Reassigning restHttpClientData or
 * socketHttpClientData later does not rebuild either service.
 */
internal class LiveResultsRepository(
    var restHttpClientData: HttpClientInformation,
    private val restRequestInformation: RequestInformation,
    var socketHttpClientData: HttpClientInformation,
    private val socketRequestInformation: RequestInformation,
    getCudCookieUseCase: GetCudCookieUseCase
) : ILiveResultsRepository, ITestLiveResultsRepository {

    /**
     * Starts as onResume, so polling and socket retries run until another status is reported.
     */
    private var lifecycleStatus: Action.Lifecycle = Action.Lifecycle.onResume

    private val restApiService: ILiveResultsNetworkService = LiveResultsNetworkService(
        HttpClientConfigurator(
            platformGetCudCookieUseCase = getCudCookieUseCase
        )
            .configureHttpClient(
                httpClientInformation = restHttpClientData
            )
    )

    private val socketService: ILiveResultsSocketNetworkService = LiveResultsSocketNetworkService(
        HttpClientConfigurator(
            platformGetCudCookieUseCase = getCudCookieUseCase
        )
            .configureHttpClient(
                httpClientInformation = socketHttpClientData
            )
    )


    /**
     * Holds the last merged map and its revisions. It is the base for every merge, and its restMd
     * supplies the md request parameter.
     */
    private var savedFullSportsMap: BaseSportsDTO = BaseSportsDTO(sportsMap = mapOf())
    /**
     * Sets how many one-second ticks pass between REST requests. It is reread on every tick, so a
     * change takes effect without restarting the flow.
     */
    private var liveResultsTimeConst: RestRepeatTypes = RestRepeatTypes.JustRepeat

    /**
     * After onStop, the REST loop ends on its next tick and the socket retry gives up, because
     * both read this status.
     */
    override suspend fun lifecycleStatusChanged(newLifecycleStatus: Action.Lifecycle) {
        lifecycleStatus = newLifecycleStatus
        if (newLifecycleStatus == Action.Lifecycle.onStop) {
            socketService.close()
        }
    }

    /**
     * The stages must run in this order, so that revisions are tracked on merged data and the next
     * merge starts from the saved result. Filtering comes after saving, so ended events stay in
     * savedFullSportsMap and are dropped only from the output.
     */
    override suspend fun getFullLiveResultsFlow(): Flow<Map<Int, SportDTO>> {
        return merge(getLiveResultsRestFlow(), getLiveResultsSocketFlow())
            .run { updateSportsMap(flowData = this) }
            .run { workWithModificationDate(sportsMapData = this) }
            .run { saveSports(sportsData = this) }
            .run { filterNonEndedEvents() }
    }

    private suspend fun getLiveResultsRestFlow(): Flow<BaseSportsDTO> {
        // With a tickCount of 3, the counter reaches 3 after three one-second delays, a request is
        // sent and the counter returns to 0. So requests come every three seconds plus the time
        // the request takes.
        var tickFromLastRequest: Int = 0
        val tickInterval: Duration = 1.seconds
        return flow {
            while (true) {
                if (lifecycleStatus == Action.Lifecycle.onStop) {
                    return@flow
                }
                // The tick count is taken from the current repeat type on every tick
                if (tickFromLastRequest >= liveResultsTimeConst.tickCount && lifecycleStatus != Action.Lifecycle.onPause) {
                    tickFromLastRequest = 0
                    emit(getLiveResultsResponse())
                }

                // The counter keeps growing while paused, so the first tick after resume that is
                // not paused sends a request at once.
                delay(tickInterval)
                tickFromLastRequest += 1
            }
        }
            .run {
                toRestBaseSportsDTO(baseSportDTO = this)
            }
            .catch {
                liveResultsTimeConst = RestRepeatTypes.JustRepeat
                throw it
            }
    }

    /**
     * The md parameter is added only when a REST revision is known and the pace is not
     * LargeRepeat. For example, with restMd 120 under SmallRepeat the request gets ("md", "120"),
     * while LargeRepeat polls fetch without it.
     */
    private suspend fun getLiveResultsResponse(): BaseResponse<SportsResponse> {
        val newParameters: MutableList<Pair<String, String>> =
            restRequestInformation.parameters.toMutableList().apply {
                val md: Int? = savedFullSportsMap.restMd
                if (md != null && liveResultsTimeConst != RestRepeatTypes.LargeRepeat) {
                    add(Pair("md", md.toString()))
                }
            }
        return restApiService.getLiveResults(
            requestInformation = restRequestInformation.copy(
                parameters = newParameters
            )
        )
    }

    private suspend fun getLiveResultsSocketFlow(): Flow<BaseSportsDTO> {
        // On any error the socket flow is collected again after three seconds, unless the status
        // is onStop, in which case the error is passed on.
        return socketService.connectToLiveResults(requestInformation = socketRequestInformation)
            .run { toSocketBaseSportsDTO(baseSportDTO = this) }
            .retryWhen { _, _ ->
                val needRetry: Boolean = lifecycleStatus != Action.Lifecycle.onStop
                if (needRetry) {
                    delay(3000L)
                }
                needRetry
            }
    }

    private fun workWithModificationDate(sportsMapData: Flow<SuccessUpdate<BaseSportsDTO>>):
            Flow<BaseSportsDTO> = flow {
        sportsMapData.collect { update ->
            val data: BaseSportsDTO = update.data

            // The first REST revision moves polling from JustRepeat to SmallRepeat. Later
            // revisions keep whatever pace is already set.
            if (data.restMd != null) {
                savedFullSportsMap = savedFullSportsMap.copy(restMd = data.restMd)
                if (liveResultsTimeConst == RestRepeatTypes.JustRepeat) {
                    liveResultsTimeConst = RestRepeatTypes.SmallRepeat
                }
            }

            if (data.socketMd != null) {
                savedFullSportsMap = savedFullSportsMap.copy(socketMd = data.socketMd)
                // firstSocketMd keeps the first socket revision seen since the last reset and is
                // not overwritten afterwards.
                if (savedFullSportsMap.firstSocketMd == null) {
                    savedFullSportsMap = savedFullSportsMap.copy(firstSocketMd = data.socketMd)
                }
            }

            // A failed merge sets every revision to 0 and the pace to JustRepeat. Because 0 is not
            // null, the next REST request sends md "0".
            if (!update.isSuccessUpdate) {
                liveResultsTimeConst = RestRepeatTypes.JustRepeat
                savedFullSportsMap = savedFullSportsMap.copy(
                    socketMd = 0,
                    restMd = 0,
                    firstSocketMd = 0
                )
            }

            // REST polling slows down once the REST revision has reached the first socket revision
            val restMd: Int = savedFullSportsMap.restMd ?: 0
            val firstSocketMd: Int = savedFullSportsMap.firstSocketMd ?: 0
            // For example, restMd 150 with firstSocketMd 140 switches polling to LargeRepeat. The
            // zeros left by a reset never trigger it.
            if (restMd != 0 && firstSocketMd != 0 && restMd >= firstSocketMd) {
                liveResultsTimeConst = RestRepeatTypes.LargeRepeat
            }

            // The emitted data carries the saved revisions of both sources, so saveSports keeps
            // the REST revision when a socket update arrives, and the reverse.
            emit(
                data.copy(
                    socketMd = savedFullSportsMap.socketMd,
                    restMd = savedFullSportsMap.restMd,
                    firstSocketMd = savedFullSportsMap.firstSocketMd
                )
            )
        }
    }

    /**
     * Each incoming update is merged into the saved map by the updateSportsMap extension. The
     * merged map and its success flag are passed on, while the update's own revision fields are
     * kept.
     */
    private fun updateSportsMap(flowData: Flow<BaseSportsDTO>):
            Flow<SuccessUpdate<BaseSportsDTO>> {
        return flow {
            flowData.collect { data ->
                val updateData: SuccessUpdate<Map<Int, SportDTO>> = savedFullSportsMap.updateSportsMap(
                    newSportsDTO = data
                )
                emit(
                    SuccessUpdate(
                        data = data.copy(sportsMap = updateData.data),
                        isSuccessUpdate = updateData.isSuccessUpdate
                    )
                )
            }
        }
    }

    /**
     * REST updates carry only restMd, taken from ntime. When a response has no data, restMd is
     * null and the saved REST revision stays unchanged.
     */
    private fun toRestBaseSportsDTO(baseSportDTO: Flow<BaseResponse<SportsResponse>>):
            Flow<BaseSportsDTO> {
        return flow {
            baseSportDTO.collect {
                emit(
                    value = BaseSportsDTO(
                        sportsMap = it.toSportsDTO(),
                        restMd = it.data?.ntime,
                        socketMd = null,
                        firstSocketMd = null
                    )
                )
            }
        }
    }

    /**
     * Socket updates carry only socketMd. On an Error state, the socket revisions are cleared and
     * REST polling returns to the frequent pace while the socket is down. The error is then thrown
     * so that retryWhen reconnects.
     */
    private fun toSocketBaseSportsDTO(baseSportDTO: Flow<SocketSessionResponseState>):
            Flow<BaseSportsDTO> {
        return flow {
            baseSportDTO.collect {
                when (it) {
                    is SocketSessionResponseState.Data -> {
                        emit(
                            value = BaseSportsDTO(
                                sportsMap = it.response.toSportsDTO(),
                                restMd = null,
                                socketMd = it.response.md,
                                firstSocketMd = null
                            )
                        )
                    }

                    is SocketSessionResponseState.Error -> {
                        savedFullSportsMap = savedFullSportsMap.copy(
                            socketMd = null,
                            firstSocketMd = null
                        )
                        liveResultsTimeConst = RestRepeatTypes.JustRepeat
                        throw it.error
                    }
                }
            }
        }
    }

    /**
     * The whole saved state is replaced, revisions included, with each value emitted by
     * workWithModificationDate.
     */
    private fun saveSports(sportsData: Flow<BaseSportsDTO>): Flow<BaseSportsDTO> {
        return flow {
            sportsData.collect { data ->
                savedFullSportsMap = data
                emit(value = data)
            }
        }
    }

    /**
     * Makes one REST request without adding md, and neither reads nor writes the saved map or the
     * polling pace.
     */
    override suspend fun getTestLiveResultsWithoutMd(): Flow<BaseSportsDTO> =
        toRestBaseSportsDTO(
                baseSportDTO = flow {
                    emit(
                        restApiService.getLiveResults(
                            requestInformation = restRequestInformation.copy(
                                parameters = restRequestInformation.parameters.toMutableList()
                            )
                        )
                    )
                }
            ).filterNonEndedEventsDTO()

    /**
     * Runs the same pipeline as getFullLiveResultsFlow on the same shared state, but filters each
     * full DTO instead of returning only its map.
     */
    override suspend fun getTestFullLiveResults(): Flow<BaseSportsDTO> = merge(
        getLiveResultsRestFlow(),
        getLiveResultsSocketFlow()
    )
        .run { updateSportsMap(flowData = this) }
        .run { workWithModificationDate(sportsMapData = this) }
        .run { saveSports(sportsData = this) }
        .map { it.filterNonEndedEvents() }

    companion object {
        private const val EmptyModificationDate: Int = 0

        private const val MD_PARAMETER_NAME = "md"
    }
}
