/*
 * Closed set of two Serializable currency forms, a String symbol or an Int icon, each kept by
 * @Keep with serialVersionUID 1.
 */
package redesign.betslip.uimodels

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed interface SimpleCurrencyUiModel: Serializable {
    @Keep
    data class Symbol(val symbol: String): SimpleCurrencyUiModel {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @Keep
    data class Icon(val icon: Int): SimpleCurrencyUiModel {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
