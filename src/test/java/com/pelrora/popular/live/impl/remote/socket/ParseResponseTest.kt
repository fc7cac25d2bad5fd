/*
 * Decodes raw socket frames with parseResponse. A type 1 frame becomes a live sports map keyed by
 * integer sport id, and its md value is carried along. A frame whose type has no mapping yields
 * null instead of failing.
 */
package com.pelrora.popular.live.impl.remote.socket

import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ParseResponseTest {

    private val json = Json { explicitNulls = false; ignoreUnknownKeys = true; isLenient = true }

    @Test
    fun sportsFrameDecodesWithItsMdAndUnknownTypeGivesNothing() {
        val frame = json.parseToJsonElement(
            """{"type":1,"md":42,"counter":3,"reply":{"sports":{"5":{"id_sp":5,"name_sp":"Hockey"}}}}"""
        ).jsonObject

        val data = frame.parseResponse(json)!!.data
        // The JSON key "5" is read back as the Int key 5.
        val sports = (data.socketDataResponse as SocketDataResponse.SocketLiveSportsMapResponse).sports!!

        assertEquals(42, data.md)
        assertEquals("Hockey", sports.getValue(5).name_sp)
        assertNull(json.parseToJsonElement("""{"type":9,"reply":{}}""").jsonObject.parseResponse(json))
    }
}
