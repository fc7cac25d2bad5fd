/*
 * Partial-change payloads for sport entries, produced by SportUiModelDiffUtilCallback; NameChanged
 * carries the new name.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils

sealed interface SportUiModelPayload {

    data class NameChanged(val newName: String) : SportUiModelPayload

}
