package tech.galvatix.player.uma.domain.model.option.success

/**
 * The "meta" object of the options answer; the player reads none of its fields.
 */
class Meta
