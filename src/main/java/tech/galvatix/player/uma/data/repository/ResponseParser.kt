/*
 * Its Callback reports only a parsing failure; EndpointErrorCallback extends it together with
 * NetworkClient.Callback.
 */
package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

/**
 * Turns a network answer into a model and hands it on.
 */
internal interface ResponseParser {

    fun parse(response: NetworkResponse, callback: Callback)

    interface Callback {
        fun onParsingError()
    }
}
