/*
 * Wraps an already built Content as InputContent for the player's load calls.
 */
package tech.galvatix.player.pub.provider.model

class DefaultInputContent(
    val content: Content
) : InputContent
