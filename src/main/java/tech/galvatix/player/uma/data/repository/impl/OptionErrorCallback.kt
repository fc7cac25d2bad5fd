/*
 * Turns each network or parsing failure of an option fetch into a critical UmaErrorType and
 * forwards it to the interactor output's onFetchError. Each of the four failure kinds gets its own
 * type value, and only bad responses carry a status code.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.uma.data.repository.impl

import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput

internal class OptionErrorCallback(private val output: UmaInteractorOutput) : EndpointErrorCallback {

    override fun onBadResponse(response: Response?) {
        UmaErrorType(
                0,
                type = 0,
                isCritical = true,
                code = response?.code()
        )
                .run(output::onFetchError)
    }

    override fun onTimeout() {
        UmaErrorType(
                0,
                type = 2,
                isCritical = true
        )
                .run(output::onFetchError)
    }

    override fun onParsingError() {
        UmaErrorType(
                0,
                type = 1,
                isCritical = true
        )
                .run(output::onFetchError)
    }

    override fun onError(t: Throwable) {
        UmaErrorType(
                0,
                type = 3,
                isCritical = true
        )
                .run(output::onFetchError)
    }
}
