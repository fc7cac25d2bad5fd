/*
 * Exposes the profile read-only; the value may be null.
 */
package tech.galvatix.player.uma.model.visitor

/**
 * Holds the profile sent with player API requests.
 */
interface UmaPlayerProfileVisitor {
    val profile: String?
}
