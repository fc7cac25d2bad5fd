package com.norlenor.android.norlenor.base.weblate

/**
 * This is thrown when the timestamp reply arrives as null.
 */
private class TimestampReplyNullThrowable :
    Throwable(
        """Reply для timestamp пришел null"""
    )
