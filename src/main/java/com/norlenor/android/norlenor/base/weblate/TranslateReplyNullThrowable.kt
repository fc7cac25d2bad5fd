/*
 * Error type with a fixed message saying the translations reply was null.
 */
package com.norlenor.android.norlenor.base.weblate

internal class TranslateReplyNullThrowable :
    Throwable(
        "Reply для переводов пришел null"
    )
