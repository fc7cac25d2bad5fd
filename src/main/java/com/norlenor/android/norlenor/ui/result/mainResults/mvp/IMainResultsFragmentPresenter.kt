/*
 * Presenter contract for the main results screen, typed to its view and model interfaces, which
 * also takes on the calendar presenter contract and adds loading, refresh, filter and item-click
 * calls.
 */
package com.norlenor.android.norlenor.ui.result.mainResults.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.calendar.ICalendarPresenter

interface IMainResultsFragmentPresenter : IPresenter<IMainResultsFragmentView, IMainResultsFragmentModel>,
	ICalendarPresenter {
	fun getData()
	fun doRefresh()
	fun onItemsClicked(id: String?, champId: String?, title: String?)
	fun filterItems()
}
