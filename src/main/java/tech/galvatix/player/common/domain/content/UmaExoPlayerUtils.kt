package tech.galvatix.player.common.domain.content

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import tech.galvatix.player.common.utils.Utils

internal object UmaExoPlayerUtils {

    private const val DATE_TIME_TAG = "#EXT-X-PROGRAM-DATE-TIME:"
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)

    fun getChunkLoadTime(tags: List<String>?): Long? {
        val timeTag = tags?.find { it.startsWith(DATE_TIME_TAG) } ?: return null
        return getTimeMillisByTag(timeTag)
    }

    private fun getTimeMillisByTag(timeTag: String): Long? {
        // Keeps the text after the prefix. parse reads only the leading yyyy-MM-dd'T'HH:mm:ss in
        // the default time zone and ignores anything after it.
        val dateTime = timeTag.substring(DATE_TIME_TAG.length)
        return try {
            val date = dateFormat.parse(dateTime)
            date?.time
        } catch (e: ParseException) {
            Utils.printError(e)
            null
        }
    }

}
