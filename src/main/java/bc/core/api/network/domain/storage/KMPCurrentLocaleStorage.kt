/*
 * Exposes the current CurrentLocale as a read-only property.
 */
package bc.core.api.network.domain.storage

import bc.core.api.network.domain.model.CurrentLocale

public interface KMPCurrentLocaleStorage {
    public val currentLocale: CurrentLocale
}
