/*
 * Sends a GET request for live events matching a set of event ids and returns the typed response
 * unchanged. The caller supplies the path, an already-joined id string and the revision; the same
 * fixed parameters are added on every call, and the modification date only when one is given.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.data

import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.api.getBaseResponseTypeInfo
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation

class FavoritesGetLiveByEventIdsService internal constructor(
    private val baseRestService: RestService,
) {
    /**
     * eventIds is sent exactly as received, with no splitting, sorting or validation, so
     * formatting the id list is the caller's job.
     */
    suspend fun getLiveEventsByIds(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<LiveSportsMapResponse> {
        return baseRestService.getRequest(
            classInfo = baseRestService.getBaseResponseTypeInfo<LiveSportsMapResponse>(),
            requestInformation = RequestInformation(
                path = path,
                queryParameters = mutableMapOf<String, String>().apply {
                    put(GET_PARAM_IDS_KEY, eventIds)
                    put(GET_PARAM_REVISION_KEY, revisionVersion)
                    put(GET_PARAM_ADD_KEY, GET_PARAM_ADD_VALUE)
                    put(GET_PARAM_STRIP_KEY, GET_PARAM_STRIP_VALUE)
                    put(GET_PARAM_SPORT_SERVICE_KEY, GET_PARAM_SPORT_SERVICE_VALUE)
                    // A null md leaves the key out entirely rather than sending an empty value, so
                    // a full load and an update differ only by this parameter.
                    if (md != null) {
                        put(GET_PARAM_MODIFICATION_DATE_KEY, md)
                    }
                }
            ),
        )
    }

    private companion object {
        const val GET_PARAM_IDS_KEY = "ids"
        const val GET_PARAM_REVISION_KEY = "rev"
        const val GET_PARAM_ADD_KEY = "add"
        const val GET_PARAM_ADD_VALUE = "dep_events"
        const val GET_PARAM_MODIFICATION_DATE_KEY = "md"
        const val GET_PARAM_STRIP_KEY = "strip"
        const val GET_PARAM_STRIP_VALUE = "ext"
        const val GET_PARAM_SPORT_SERVICE_KEY = "ss"
        const val GET_PARAM_SPORT_SERVICE_VALUE = "kfv"
    }
}
