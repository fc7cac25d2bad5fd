/*
 * A single-method listener; the profile it is passed may be null.
 */
package tech.galvatix.player.uma.model.visitor

/**
 * Told the profile set in the player config.
 */
interface ProfileChangeListener {
    fun onProfileChanged(profile: String?)
}
