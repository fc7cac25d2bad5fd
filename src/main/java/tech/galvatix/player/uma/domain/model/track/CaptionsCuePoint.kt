package tech.galvatix.player.uma.domain.model.track

/**
 * The moment, in seconds from the start, at which captions are offered.
 */
class CaptionsCuePoint(val timeSec: Int)
