/*
 * Holds a parsed date as either a date-time or a plain date.
 */
package com.norlenor.android.norlenor.base.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ParseDateValue {
    var localDateTime: LocalDateTime? = null
    var localDate: LocalDate? = null

    /**
     * Each constructor sets one field and leaves the other null. Both fields stay writable
     * afterwards.
     */
    constructor(localDateTime: LocalDateTime) {
        this.localDateTime = localDateTime
    }

    constructor(localDate: LocalDate) {
        this.localDate = localDate
    }

}
