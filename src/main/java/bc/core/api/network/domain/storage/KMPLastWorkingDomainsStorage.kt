/*
 * Holds the last working domain as a read-write value that may be null.
 */
package bc.core.api.network.domain.storage

public interface KMPLastWorkingDomainsStorage {
    public var lastWorkingDomain: String?
}
