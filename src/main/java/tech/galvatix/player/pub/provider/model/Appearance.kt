package tech.galvatix.player.pub.provider.model

/**
 * Display settings the provider hands to the player; both fields are nullable, and a null means
 * the value was not supplied.
 */
interface Appearance {

    /**
     * URI of image, that displays when player is not ready (loading or initialization)
     */
    var thumbnailImageUrl: String?

    /**
     * Skin color for player, would take part in ui elements coloring
     */
    var skinColor: Int?
}
