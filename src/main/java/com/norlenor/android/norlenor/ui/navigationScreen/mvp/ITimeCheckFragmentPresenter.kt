/*
 * Presenter contract for the time check screen, pairing handler attach and detach with the time,
 * server and translation checks.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import android.os.Handler

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ITimeCheckFragmentPresenter: IPresenter<ITimeCheckFragmentView, ITimeCheckFragmentModel> {
    fun checkTime()
    fun attachHandler(handler: Handler)
    fun detachHandler(handler: Handler)
    fun serverCheck()
    fun checkTranslate()
}
