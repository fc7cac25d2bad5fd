/*
 * Stores the chosen time zone offset index, shows its text from tzItems, and applies settings only
 * if it differs from LoginController.zoneOffsetPosition.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.singletones.LoginController

class ZoneOffsetSelectionHandler(
    private val fragment: SettingsV2Fragment,
    private val tzItems: List<String>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.currentZoneOffsetPosition = position
        // position must be a valid index into tzItems, or this line throws.
        fragment.ui?.tzValue?.text = tzItems[position]
        if (fragment.currentZoneOffsetPosition != LoginController.zoneOffsetPosition) fragment.applySettingsChanges()
    }
}
