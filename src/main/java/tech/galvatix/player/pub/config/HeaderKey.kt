/*
 * Standard HTTP header names, kept as constants to avoid typos.
 */
package tech.galvatix.player.pub.config

object HeaderKey {
    const val USER_AGENT = "User-Agent"
    const val REFERER = "Referer"
}
