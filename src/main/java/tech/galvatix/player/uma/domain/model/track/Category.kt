package tech.galvatix.player.uma.domain.model.track

/**
 * The "category" object of the track info; the player reads none of its fields.
 */
class Category
