/*
 * Holds a pattern string that DateParserUtil turns into a DateTimeFormatter.
 */
package com.norlenor.android.norlenor.base.utils

class DatePatternFormat(override val pattern: String) : IDatePatternFormat
