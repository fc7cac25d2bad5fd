/*
 * Change payloads that the sport diff callback puts in its list.
 */
package com.norlenor.android.norlenor.ui.liveKmm.diffutils

internal sealed interface LiveSportUiModelPayload {
    data class NameChanged(val newName: String) : LiveSportUiModelPayload
}
