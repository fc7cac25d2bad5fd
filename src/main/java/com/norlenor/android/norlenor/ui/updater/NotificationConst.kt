/*
 * Gives each PendingIntent its own request code, so two with equal Intents still stay distinct,
 * and defines a millisecond interval.
 */
package com.norlenor.android.norlenor.ui.updater

const val REQUEST_CODE_CHECK_UPDATE_RECEIVER_PENDING_INTENT = 1

const val REQUEST_CODE_OPEN_ACTIVITY_PENDING_INTENT = 2

const val REQUEST_CODE_RECEIVER_DOWNLOAD_PENDING_INTENT = 3

const val REQUEST_CODE_RECEIVER_CLOSE_PENDING_INTENT = 4

const val REQUEST_CODE_RECEIVER_DOWNLOAD_IS_FINAL = 5

/**
 * 86400000 ms equals 24 hours.
 */
const val INTERVAL_MILLIS: Long = 86400000
