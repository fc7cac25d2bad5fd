package com.norlenor.android.norlenor.base.utils

/**
 * Whether a date string matched one of the parser's formats, and the value it gave.
 */
data class CorrectParseDateFormat(
    val isCorrect: Boolean,
    val parseDateValue: ParseDateValue? = null
)
