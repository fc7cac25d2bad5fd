/*
 * Maps a raw socket JSON object to a typed response by its integer type field, and holds private
 * debug printers for decoded payloads. parseResponse picks the payload shape from type, decodes it
 * with the caller's Json and converts it via toTypedBaseSocketResponse. The printers filter output
 * by the sportsId, championshipsId and eventsId sets.
 */
package com.pelrora.popular.live.impl.remote.socket

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsInt
import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.popular.live.impl.remote.socket.response.common.BaseSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse.SocketLiveMainMapResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse.SocketLiveSportsMapResponse
import com.pelrora.popular.live.impl.remote.socket.response.mainType.toTypedBaseSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.toTypedBaseSocketResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

////////////////////////////////// PARSING //////////////////////////////////

private val sportsId: Set<Int> = setOf()
private val championshipsId: Set<Int> = setOf()
private val eventsId: Set<Int> = setOf()

/**
 * Type 1 decodes a sports map and type 2 a main map; any other value yields null, which the
 * service's mapNotNull drops.
 */
fun JsonObject.parseResponse(json: Json) = when (getPrimitiveAsInt("type")) {
    1 -> json.decodeFromJsonElement<BaseSocketResponse<SocketLiveSportsMapResponse>>(this)
        .toTypedBaseSocketResponse()

    2 -> json.decodeFromJsonElement<BaseSocketResponse<SocketLiveMainMapResponse>>(this)
        .toTypedBaseSocketResponse()

    else -> null
}

// Debug output of the sports-type payload for the tracked sport, championship and event ids
private fun logSportsType(data: LiveSocketResponseResult.Data<SocketDataResponse>?, response: JsonObject) {
    // Returns without printing when the payload isn't a sports map or none of its sport keys is in
    // sportsId; null data gives an empty key set and so also returns.
    if ((data?.data?.socketDataResponse as? SocketLiveSportsMapResponse)
            ?.sports?.keys
            .orEmpty()
            .none { sportsId.contains(it) }
    ) return


    println("qwerty12345 pure data -> $response")

    // Walks sport, then championship, then event by the tracked ids; the sport line prints even
    // when null, while championship and event lines print only when found.
    sportsId.forEach { idSport ->
        val currentSport = (data?.data?.socketDataResponse as? SocketLiveSportsMapResponse)?.sports?.get(idSport)
        println("qwerty12345 currentSport $currentSport")

        championshipsId.forEach { idChampionship ->
            val currentChampionship = currentSport?.chmps?.get(idChampionship)
            if (currentChampionship != null) println("qwerty12345 currentChampionship $currentChampionship")

            eventsId.forEach { idEvent ->
                val currentEvent = currentChampionship?.evts?.get(idEvent)
                if (currentEvent != null) println("qwerty12345 currentEvent $currentEvent")
            }
        }
    }
}

private fun logMainType(data: LiveSocketResponseResult.Data<SocketDataResponse>?, response: JsonObject) {
    // A payload that isn't a main map makes main null, and both lines still print, the second
    // showing null.
    val main = (data?.data?.socketDataResponse as? SocketLiveMainMapResponse)

    println("qwerty1234 pure data -> $response")
    println("qwerty1234 main ${main?.main}")
}
