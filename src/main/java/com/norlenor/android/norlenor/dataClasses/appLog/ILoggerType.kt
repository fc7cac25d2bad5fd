/*
 * Empty marker interface for log entry types, implemented by LoggerType.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

interface ILoggerType {

}
