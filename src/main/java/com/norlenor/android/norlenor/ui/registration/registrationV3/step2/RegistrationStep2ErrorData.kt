/*
 * Holds one error's status, code, message, title and button labels, each defaulting to empty.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2

data class RegistrationStep2ErrorData(
    var errStatus:String = "",
    var errCode:String = "",
    var errMsg:String = "",
    var errTitle:String = "",
    var buttonsArray:ArrayList<String> = arrayListOf()
)
