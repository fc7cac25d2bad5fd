/*
 * Turns an HLS #EXT-X-PROGRAM-DATE-TIME tag from a chunk's tag list into epoch milliseconds.
 * getChunkLoadTime picks the tag and getTimeMillisByTag parses its date and time. zoneOffsetMillis
 * reads any trailing zone suffix, and that offset is subtracted from a UTC parse; without a
 * suffix, the default time zone applies.
 */
package tech.galvatix.player.common.domain.content

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tech.galvatix.player.common.utils.Utils

internal object UmaExoPlayerUtils {

    private const val DATE_TIME_TAG = "#EXT-X-PROGRAM-DATE-TIME:"
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
    private val utcDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val zoneSuffix = Regex("([Zz]|[+-]\\d{2}:?\\d{2})$")

    fun getChunkLoadTime(tags: List<String>?): Long? {
        // Returns null when tags is null or holds no tag with the prefix, and the first matching
        // tag wins.
        val timeTag = tags?.find { it.startsWith(DATE_TIME_TAG) } ?: return null
        return getTimeMillisByTag(timeTag)
    }

    private fun getTimeMillisByTag(timeTag: String): Long? {
        // Keeps the text after the prefix. parse reads only the leading yyyy-MM-dd'T'HH:mm:ss; a
        // trailing zone suffix is applied as an offset, otherwise the default time zone is used.
        val dateTime = timeTag.substring(DATE_TIME_TAG.length)
        return try {
            val offset = zoneOffsetMillis(dateTime)
            if (offset == null) {
                val date = dateFormat.parse(dateTime)
                date?.time
            } else {
                // For a value ending 10:00:00+02:00, the UTC parse reads 10:00 and subtracting
                // 7,200,000 ms gives 08:00 UTC.
                utcDateFormat.parse(dateTime)?.time?.minus(offset)
            }
        } catch (e: ParseException) {
            Utils.printError(e)
            null
        }
    }

    private fun zoneOffsetMillis(dateTime: String): Long? {
        val zone = zoneSuffix.find(dateTime.trim())?.value ?: return null
        if (zone.equals("Z", ignoreCase = true)) return 0L
        val sign = if (zone[0] == '-') -1L else 1L
        val digits = zone.substring(1).replace(":", "")
        // Both +0530 and +05:30 reduce to digits 0530, giving 5*60+30 = 330 minutes.
        val minutes = digits.substring(0, 2).toLong() * 60 + digits.substring(2, 4).toLong()
        return sign * minutes * 60_000L
    }

}
