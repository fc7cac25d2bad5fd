package tech.galvatix.player.pub.provider.model

/**
 * What the player is asked to load; a provider turns it into playable [Content].
 */
interface InputContent
