/*
 * Shared constants: a header name and an encoding, millisecond durations built from ONE_SEC
 * (ONE_DAY = 86,400,000), a -1 unset sentinel, a default download quality and a download channel
 * id.
 */
package tech.galvatix.player.common.utils

internal object Const {

    const val HEADER_USER_AGENT_ID = "X-User-Agent-ID"
    const val ENCODING_SCHEME = "UTF-8"

    const val ONE_SEC = 1000L
    const val ONE_MINUTE = 60 * ONE_SEC
    const val ONE_HOUR = 60 * ONE_MINUTE
    const val ONE_DAY = 24 * ONE_HOUR

    const val UNINITIALIZED: Int = -1

    const val DEFAULT_DOWNLOAD_QUALITY = 6

    /**
     * The id of the channel used by downloads.
     */
    const val UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID = "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID"
}
