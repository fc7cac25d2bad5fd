/*
 * Two-method contract: one method pushes an error type to the implementer, the other lets the
 * caller poll a Boolean flag.
 */
package tech.galvatix.player.common.data.repository

import tech.galvatix.player.pub.model.UmaErrorType

/**
 * Where the player reports errors it cannot recover from, and asks whether a playback error was
 * already handled (for example by switching to a fresh live stream).
 */
interface ExoPlayerErrorCallback {

    fun onFetchError(error: UmaErrorType)

    fun hasExoPlayerErrorBeenProcessed(): Boolean
}
