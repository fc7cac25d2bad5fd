/*
 * Contract that turns a date string into a ThreeTenBP LocalDateTime. The input format is left to
 * implementations.
 */
package com.tortavan.modules.features.api.parser

import org.threeten.bp.LocalDateTime

interface DateParser {

    fun getLocalDateTime(
        date: String
    ): LocalDateTime
}
