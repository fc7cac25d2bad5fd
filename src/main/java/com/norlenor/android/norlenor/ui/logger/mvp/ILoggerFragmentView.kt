/*
 * View contract: receives the loaded log entries through logUploaded.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ILoggerFragmentView :
    IView<ILoggerFragmentPresenter> {

    fun logUploaded(items: List<Any>)

}
