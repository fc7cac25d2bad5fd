/*
 * Turns one app log entry into a Sentry breadcrumb that carries its message, tag, type and log
 * time formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.norlenor.android.norlenor.base.utils.sentry

import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import io.sentry.Breadcrumb
import io.sentry.Sentry

object SentryBreadcrumbsRecorder {
    fun recordBreadcrumbWithLog(log: AppLogObject) {
        val breadcrumb = Breadcrumb()
        var msg: String = log.msg
        // A message containing https keeps only the text before its first ?, so any query string
        // is dropped; split never returns an empty list, so index 0 always exists.
        if (log.msg.contains("https")) {
            val list: List<String> = log.msg.split("?")
            if (list.isNotEmpty()) {
                msg = list[0]
            }
        }
        breadcrumb.message = "$msg "
        breadcrumb.setData("TAG", log.tag)
        breadcrumb.setData("TYPE", log.type)
        breadcrumb.setData("TIME", TimeUtil.getTime(log.logTime, "yyyy-MM-dd HH:mm:ss"))
        Sentry.addBreadcrumb(breadcrumb)
    }
}
