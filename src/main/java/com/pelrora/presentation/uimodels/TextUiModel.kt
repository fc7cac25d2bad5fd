/*
 * A two-case sealed type, so a when over it needs no else branch.
 */
package com.pelrora.presentation.uimodels

/**
 * A label given either as plain text or as a string id that the platform resolves.
 */
sealed interface TextUiModel<out ASRI : AbstractStringResId> {
    /**
     * Nothing as the type argument makes plain text a subtype of every TextUiModel<ASRI>.
     */
    data class PlainText(val value: String) : TextUiModel<Nothing>

    data class ResText<out ASRI : AbstractStringResId>(val value: ASRI) : TextUiModel<ASRI>
}
