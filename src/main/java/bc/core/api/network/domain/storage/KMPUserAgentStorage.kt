/*
 * Exposes the current user agent as a non-null, read-only string.
 */
package bc.core.api.network.domain.storage

public interface KMPUserAgentStorage {
    public val currentUserAgent: String
}
