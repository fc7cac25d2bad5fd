/*
 * Reports every track-info failure to UmaInteractorOutput.onFetchError as a non-critical
 * UmaErrorType with component 1. Failures are told apart by type: 0 for a bad response, 1 for
 * parsing, 2 for timeout, 3 for any other throwable. Unlike the streams callback, it never
 * produces a lock.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

/**
 * Endpoint will use this class for notifying about errors events
 */
internal class TrackInfoErrorCallback(private val output: UmaInteractorOutput) : EndpointErrorCallback {

    override fun onBadResponse(response: Response?) {
        // Only this case carries the HTTP status as code, and a null response gives a null code.
        // For example, a 500 reply yields component 1, type 0, code 500.
        output.onFetchError(
            UmaErrorType(
                component = 1,
                type = 0,
                isCritical = false,
                code = response?.code()
            )
        )

    }

    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                component = 1,
                type = 2,
                isCritical = false
            )
        )
    }

    override fun onParsingError() {
        output.onFetchError(
            UmaErrorType(
                component = 1,
                type = 1,
                isCritical = false
            )
        )
    }

    override fun onError(t: Throwable) {
        output.onFetchError(
            UmaErrorType(
                component = 1,
                type = 3,
                isCritical = false
            )
        )
    }
}
