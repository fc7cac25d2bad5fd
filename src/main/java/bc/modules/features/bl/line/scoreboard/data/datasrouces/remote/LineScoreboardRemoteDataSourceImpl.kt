/*
 * Loads scoreboard data for a single event by its id through LineScoreboardService, using endpoint
 * settings read from LineScoreboardParams. getFullEvents sends no modification date and returns
 * the response with its server time. updateEvents sends the last modification date and turns the
 * outcome into a result type: a skipped update, a loaded response, or an error. Server error code
 * 17 and response status 15 are the two values given special meaning.
 */
package bc.modules.features.bl.line.scoreboard.data.datasrouces.remote

import bc.modules.features.api.line.scoreboard.data.datasources.remote.LineScoreboardService
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventId
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException
import com.pelrora.network.api.ServerErrorChecker

import java.util.concurrent.CancellationException

import me.tatarka.inject.annotations.Inject

class LineScoreboardRemoteDataSourceImpl @Inject constructor(
    private val restApiService: LineScoreboardService,
    private val serverErrorChecker: ServerErrorChecker,
    private val lineScoreboardParams: LineScoreboardParams
) : IItemsListDomainRemoteDataSource<
        LineScoreboardResponse,
        ByEventId,
        ByEventId
        > {

    override suspend fun getFullEvents(
        requestType: ByEventId
    ): LoadItemsListResponseResult<LineScoreboardResponse> {
        // The path config is read on every call, so any change to the params between calls affects
        // the next request.
        val lineScoreboardApiPathConfig = lineScoreboardParams.lineScoreboardApiPathConfig
        val serverResponse = restApiService.loadEvent(
            path = lineScoreboardApiPathConfig.lineEventPath,
            eventID = requestType.eventId.value.toString(),
            revision = lineScoreboardApiPathConfig.methodRevision,
            ext = lineScoreboardApiPathConfig.isAddExt,
            add = lineScoreboardApiPathConfig.dependedEvents
        )
        // The handler is empty, so no error code gets special treatment on a full load, unlike
        // updateEvents.
        val response = serverErrorChecker.handleCommonErrorsAndGetNotNullData(serverResponse) { }
        // A missing ntime gives a null server time rather than a failure.
        val ntime = response.ntime?.toInt()
        return LoadItemsListResponseResult(response, ntime)
    }

    // Unlike getFullEvents, this method never lets an exception escape except cancellation; every
    // other failure comes back as an Error result.
    override suspend fun updateEvents(
        updateRequestType: ByEventId, md: Int
    ): LoadItemsListResponseWithMdResult<LineScoreboardResponse> {
        val lineScoreboardApiPathConfig = lineScoreboardParams.lineScoreboardApiPathConfig
        return try {
            // md is widened to Long here; because it is non-null, the service always adds the md
            // query parameter on this path.
            val serverResponse = restApiService.loadEvent(
                path = lineScoreboardApiPathConfig.lineEventPath,
                eventID = updateRequestType.eventId.value.toString(),
                revision = lineScoreboardApiPathConfig.methodRevision,
                ext = lineScoreboardApiPathConfig.isAddExt,
                add = lineScoreboardApiPathConfig.dependedEvents,
                md = md.toLong()
            )

            // Throwing from the handler is how code 17 reaches the catch below; any other code is
            // left to the checker's common handling.
            val eventsResponse =
                serverErrorChecker.handleCommonErrorsAndGetNotNullData(serverResponse) {
                    // error code 17: the passed modification date is outdated
                    when (it) {
                        17 -> throw OldModificationDateCodeException()
                    }
                }


            val serverTimeMillis = eventsResponse.ntime?.toInt()
            // A null del_ev becomes an empty list, so both success results always carry a list of
            // deleted event ids.
            val delEv: List<Int> = eventsResponse.del_ev ?: emptyList()

            // status 15: nothing changed since the passed modification date
            when (eventsResponse.status) {
                // For example, status 15 with ntime present yields SkipUpdate with that time and
                // the deleted ids, and no response body is passed on.
                15 -> {
                    LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                        nTime = serverTimeMillis,
                        delEvents = delEv
                    )
                }

                else -> {
                    LoadItemsListResponseWithMdResult.Success.Loaded(
                        sportsMapResponse = eventsResponse,
                        nTime = serverTimeMillis,
                        delEvents = delEv
                    )
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // OldModificationDateCodeException maps to OldMdValue; everything else, including
            // failures inside loadEvent, is wrapped in CommonError.
            when (e) {
                is OldModificationDateCodeException -> {
                    LoadItemsListResponseWithMdResult.Error.OldMdValue
                }
                else -> LoadItemsListResponseWithMdResult.Error.CommonError(e)
            }
        }
    }
}
