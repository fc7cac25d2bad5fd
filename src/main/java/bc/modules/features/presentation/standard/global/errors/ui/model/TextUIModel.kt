/*
 * Represents screen text either as an Android string resource id or as literal text.
 */
package bc.modules.features.presentation.standard.global.errors.ui.model

import androidx.annotation.StringRes

sealed interface TextUIModel {
    data class ResText(@StringRes val resId: Int) : TextUIModel
    data class StringText(val stringText: String) : TextUIModel
}
