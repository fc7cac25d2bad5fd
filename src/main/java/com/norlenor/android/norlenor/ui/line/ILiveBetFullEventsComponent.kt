/*
 * Dagger component for the full-event screen, with presenter, model, general socket manager and
 * full-event socket and REST managers all supplied by LiveBetFullEventResultsScreenModule.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(modules = [LiveBetFullEventResultsScreenModule::class])
interface ILiveBetFullEventsComponent {
    fun getPresenter(): ILiveBetFullEventsPresenter
    fun getModel(): ILiveBetFullEventsModel
    fun getSocketManager(): ISocketManager
    /**
     * Returns ILiveBetFullEventSocketManager, not ILiveBetSocketManager; each call builds a fresh
     * LiveBetFullEventSocketManager because the provider is unscoped.
     */
    fun getLiveBetSocketManager(): ILiveBetFullEventSocketManager
    fun getRestApiManager(): ILiveBetFullEventRestApiManager
}
