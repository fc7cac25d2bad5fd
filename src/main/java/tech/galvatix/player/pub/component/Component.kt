package tech.galvatix.player.pub.component

/**
 * Anything the component controller registers with the player: a view, a listener of player
 * events, a holder of the player controller, or several of these at once.
 */
interface Component
