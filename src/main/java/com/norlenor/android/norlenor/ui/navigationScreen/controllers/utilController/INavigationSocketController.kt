/*
 * Starts and stops reacting to VIP messages from the socket.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

interface INavigationSocketController {
    fun doWhenVipMessageReceive()
    fun clearVipMessageReceiveAction()
}
