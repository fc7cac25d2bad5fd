/*
 * Pairs a relative request path with a handler that receives the raw network response.
 */
package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

/**
 * One request of the player API: its [path] under "<base>/api/" and what to do with the answer.
 */
internal interface Endpoint {

    val path: String

    fun consume(response: NetworkResponse)
}
