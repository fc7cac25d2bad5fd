/*
 * Payloads signalling that a filter item was checked or unchecked, for partial rebinds.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.diffutils

sealed interface FilterUiModelPayload {
    object CheckItem : FilterUiModelPayload
    object UnCheckItem : FilterUiModelPayload
}
