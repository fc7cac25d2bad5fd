package tech.galvatix.player.common.data.quality

/**
 * Base class for getting names for all possible qualities
 */
internal open class QualityFormat(open val auto: String)
