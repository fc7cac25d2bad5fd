/*
 * Logger screen model, created through its injectable constructor by the Dagger component. It
 * holds a send-log service and the AppLogger reference as private fields only.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.SendLogService
import javax.inject.Inject

class LoggerFragmentModel  @Inject constructor():
    ILoggerFragmentModel {

    private val service = createService(SendLogService::class.java, true)
    private val logger = AppLogger

}
