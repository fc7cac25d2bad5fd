/*
 * Builds GET requests through the injected RestService and decodes each body as
 * BaseResponse<SportsMapResponse>. Both calls send the caller's path with the revision and the
 * fixed ss=kt pair. The event call also sends the event id string and, when it is given, the md
 * value.
 */
package com.pelrora.popular.line.impl.remote

import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.popular.line.api.remote.PopularLineService

/**
 * getLineEvents sends md under this query key, and leaves the key out of the request entirely when
 * md is null.
 */
private const val POPULAR_EVENTS_REVISION_REDIS_KEY = "md"
private const val GET_EVENTS_PARAMETER = "id_ev"
private const val REVISION_PARAMETER = "rev"
private const val SPOOL_SOCKET_PARAMETER = "ss"
private const val SPOOL_SOCKET_PARAMETER_VALUE = "kt"

internal class PopularLineServiceImpl(
	private val baseRestService: RestService
) : PopularLineService {

	/**
	 * Sends only rev and ss, with no event ids, to the path exactly as the caller passed it.
	 */
	override suspend fun getPopularLineEvents(
		path: String,
		revisionVersion: String
	): BaseResponse<SportsMapResponse> = baseRestService.getRequest(
		classInfo = baseRestService.getBaseResponseTypeInfo<SportsMapResponse>(),
		requestInformation = RequestInformation(
			path = path,
			queryParameters = mapOf(
				REVISION_PARAMETER to revisionVersion,
				SPOOL_SOCKET_PARAMETER to SPOOL_SOCKET_PARAMETER_VALUE
			)
		)
	)

	override suspend fun getLineEvents(
		path: String,
		md: String?,
		eventIds: String,
		revisionVersion: String
	): BaseResponse<SportsMapResponse> = baseRestService.getRequest(
		classInfo = baseRestService.getBaseResponseTypeInfo<SportsMapResponse>(),
		requestInformation = RequestInformation(
			path = path,
			queryParameters = buildMap {
				put(GET_EVENTS_PARAMETER, eventIds)
				put(REVISION_PARAMETER, revisionVersion)
				put(SPOOL_SOCKET_PARAMETER, SPOOL_SOCKET_PARAMETER_VALUE)
				if (md != null) put(POPULAR_EVENTS_REVISION_REDIS_KEY, md)
			}
		)
	)
}
