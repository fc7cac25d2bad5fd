/*
 * Empty marker interface for log tags, which LogTag implements.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

interface ILogTag {
}
