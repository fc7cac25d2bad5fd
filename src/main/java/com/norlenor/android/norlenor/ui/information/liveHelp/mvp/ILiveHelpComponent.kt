/*
 * Dagger component that hands out the live help model and presenter built by LiveHelpModule.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import dagger.Component

@Component(modules = [LiveHelpModule::class])
interface ILiveHelpComponent {
    fun getModel(): ILiveHelpModel
    fun getPresenter(): ILiveHelpPresenter
}
