/*
 * Builder contract that adds a date pattern format and returns itself for chaining.
 */
package com.norlenor.android.norlenor.base.utils

interface IDateParserUtilBuilder {
    fun appendDatePatternFormat(pattern: IDatePatternFormat): IDateParserUtilBuilder
}
