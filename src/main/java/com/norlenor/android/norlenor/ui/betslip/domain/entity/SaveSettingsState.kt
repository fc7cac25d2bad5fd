/*
 * Result of saving settings: success, or an error with a message and status.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

sealed class SaveSettingsState {
    object SUCCESS: SaveSettingsState()
    class ERROR(val message: String, val status: SettingsErrorStatus, val exception: Throwable? = null): SaveSettingsState()
}
