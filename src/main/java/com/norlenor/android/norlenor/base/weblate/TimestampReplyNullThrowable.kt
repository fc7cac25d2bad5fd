/*
 * Error type with a fixed message saying the timestamp reply was null.
 */
package com.norlenor.android.norlenor.base.weblate

internal class TimestampReplyNullThrowable :
    Throwable(
        """Reply для timestamp пришел null"""
    )
