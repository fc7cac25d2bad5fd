/*
 * Serializable immutable holder of one Boolean flag, kept from shrinking by @Keep.
 */
package redesign.betslip.uimodels

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InputLockedUiModel(val flag: Boolean) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
