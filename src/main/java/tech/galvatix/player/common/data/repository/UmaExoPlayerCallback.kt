/*
 * Declares what the player listener may call on the player: duration, manifest, position and live
 * state, seeking, and notices for preparation errors, readiness, manifest fetches and the first
 * track change.
 */
package tech.galvatix.player.common.data.repository

import androidx.annotation.IntDef

interface UmaExoPlayerCallback {

    fun getDuration(): Long

    fun getCurrentManifest(): Any?

    fun getPlayerPosition(): Long

    fun isLive(): Boolean

    /**
     * Limits prepare error codes to the six constants below. UmaExoPlayer switches content on
     * DRM_SESSION and retries the same content on every other code.
     */
    @Target(AnnotationTarget.TYPE)
    @IntDef(ExoPrepareError.UNDEFINED, ExoPrepareError.DRM_SESSION, ExoPrepareError.CONNECTION, ExoPrepareError.INVALID_RESPONSE_CODE, ExoPrepareError.PARSE, ExoPrepareError.TIMEOUT)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExoPrepareError {

        companion object {
            const val UNDEFINED = 0
            const val DRM_SESSION = 1
            const val CONNECTION = 2
            const val INVALID_RESPONSE_CODE = 3
            const val PARSE = 4
            const val TIMEOUT = 5
        }
    }

    fun onPrepareError(prepareErrorCode: @ExoPrepareError Int, message: String?)

    fun onPlayerReady()

    fun onManifestFetched()

    fun seekTo(position: Long)

    fun onFirstTrackChanged()
}
