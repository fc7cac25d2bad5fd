/*
 * Turns a language pick into an entry of getApplicationLocaleList, shows its viewName, and applies
 * settings when it differs from LoginController.locale.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view

import com.norlenor.android.norlenor.dataClasses.locale.getApplicationLocaleList
import com.norlenor.android.norlenor.singletones.LoginController

class LanguageSelectionHandler(
    private val fragment: SettingsV2Fragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The list is fetched on each call and indexed by position, so its order must match the
        // rows offered.
        fragment.currentLocale = getApplicationLocaleList()[position]
        fragment.ui?.languageValue?.text = fragment.currentLocale.viewName
        if (fragment.currentLocale != LoginController.locale) fragment.applySettingsChanges()
    }
}
