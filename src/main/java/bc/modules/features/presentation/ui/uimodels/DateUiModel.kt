/*
 * Formats a moment held in epoch seconds with a pattern the caller gives.
 */
package bc.modules.features.presentation.ui.uimodels

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A bet or event date; the screen formats it with its translatable date-time pattern.
 */
data class DateUiModel(
    val dateInUnixEpochSeconds: Long,
) {
    /**
     * Date takes milliseconds, so 90 seconds become 90000; a new formatter in the default locale
     * is made on every call.
     */
    fun getFormattedDate(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(dateInUnixEpochSeconds * 1000))
}
