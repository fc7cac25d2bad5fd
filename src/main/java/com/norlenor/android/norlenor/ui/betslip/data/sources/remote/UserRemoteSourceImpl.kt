/*
 * Refreshes user info through the navigation drawer's login controller, but only while the socket
 * manager is not subscribed to balance updates.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

class UserRemoteSourceImpl @Inject constructor() : UserRemoteSource {
    /**
     * Обновление инфы о пользователе (счет)
     */
    override fun updateUserInfo() {
        if (!TortaVanApp.appSocketManager.isSubscribeToReceiveBalance()) {
            // If the activity reference or the controller is missing, the safe calls make this a
            // no-op.
            NavigationDrawerActivity.activity?.get()?.navigationLoginViewController?.updateUserInfo()
        }
    }
}
