package com.norlenor.android.norlenor.ui.result

import java.util.Calendar

/**
 * Контроллер дял передачи выбранной даты между результатом и календарем
 *
 * @property currentCalendar - последняя установленная дата из Calendar
 * @constructor Create empty Results calendar controller
 */
object ResultsCalendarController {

    /**
     * Shared across screens; null until a date is set, so readers must handle null.
     */
    var currentCalendar: Calendar? = null

}
