/*
 * Exposes a read-only token that may be null, so callers must handle its absence.
 */
package bc.core.api.network.domain.storage

public interface KMPTokenStorage {
    public val token: String?
}
