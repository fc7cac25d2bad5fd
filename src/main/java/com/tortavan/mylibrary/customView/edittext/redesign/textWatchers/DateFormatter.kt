package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Formatting helper for the dateFormat usage.
 *
 * Handles separators in the dateFormat, and processes day, month, year values separately.
 * If the current input value is invalid, tries to fix it using recalculation and removal of bad data.
 *
 * @param dateFormat is the date format used for validation.
 */
internal class DateFormatter(
    private val dateFormat: String,
    rawInput: String,
    selection: Int,
    private val isRemoval: Boolean
) {

    val separator = getSeparator(dateFormat)
    /**
     * Field offsets below are positions in the digits-only string, e.g. "DD.MM.YYYY" gives day
     * 0..2, month 2..4, year 4..8.
     */
    private val rawFormat = dateFormat.replace("\\$separator".toRegex(), "")

    private val ddStart = rawFormat.indexOf(DAY_FORMAT)
    private val ddEnd = ddStart + DAY_FORMAT.length

    private val mmStart = rawFormat.indexOf(MONTH_FORMAT)
    private val mmEnd = mmStart + MONTH_FORMAT.length

    private val yyyyStart = rawFormat.indexOf(YEAR_FORMAT)
    private val yyyyEnd = yyyyStart + YEAR_FORMAT.length

    // Keeps the separator the user has just typed at the end of the text
    private var addTrailingSeparator = !isRemoval && rawInput.lastOrNull() == '.' && selection == rawInput.length

    /**
     * All non-digits, including separators typed by the user, are discarded and then rebuilt by
     * format.
     */
    private val numbersInput = rawInput.replace(Regex("[^\\d]"), "")
    /**
     * Order matters: trimming impossible digits must precede clamping, and padding must follow it
     * so a padded month is not reclamped.
     */
    val formattedDate = format(
        makeDateFieldsArranged(
            makeDateValid(
                filterInvalidInput(
                    StrDate(
                        subOrEmpty(numbersInput, ddStart, ddEnd),
                        subOrEmpty(numbersInput, mmStart, mmEnd),
                        subOrEmpty(numbersInput, yyyyStart, yyyyEnd)
                    )
                )
            )
        )
    )

    /**
     * Shifts the caret by the length change and keeps it within the new text, e.g. raw "0112"
     * caret 4 formatted "01.12" gives 5.
     */
    val newSelection = max(min(formattedDate.length, selection + formattedDate.length - rawInput.length), 0)

    /**
     * Returns the part of the text between from and to, or an empty string if there is none.
     */
    private fun subOrEmpty(text: String, from: Int, to: Int) =
        if (text.isNotEmpty() && from <= text.length - 1 && to > from) {
            // Clamping lets a field that is only partly typed return its available digits.
            text.substring(max(0, from), min(text.length, to))
        } else {
            ""
        }

    /**
     * Clamps a numeric value to the given bounds, non-numeric text is returned as is.
     */
    private fun inRange(text: String, min: Int, max: Int): String {
        // Empty or partial text is returned as is, so only the calling code decides when a field
        // is complete.
        val value = text.toIntOrNull() ?: return text
        return when {
            value > max -> max.toString()
            value < min -> min.toString()
            else -> text
        }
    }

    /**
     * The separator is the first character left after removing the day, month and year parts.
     */
    private fun getSeparator(dateFormat: String) =
        dateFormat
            .replace(DAY_FORMAT, "", true)
            .replace(MONTH_FORMAT, "", true)
            .replace(YEAR_FORMAT, "", true)
            .take(1)

    /**
     * Drops the last digits of each field until it can still become a valid value.
     *
     * When every entered field is complete and the text isn't being removed,
     * a trailing separator is requested.
     */
    private fun filterInvalidInput(dates: StrDate): StrDate {
        val d = removeLastUntilValid(dates.d, MIN_DAY, MAX_DAY, 2)
        val m = removeLastUntilValid(dates.m, MIN_MONTH, MAX_MONTH, 2)
        val y = removeLastUntilValid(dates.y, MIN_YEAR, MAX_YEAR, 4)

        // Day 4 counts as complete because 40 would exceed 31, so a separator is added right after
        // a single digit.
        if (d.isEmpty() || isFullyEntered(d, DAY_FORMAT, MAX_DAY)) {
            if (m.isEmpty() || isFullyEntered(m, MONTH_FORMAT, MAX_MONTH)) {
                if (y.isEmpty() || isFullyEntered(y, YEAR_FORMAT, MAX_YEAR)) {
                    if (d.isNotEmpty() || m.isNotEmpty() || y.isNotEmpty()) {
                        if (!isRemoval) {
                            addTrailingSeparator = true
                        }
                    }
                }
            }
        }

        return StrDate(d, m, y)
    }

    /**
     * Makes sure entered values are valid:
     * If any data is invalid, changes it to the closest valid value, either min or max
     */
    private fun makeDateValid(dates: StrDate): StrDate {
        // Values are clamped only when fully typed; partial fields pass unchanged.
        var (d, m, y) = dates

        val yearFilled = dates.y.length == 4
        val monthFilled = dates.m.length == 2
        val dayFilled = dates.d.length == 2

        var calendar: Calendar = Calendar.getInstance()

        // First we correct invalid values of year and month
        if (yearFilled) {
            // The year decides the length of February
            calendar.set(Calendar.YEAR, dates.y.toInt())
            // The calendar receives the unclamped year, so February length follows the typed year
            // even when it is later clamped.
            y = inRange(dates.y, MIN_YEAR, MAX_YEAR)
        }
        if (monthFilled) {
            calendar.set(Calendar.MONTH, dates.m.toInt() - 1)
            m = inRange(dates.m, MIN_MONTH, MAX_MONTH)
        }

        if (dayFilled && monthFilled && yearFilled) {
            // Day is set to 1 before querying so the month roll-over from today's date cannot
            // shift the month being measured.
            calendar.set(Calendar.DATE, 1)
            d = inRange(d, MIN_DAY, calendar.getActualMaximum(Calendar.DATE))
        }

        return StrDate(d, m, y)
    }

    /**
     * Pads a single-digit month, or otherwise day, with a leading zero when a trailing separator is added
     */
    private fun makeDateFieldsArranged(dates: StrDate): StrDate {
        var result = dates
        if (addTrailingSeparator) {
            // Only one field is padded per pass; month takes priority over day.
            if (result.m.isNotEmpty() && result.m.length < 2) {
                result = result.copy(m = "0".repeat(2 - result.m.length) + result.m)
            } else if (result.d.isNotEmpty() && result.d.length < 2) {
                result = result.copy(d = "0".repeat(2 - result.d.length) + result.d)
            }
        }
        return result
    }

    /**
     * Plugs in the user input and the separators in the correct places
     */
    private fun format(dates: StrDate): String {
        // A separator is prefixed to a field only when it doesn't start the format and the field
        // has content.
        var formattedDate = rawFormat
            .replace(DAY_FORMAT, (if (dates.d.isNotEmpty() && ddStart > 0) separator else "") + dates.d)
            .replace(MONTH_FORMAT, (if (dates.m.isNotEmpty() && mmStart > 0) separator else "") + dates.m)
            .replace(YEAR_FORMAT, (if (dates.y.isNotEmpty() && yyyyStart > 0) separator else "") + dates.y)

        // Adds the trailing separator if it is needed
        if (addTrailingSeparator && getSeparatorCount(formattedDate) < getSeparatorCount(dateFormat)) {
            formattedDate += separator
        }

        return formattedDate
    }

    /**
     * Checks if a field is fully entered i.e. input_length = mask_length OR the field
     * can't take another digit without exceeding the max value
     */
    private fun isFullyEntered(text: String, mask: String, maxValue: Int) =
        text.length >= mask.length || (text.toIntOrNull() ?: 0) * 10.0.pow(mask.length - text.length)
            .toInt() > maxValue

    /**
     * Counts the separators in the text
     */
    private fun getSeparatorCount(text: String) =
        text.mapIndexed { _, c -> if (c.toString() == separator) 1 else 0 }
            .fold(0) { sum, element -> sum + element }

    /**
     * Removes the last digit until the value can still be completed within from..to
     */
    private fun removeLastUntilValid(text: String, from: Int, to: Int, maxLength: Int): String {
        // A non-numeric or empty field becomes empty.
        val value = text.toIntOrNull() ?: return ""

        // For leading zeros like "0" the smallest completion is 0, so "0" is kept for day and
        // month but "0" year needs 1900 up to 9999 check.
        val lowest = if (value < 1) {
            0
        } else if (maxLength <= 2) {
            value
        } else {
            (text + "0".repeat(maxLength - text.length)).toInt()
        }
        val highest = if (value < 1) {
            "9".repeat(maxLength - text.length).toIntOrNull() ?: 0
        } else {
            (text + "9".repeat(maxLength - text.length)).toInt()
        }

        // Recursion stops at an empty string, which toIntOrNull turns into "", so it always
        // terminates.
        return if (lowest > to || highest < from) {
            removeLastUntilValid(text.substring(0, text.length - 1), from, to, maxLength)
        } else {
            text
        }
    }

    data class StrDate(val d: String, val m: String, val y: String)

    companion object {
        private const val DAY_FORMAT = "DD"
        private const val MONTH_FORMAT = "MM"
        private const val YEAR_FORMAT = "YYYY"
    }
}
