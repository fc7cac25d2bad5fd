/*
 * Dagger component for the live events screen that hands out the presenter, the model, a general
 * socket manager and live-specific socket and REST managers, all supplied by
 * LiveBetResultsScreenModule.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(modules = [LiveBetResultsScreenModule::class])
interface ILiveBetEventsComponent {
    fun getPresenter(): ILiveBetEventsPresenter
    fun getModel(): ILiveBetEventsModel
    /**
     * The module's providers are unscoped, so each call to these accessors returns a new instance,
     * and callers must keep whichever one they mean to share.
     */
    fun getSocketManager(): ISocketManager
    fun getLiveBetSocketManager(): ILiveBetSocketManager
    fun getRestApiManager(): ILiveBetRestApiManager
}
