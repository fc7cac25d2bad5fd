/*
 * Fetches line events by id over REST, decoding the body as a BaseResponse of SportsMapResponse.
 * The caller supplies the path, the joined id string and the revision. This class adds fixed "add"
 * and "strip" query values and sends md only when it is given.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.data

import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.api.RestService
import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.rest.information.RequestInformation
import io.ktor.util.reflect.typeInfo

class FavoritesGetLineByEventIdsService(
    private val baseRestService: RestService,
) {
    suspend fun getLineEventsByIds(
        path: String,
        md: String?,
        eventIds: String,
        revisionVersion: String,
    ): BaseResponse<SportsMapResponse> {
        val params = mutableMapOf(
            "id_ev" to eventIds,
            "rev" to revisionVersion,
            "add" to "dep_events",
            "strip" to "ext",
        )
        // When md is null the key is left out of the query entirely, so a full load and an update
        // differ only by this parameter.
        md?.let { params["md"] = it }
        val information = RequestInformation(path, params)
        return baseRestService.getRequest(information, typeInfo<BaseResponse<SportsMapResponse>>())
    }
}
