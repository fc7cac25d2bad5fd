/*
 * Defines the updater's action names as compile-time string constants, so every place that uses
 * them compares identical literals.
 */
package com.norlenor.android.norlenor.ui.updater

object ReceiverAction {
    const val DOWNLOAD = "DOWNLOAD"
    const val CLOSE_NOTIFICATION = "CLOSE_NOTIFICATION"
    const val CHECK_UPDATE = "CHECK_UPDATE"
    const val INSTALL = "INSTALL"
    const val DOWNLOAD_IS_FINAL = "DOWNLOAD_IS_FINAL"
}
