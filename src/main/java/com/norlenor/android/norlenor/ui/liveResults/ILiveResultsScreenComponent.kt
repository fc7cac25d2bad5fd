/*
 * A Dagger component that hands out the live-results presenter, the model and the socket and REST
 * managers, building them from the providers in LiveResultsScreenModule.
 */
package com.norlenor.android.norlenor.ui.liveResults

import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentModel
import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(
	modules = [LiveResultsScreenModule::class]
)
interface ILiveResultsScreenComponent {

	fun providePresenter(): LiveResultsFragmentPresenter

	fun provideModel(): LiveResultsFragmentModel

	/**
	 * The module's providers carry no scope, so each call to these getters yields a new instance
	 * rather than a shared one.
	 */
	fun getSocketManager(): ISocketManager

	fun getLiveResultsSocketManager(): ILiveResultsSocketManager

	fun getRestApiManager(): ILiveResultsRestApiManager
}
