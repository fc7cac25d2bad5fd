/*
 * Connects the app-wide socket manager to the navigation views. It registers a handler that
 * forwards each VIP message to the visibility controller, and it can remove that handler again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController
import javax.inject.Inject

class NavigationSocketControllerImpl @Inject constructor(
    private val navigationVisibilityController: INavigationViewVisibilityController
) : INavigationSocketController {

    override fun doWhenVipMessageReceive() {
        TortaVanApp.appSocketManager.doWhenVipMessageReceive { response: VipSocketResponse? ->
            response?.let {
                navigationVisibilityController.showVipNotification(it)
            }
        }
    }

    override fun clearVipMessageReceiveAction() {
        TortaVanApp.appSocketManager.clearVipMessageReceiveAction()
    }
}
