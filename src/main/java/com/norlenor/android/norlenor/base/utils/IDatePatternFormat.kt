/*
 * Holds one date pattern string for the date parser's list of formats.
 */
package com.norlenor.android.norlenor.base.utils

interface IDatePatternFormat {
    val pattern: String

}
