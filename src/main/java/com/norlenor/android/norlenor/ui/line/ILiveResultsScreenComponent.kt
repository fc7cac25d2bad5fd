/*
 * Dagger component for the live results screen, built from LiveResultsScreenModule, exposing the
 * presenter, the model, and the REST and socket managers.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentModel
import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(modules = [LiveResultsScreenModule::class])
interface ILiveResultsScreenComponent {

    fun providePresenter(): LiveResultsFragmentPresenter
    fun getRestApiManager(): ILiveResultsRestApiManager
    /**
     * Served by the module's provideSocketManager, so the manager it returns is built with
     * SocketRequests.liveres.
     */
    fun getSocketManager(): ISocketManager
    fun getLiveResultsSocketManager(): ILiveResultsSocketManager
    fun provideModel(): LiveResultsFragmentModel
}
