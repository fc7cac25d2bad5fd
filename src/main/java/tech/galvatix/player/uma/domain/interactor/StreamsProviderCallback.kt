/*
 * There are two outcomes: a stream to play, or a lock reported as a UserError that may be null.
 */
package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.model.Stream

/**
 * Receives the result of a streams request of live content.
 */
interface StreamsProviderCallback {

    fun onStreamsFetched(stream: Stream)

    fun onLockFetched(error: UserError?)
}
