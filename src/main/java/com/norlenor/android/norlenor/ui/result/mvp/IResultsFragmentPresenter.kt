/*
 * Contract for the results presenter, which sits between the results view and model and also acts
 * as a calendar presenter. The overridden members call only the inherited defaults, so request
 * cancelling, disposal when the view is destroyed and error handling stay as IPresenter defines
 * them.
 */
package com.norlenor.android.norlenor.ui.result.mvp

import com.norlenor.android.norlenor.ui.calendar.ICalendarPresenter

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.AppErrorsData

import io.reactivex.disposables.Disposable

import retrofit2.Call

interface IResultsFragmentPresenter : IPresenter<IResultsFragmentView, IResultsFragmentModelModel>, ICalendarPresenter {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun removeRequest(call: Call<*>) {
        super.removeRequest(call)
    }

    override fun cancelOnDestroy(call: Call<*>) {
        super.cancelOnDestroy(call)
    }

    override fun unsubscribeOnDestroy(disposable: Disposable) {
        super.unsubscribeOnDestroy(disposable)
    }

    override fun checkError(
        throwable: Throwable,
        showMessage: Boolean,
        isRetry: Boolean,
        isCancelable: Boolean
    ): Boolean {
        // Returns whatever the inherited default decides for this throwable and these flags.
        return super.checkError(throwable, showMessage, isRetry, isCancelable)
    }

    override fun getDefaultErrorData(text: String?, title: String?): AppErrorsData {
        return super.getDefaultErrorData(text, title)
    }

    /**
     * Unlike the model's getChampionships, date has no default here, and doAfterTerminate may be
     * null.
     */
    fun getChampionships(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean)

    fun filterChampionshipsWithSports()

}
