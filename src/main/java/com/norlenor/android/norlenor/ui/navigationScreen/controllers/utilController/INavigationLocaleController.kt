/*
 * Applies the app's chosen locale to the activity's resources.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

interface INavigationLocaleController {
    fun changeLocale()
}
