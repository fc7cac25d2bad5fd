/*
 * Handles an event color theme pick by storing it on the fragment, showing its translated name,
 * and applying settings when it differs from LoginController.colorThemeEvent.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

class EventColorThemeSelectionHandler(
    private val fragment: SettingsV2Fragment,
    private val themes: List<ApplicationEventColorTheme>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.currentEventColorTheme = themes[position]
        fragment.ui?.eventsThemeValue?.text =
            getTranslatableText(fragment.requireContext(), fragment.currentEventColorTheme.nameResId)

        if (fragment.currentEventColorTheme != LoginController.colorThemeEvent) {
            fragment.applySettingsChanges()
            // The label is written again after applySettingsChanges returns, so it ends up showing
            // the chosen theme's name whatever that call left in the view.
            fragment.ui?.eventsThemeValue?.text =
                getTranslatableText(fragment.requireContext(), fragment.currentEventColorTheme.nameResId)
        }
    }
}
