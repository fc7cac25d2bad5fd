/*
 * Dagger component exposing the app socket manager and the users socket manager built by
 * AppSocketManagerModule.
 */
package com.norlenor.android.norlenor.managers.appSocketManager

import com.norlenor.android.norlenor.ui.socket.ISocketManager
import dagger.Component

@Component(modules = [AppSocketManagerModule::class])
interface IAppSocketManagerComponent {
    val appSocketManager: IAppSocketManager
    val socketManager: ISocketManager
}
