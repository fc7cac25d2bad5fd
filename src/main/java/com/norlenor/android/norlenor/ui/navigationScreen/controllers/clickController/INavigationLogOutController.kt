/*
 * Declares one log-out operation, shared with the click controller through delegation.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController

interface INavigationLogOutController {

    fun performLogOut()

}
