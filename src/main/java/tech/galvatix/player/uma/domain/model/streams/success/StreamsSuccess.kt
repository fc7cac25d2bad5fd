/*
 * Both parts are nullable, so readers must check each one before using it.
 */
package tech.galvatix.player.uma.domain.model.streams.success

/**
 * Streams answer: the live streams and the video balancer of the content.
 */
interface StreamsSuccess {
    val videoBalancer: VideoBalancer?
    val liveStreams: LiveStreams?
}
