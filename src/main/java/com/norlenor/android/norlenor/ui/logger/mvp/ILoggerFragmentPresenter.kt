/*
 * Presenter contract for the logger screen: filter loads log entries matching a LoggerFilter and
 * reports them to the view.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter

interface ILoggerFragmentPresenter :
    IPresenter<ILoggerFragmentView, ILoggerFragmentModel> {

    fun filter(filterLogItem: LoggerFilter)

}
