/*
 * Formats a count of seconds as an H:MM:SS-style string: leading zero units are dropped, the first
 * unit kept is not padded, and each later unit is padded to two digits.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.common

import java.util.concurrent.TimeUnit

internal fun Int.asTime(): String {
    val hours = TimeUnit.SECONDS.toHours(toLong()) // получаем количество часов
    val minutes = TimeUnit.SECONDS.toMinutes(toLong() - TimeUnit.HOURS.toSeconds(hours)) // получаем количество минут
    val seconds =
        toLong() - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes) // получаем количество секунд


    // обрабатываем часы, минуты и секунды отдельно
    var time = ""
    // Example: 3725 splits into 1 h, 2 min and 5 s and builds up as "1", "1:02", "1:02:05". For 65
    // the zero hours are skipped, giving "1:05", and 0 gives an empty string.
    time = addTimePart(time, hours)
    time = addTimePart(time, minutes)
    time = addTimePart(time, seconds)

    return time
}

private fun addTimePart(time: String, part: Long): String {
    var time1 = time
    // ведущие нулевые части пропускаем, остальные дополняем нулями
    val formatted = if (part < 1 && time1.isBlank()) "" else formatTimePart(part, time1.isNotBlank())

    // A colon is added only after some earlier part has been written, so a skipped leading part
    // adds nothing.
    time1 += (if (time1.isNotBlank()) ":" else "") + (formatted)
    return time1
}

private fun formatTimePart(value: Long, padWithZero: Boolean = true): String {
    return if (padWithZero) {
        value.toString().padStart(2, '0')
    } else {
        value.toString()
    }
}
