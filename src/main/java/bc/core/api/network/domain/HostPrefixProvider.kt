/*
 * Chooses which host prefix string a rest service should use.
 */
package bc.core.api.network.domain

import bc.core.api.network.domain.model.KMPNetworkHostPrefixes

fun interface HostPrefixProvider {
    fun provide(prefixes: KMPNetworkHostPrefixes): String
}
