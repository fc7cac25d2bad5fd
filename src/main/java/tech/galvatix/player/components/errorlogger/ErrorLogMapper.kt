/*
 * Turns playback parameters and UMA errors into the ErrorLog and ErrorItemLog shapes, translating
 * numeric error types and components into names.
 */
package tech.galvatix.player.components.errorlogger

import tech.galvatix.player.components.errorlogger.ErrorLog.ErrorItemLog
import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.pub.model.UmaErrorType

internal object ErrorLogMapper {

    /**
     * Without playback params, the id, content id and live fields are null. The event timestamp is
     * taken at call time, not from the items.
     */
    fun getErrorLog(
        playbackParam: PlaybackParam?,
        errorItems: List<ErrorItemLog>
    ): ErrorLog {
        return ErrorLog(
            playbackParam?.playbackId,
            playbackParam?.contentId,
            playbackParam?.playbackLive,
            "android_sdk 3.6.0.1",
            System.currentTimeMillis(),
            errorItems
        )
    }

    /**
     * errorCount becomes the item's number and sentryEventId starts as null, for the caller to
     * set.
     */
    fun getErrorItemByUmaError(errorCount: Int, error: UmaErrorType): ErrorItemLog {
        return ErrorItemLog(
            null,
            errorCount,
            System.currentTimeMillis(),
            error.type.getErrorTypeName(),
            error.component.getErrorComponentName(),
            error.message,
            error.code
        )
    }

    /**
     * Codes outside 0..5 map to null; for example, type 9 yields a null type name.
     */
    private fun Int.getErrorTypeName(): String? {
        return when (this) {
            0 -> "HTTP"
            1 -> "PARSING"
            2 -> "TIMEOUT"
            3 -> "EXCEPTION"
            4 -> "CONFIGURATION"
            5 -> "PREPARE"
            else -> null
        }
    }

    /**
     * Uses the same lookup for components, where anything outside 0..7 gives null.
     */
    private fun Int.getErrorComponentName(): String? {
        return when (this) {
            0 -> "OPTIONS"
            1 -> "TRACKINFO"
            2 -> "BALANCER"
            3 -> "PLAYLIST"
            4 -> "CHUNK"
            5 -> "CHUNK_TS"
            6 -> "PLAYER"
            7 -> "STREAMS"
            else -> null
        }
    }
}
