package tech.galvatix.player.uma.domain.model.option.success

/**
 * The "live_stop_stub" object of the options answer; the player reads none of its fields.
 */
class LiveStopStub
