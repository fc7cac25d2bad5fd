/*
 * Declares analytics hooks for the identification step: how loading the method list turned out,
 * the buttons on the unavailable screen, the choice of each identification type and Gosuslugi
 * variant, status errors and account deletion. Implementations use the isUserJustRegistered flag
 * to tell the screen shown right after registration from a later identification entry.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events

interface RegistrationStep3IApiEventsTracker {
    fun onMethodsSuccessLoaded(isUserJustRegistered: Boolean)
    fun onEmptyIndentMethods(isUserJustRegistered: Boolean)
    fun onBtnRefreshClicked()
    fun onBtnSupportClicked()
    fun onGosUslugiTypeClicked(isUserJustRegistered: Boolean)
    fun onTinkoffTypeClicked(isUserJustRegistered: Boolean)
    fun onSberIdTypeClicked(isUserJustRegistered: Boolean)
    fun onDocsTypeClicked(isUserJustRegistered: Boolean)
    fun onPPSTypeClicked(isUserJustRegistered: Boolean)
    fun onFullIdentificationGosUslugiClicked()
    fun onSimpleIdentificationGosUslugiClicked()
    fun onIdentStatusError(
        type: String,
        identType: Int?,
        code: Int
    )

    fun cupisAccountDeleted()
}
