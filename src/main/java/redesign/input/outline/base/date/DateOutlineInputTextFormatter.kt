/*
 * Reshapes typed digits into dd.MM.yyyy, checking each part against the previously formatted text.
 * formatTypedText keeps the last result in localText and passes it to formatDate as the current
 * date. formatDate splits both strings into two-digit chunks and formats day, month and year
 * separately. A part shorter than its current counterpart counts as a deletion and is accepted as
 * typed; an out-of-range part falls back to the current one.
 */
package redesign.input.outline.base.date

import redesign.input.outline.base.IOutlineInputTextFormatter

class DateOutlineInputTextFormatter : IOutlineInputTextFormatter {

    /**
     * State shared between calls, so one formatter instance should serve only one field.
     */
    private var localText = ""
    override fun formatTypedText(text: String): String {
        localText = formatDate(localText, text)
        return localText
    }

    fun formatDate(currentDate: String, newDate: String): String {
        val newDigits = newDate.filter { it.isDigit() }
        var result = ""
        if (newDigits.isNotEmpty()) {
            val currentDateDigits = currentDate.filter { it.isDigit() }
            val currentDateSections = currentDateDigits.chunked(2)
            val datePartsList = newDigits.chunked(2)

            result = buildString {
                val day = datePartsList[0]
                append(formatDay(currentDateSections.getOrNull(0) ?: "", day))

                val month = datePartsList.getOrNull(1) ?: ""
                if (month.isNotEmpty()) {
                    append(".")
                    append(formatMonth(currentDateSections.getOrNull(1) ?: "", month))
                }

                // Chunks 2 and 3 join into a year of up to four digits, for example "12052024"
                // gives "2024".
                val year = (datePartsList.getOrNull(2) ?: "") + (datePartsList.getOrNull(3) ?: "")
                if (year.isNotEmpty()) {
                    val formattedYear = formatYear(
                            (currentDateSections.getOrNull(2) ?: "") + (currentDateSections.getOrNull(3) ?: ""),
                            year
                    )
                    // Typing "0" with no current year gives an empty year, so no trailing dot is
                    // added.
                    if (formattedYear.isNotEmpty()) {
                        append(".")
                        append(formattedYear)
                    }
                }
            }
        }
        return result
    }

    fun formatYear(currentYear: String, newYear: String): String {
        if (currentYear.length > newYear.length)
            return newYear
        return when {
            (newYear.toIntOrNull() ?: 0) <= 0 -> currentYear
            else -> newYear
        }
    }

    fun formatDay(currentDay: String, newDay: String): String {
        if (currentDay.length > newDay.length)
            return newDay
        val intValue: Int = newDay.toIntOrNull() ?: 0
        return when {
            intValue in 1..31 -> {
                // A single digit from 4 to 9 cannot start a valid two-digit day, so "5" becomes
                // "05". Digits 1 to 3 wait for a second digit.
                if (intValue < 10 && intValue > 3) {
                    "0$intValue"
                } else
                    newDay
            }

            // "0" or "00" both give "0", which keeps the leading zero but never completes a zero
            // day.
            intValue == 0 -> "0"
            else -> currentDay
        }
    }

    fun formatMonth(currentMonth: String, newMonth: String): String {
        if (currentMonth.length > newMonth.length)
            return newMonth
        val intValue: Int = newMonth.toIntOrNull() ?: 0
        return when {
            intValue in 1..12 -> {
                // A single month digit from 2 to 9 is padded, so "3" becomes "03".
                if (intValue <= 9 && intValue > 1) {
                    "0$intValue"
                } else
                    newMonth
            }

            intValue == 0 -> "0"
            else -> currentMonth
        }
    }
}
