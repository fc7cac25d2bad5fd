/*
 * The model contract for live results. It covers a one-shot results stream, a re-sorted items
 * stream, the socket connection, update delivery through a callback, and detachment.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface ILiveResultsFragmentModel : IModel{
	fun getLiveResults(): Observable<List<Any>>

	fun provideNewSortedItems(): Observable<List<Any>>

	fun updateLiveResults(presenterCallback: (List<Any>) -> Unit)

	fun socketConnect()

	fun detachModel()
}
