/*
 * Dagger component for the new live bet screen that hands out the tutorial controller, socket and
 * REST managers, model and presenter built by NewLiveBetScreenModule.
 */
package com.norlenor.android.norlenor.ui.newLive

import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(modules = [NewLiveBetScreenModule::class])
interface INewLiveBetScreenComponent {
    /**
     * Null unless the module was built with a context, an activity and a view group.
     */
    fun getTutorialController(): ITutorialController?

    fun getSocketManager(): ISocketManager
    fun getLiveBetSocketManager(): ILiveBetSocketManager
    fun getRestApiManager(): INewLiveBetRestApiManager
    fun getModel(): INewsLiveBetEventsModel
    /**
     * No binding is scoped, so each getter call builds fresh objects, and the presenter's model is
     * not the one getModel returns.
     */
    fun getPresenter(): INewLiveBetEventsPresenter
}
