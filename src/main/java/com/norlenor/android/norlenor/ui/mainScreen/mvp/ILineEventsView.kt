/*
 * Callbacks a line events view receives: loaded items, with an optional filtered flag, a load
 * failure, or empty favorites.
 */
package com.norlenor.android.norlenor.ui.mainScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter

interface ILineEventsView : IView<ILineEventsPresenter> {

    fun viewIsUploaded(items: List<Any>, isFiltered: Boolean = false)
    fun viewUploadedFailed(error: Throwable)
    fun favoritesIsEmpty()

}
