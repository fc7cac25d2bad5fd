/*
 * Fetches line sports, championships and events through LineService, giving each request its
 * configured path and fixed parameters, and unwraps every response with ServerErrorChecker.
 * Championship and event loads need a non-empty id set and send it as one underscore-joined
 * string. getLineSports, getLineChampionships and getLineEventsFull let their exceptions reach the
 * caller. getLineEventsWithMd instead turns its outcomes into LoadWithMdResult values: status 15
 * becomes a skip, error code 17 becomes OldMdValue, and any other failure becomes CommonError.
 * Cancellation is still rethrown.
 */
package com.pelrora.line.impl.data.remote.datasources

import com.pelrora.line.impl.data.remote.responses.SportResponse
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.line.impl.data.remote.services.LineService
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

/**
 * Remote implementation of [LineRemoteDataSource] to get data from Rest api of line services
 * @param restApiService - rest api gateway [LineService]
 * @param serverErrorChecker - handler for backend errors
 * @param lineSportsPath - rest api path for loading sports
 * @param lineChampsPath - rest api path for loading championships
 * @param lineEventsPath - rest api path for loading events
 */
internal class LineRemoteDataSourceImpl(
    private val restApiService: LineService,
    private val serverErrorChecker: ServerErrorChecker,
    private val lineSportsPath: String,
    private val lineChampsPath: String,
    private val lineEventsPath: String
) : LineRemoteDataSource {

    override suspend fun getLineSports(): List<SportResponse> {
        val lineSportsListResponse = restApiService.getLineSports(
            path = lineSportsPath,
            revisionVersion = "2"
        )
        // The handler gets an empty lambda, so no error code is treated specially here. A null
        // sports list is returned as an empty list.
        return serverErrorChecker.handleCommonErrorsAndGetNotNullData(lineSportsListResponse) {}
            .sports
            .orEmpty()
    }

    override suspend fun getLineChampionships(sportsId: Set<Int>): SportsMapResponse {
        // The request is never sent for an empty set. Here the exception reaches the caller,
        // unlike in getLineEventsWithMd.
        if (sportsId.isEmpty()) {
            throw LineRemoteDataSourceException.EmptySportIdsException()
        }
        // The fold puts each id and an underscore in front of what it has built so far. A set
        // iterated as 3 then 7 becomes "_" after 3, giving "3_", and then "7_3_".
        val sportStrIds = sportsId.fold("") { acc, it ->
            "${it}_$acc"
        }.trim(*charArrayOf())

        val lineChampionshipsResponse = restApiService.getLineChamps(
            path = lineChampsPath,
            sportIds = sportStrIds,
            strip = "dep_champs",
            revisionVersion = "4"
        )

        return serverErrorChecker.handleCommonErrorsAndGetNotNullData(lineChampionshipsResponse) {}
    }

    override suspend fun getLineEventsFull(championshipsId: Set<Int>): SportsMapResponse {
        if (championshipsId.isEmpty()) {
            throw LineRemoteDataSourceException.EmptyChampIdsException()
        }
        val championshipsStrIds = championshipsId.fold("") { acc, it ->
            "${it}_$acc"
        }.trim(*charArrayOf())

        // md is null, so no modification value is sent and the full event data is requested.
        val lineEventsResponse = restApiService.getLineEvents(
            path = lineEventsPath,
            champIds = championshipsStrIds,
            add = "dep_events",
            md = null,
            revisionVersion = "6"
        )
        return serverErrorChecker.handleCommonErrorsAndGetNotNullData(lineEventsResponse) {}
    }

    override suspend fun getLineEventsWithMd(
        championshipsId: Set<Int>,
        md: Int
    ): LineRemoteDataSource.LoadWithMdResult = try {
        // This check sits inside the try, so an empty set comes back as Error.CommonError rather
        // than as a thrown exception.
        if (championshipsId.isEmpty()) {
            throw LineRemoteDataSourceException.EmptyChampIdsException()
        }
        val championshipsStrIds = championshipsId.fold("") { acc, it ->
            "${it}_$acc"
        }.trim(*charArrayOf())

        val lineLoadWithMdResponse = restApiService.getLineEvents(
            path = lineEventsPath,
            champIds = championshipsStrIds,
            add = "dep_events",
            md = md.toString(),
            revisionVersion = "6"
        )

        // The lambda throws when the value it receives equals oldModificationDateCode (17). The
        // catch below turns that exception into Error.OldMdValue.
        val serverResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(lineLoadWithMdResponse) {
            if (it == oldModificationDateCode) {
                throw LineRemoteDataSourceException.OldModificationDateCodeException()
            }
        }
        // Status 15 yields SkipUpdate, which carries only ntime and the deleted events (an empty
        // list when del_ev is null). Any other status wraps the whole response in Loaded.
        when (serverResponse.status) {
            SKIP_UPDATE_STATUS -> LineRemoteDataSource.LoadWithMdResult.Success.SkipUpdate(
                nTime = serverResponse.ntime,
                delEvents = serverResponse.del_ev.orEmpty()
            )

            else -> LineRemoteDataSource.LoadWithMdResult.Success.Loaded(sportsMapResponse = serverResponse)
        }
    } catch (e: Throwable) {
        // Coroutine cancellation must keep propagating. Without this rethrow, the catch-all below
        // would turn it into a CommonError result.
        if (e is CancellationException) throw e
        when (e) {
            is LineRemoteDataSourceException.OldModificationDateCodeException -> {
                LineRemoteDataSource.LoadWithMdResult.Error.OldMdValue
            }

            else -> LineRemoteDataSource.LoadWithMdResult.Error.CommonError(throwable = e)
        }
    }

    companion object {
        // server error code: the passed md value is outdated
        private const val oldModificationDateCode = 17

        // при статусе 15 фронт не обновляет данные и ничего не рисует
        private const val SKIP_UPDATE_STATUS = 15

        /**
         * The class is sealed and extends Throwable, so these cases can be thrown and then matched
         * by type in the catch of getLineEventsWithMd.
         */
        sealed class LineRemoteDataSourceException : Throwable() {
            class EmptySportIdsException : LineRemoteDataSourceException()
            class EmptyChampIdsException : LineRemoteDataSourceException()
            class OldModificationDateCodeException : LineRemoteDataSourceException()
        }
    }
}
