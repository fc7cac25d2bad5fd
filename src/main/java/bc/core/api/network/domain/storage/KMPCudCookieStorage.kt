/*
 * Exposes the current cud value as a read-only string.
 */
package bc.core.api.network.domain.storage

public interface KMPCudCookieStorage {
    public val currentCud: String
}
