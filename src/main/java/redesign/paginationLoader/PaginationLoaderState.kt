/*
 * The states PaginationLoaderLayout can render: loading, an error with button text and a listener,
 * or an error with main and extra text.
 */
package redesign.paginationLoader

import android.view.View

sealed interface PaginationLoaderState {

    data object Loading : PaginationLoaderState

    data class ErrorWithButton(
        val mainText: String,
        val primaryButtonText: String,
        val primaryButtonClickListener: View.OnClickListener
    ) : PaginationLoaderState

    data class ErrorWithTimeout(
        val mainText: String,
        val extraText: String
    ) : PaginationLoaderState
}
