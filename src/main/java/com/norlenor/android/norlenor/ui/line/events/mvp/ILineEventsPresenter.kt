/*
 * Presenter contract binding ILineEventsView to ILineEventsModel. Its load methods take an
 * isUpdate flag that defaults to false, and eventClick takes a numeric id.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.mainScreen.mvp.ILineEventsView

interface ILineEventsPresenter : IPresenter<ILineEventsView, ILineEventsModel> {
    fun getPopularEvents(isUpdate: Boolean = false)
    fun getFavoriteEvents(isUpdate: Boolean = false)
    fun getEvents(sportsId: String, isUpdate: Boolean = false)
    fun sortEvents()
    fun filterEvents()
    fun eventClick(id: Long)
}
