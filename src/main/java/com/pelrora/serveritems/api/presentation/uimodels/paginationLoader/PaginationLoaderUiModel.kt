/*
 * States a pagination loader can show: loading, an error with a timeout or retry configuration, or
 * an unknown error.
 */
package com.pelrora.serveritems.api.presentation.uimodels.paginationLoader

import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderStrings.Button
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderStrings.ExtraText
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderStrings.MainText

sealed interface PaginationLoaderUiModel {

    data object Loading : PaginationLoaderUiModel

    /**
     * mainText here is a plain String, unlike UnknownError, which holds a MainText key.
     */
    data class ErrorWithTimeout(
        val mainText: String,
        val configuration: Configuration
    ) : PaginationLoaderUiModel {

        /**
         * Chooses what accompanies the error: a timeout with extra text, or a retry button, never
         * both.
         */
        sealed interface Configuration {

            data class TimeoutWaiting(
                val extraText: ExtraText,
                val timeout: String
            ) : Configuration

            data class RetryRequest(
                val primaryButtonText: Button,
            ) : Configuration
        }
    }

    data class UnknownError(
        val mainText: MainText,
        val primaryButtonText: Button,
    ) : PaginationLoaderUiModel
}
