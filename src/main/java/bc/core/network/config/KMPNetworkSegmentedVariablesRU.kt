/*
 * Supplies a fixed set of network settings by passing constants to the
 * KMPNetworkSegmentedVariables constructor: a referer, an updater prefix, a segment header,
 * per-purpose host prefixes, an API prefix, a csn value and an ordered domain list.
 */
package bc.core.network.config

import bc.core.api.network.domain.model.KMPNetworkHostPrefixes
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables

/**
 * Takes no arguments, so every instance carries identical values.
 */
internal class KMPNetworkSegmentedVariablesRU : KMPNetworkSegmentedVariables(
    refererValue = "https://wagerhub.example",
    updaterPrefix = "CPAK",
    segmentHeader = "1",
    hostPrefixes = KMPNetworkHostPrefixes(
        general = "md",
        auth = "hdr",
        cdn = "cdn",
        support = "support",
        translates = "mcdn"
    ),
    apiPrefix = "d",
    csn = "8d0e3p",
    domains = listOf(
        "wagerhub.example",
        "wagerhub-mirror.example",
        "wagerhub-backup.example",
        "wagerapi.example"
    )
)
