package tech.galvatix.player.pub.model

/**
 * An error the player reports to its clients (event 21).
 */
interface ErrorType
