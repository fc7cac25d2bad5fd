/*
 * Maps a picked index onto ApplicationEventViewType.entries, shows the type's translated name, and
 * applies settings when it differs from the saved view type.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

class EventViewTypeSelectionHandler(
    private val fragment: SettingsV2Fragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Rows map to enum declaration order, so the list offered to the user must follow that
        // same order.
        fragment.currentEventViewType = ApplicationEventViewType.entries[position]
        fragment.ui?.eventsValue?.text = fragment.currentEventViewType?.let {
            getTranslatableText(fragment.requireContext(), it.nameResId)
        } ?: ""

        if (fragment.currentEventViewType != LoginController.eventViewType) fragment.applySettingsChanges()
    }
}
