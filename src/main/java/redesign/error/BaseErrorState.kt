package redesign.error

import android.view.View

/**
 * A closed set of error-view contents, matched exhaustively by BaseErrorLayout. Default carries no
 * data and uses fixed text.
 */
sealed interface BaseErrorState {

    data object Default : BaseErrorState

    data class MainTextWithPrimaryButton(
        val mainText: String,
        val primaryButtonText: String,
        val primaryButtonClickListener: View.OnClickListener
    ) : BaseErrorState

    data class MainTextWithExtraText(
        val mainText: String,
        val extraText: String
    ) : BaseErrorState

}
