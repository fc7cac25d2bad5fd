/*
 * Sealed set of display-text kinds (a string resource id, a literal string, or no text), where
 * each kind decides its own isEqual.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import androidx.annotation.StringRes

sealed interface UiText {
    fun isEqual(other: UiText): Boolean

    data class ResText(@StringRes val strResId: Int): UiText {
        override fun isEqual(other: UiText): Boolean = false
    }

    data class StringText(val text: String): UiText {
        override fun isEqual(other: UiText): Boolean {
            // Matches only another StringText with identical text; any other kind gives false.
            return other is StringText && text == other.text
        }
    }

    data object EmptyText: UiText {
        override fun isEqual(other: UiText): Boolean = other is EmptyText
    }
}
