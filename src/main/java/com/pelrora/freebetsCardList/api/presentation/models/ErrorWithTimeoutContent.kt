/*
 * Error content pairing a plain String title with one of two configurations.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class ErrorWithTimeoutContent(
    val title: String,
    val configuration: Configuration
) {
    /**
     * Sealed, so a when over it needs no else branch.
     */
    sealed interface Configuration {
        data class TimeoutWaiting(
            val timeout: String
        ) : Configuration

        data class RetryRequest(
            val buttonText: FreebetsCardListStrings.Button
        ) : Configuration
    }
}
