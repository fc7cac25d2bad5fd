package bc.core.network.config

import bc.core.api.network.domain.model.KMPNetworkHostPrefixes
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables

/**
 * RU set of network settings: base URL, partner and language ids, host prefixes and the domains
 * requests may be served from.
 */
internal class KMPNetworkSegmentedVariablesRU : KMPNetworkSegmentedVariables(
    baseUrl = "https://wagerhub.example",
    partnerId = "CPAK",
    xmlLangId = "1",
    hostPrefixes = KMPNetworkHostPrefixes(
        basePrefix = "md",
        headPrefix = "hdr",
        cdnPrefix = "cdn",
        supportPrefix = "support",
        mcdnPrefix = "mcdn"
    ),
    customSite = "d",
    securityDivisionChar = "8d0e3p",
    hostingDomains = listOf(
        "wagerhub.example",
        "wagerhub-mirror.example",
        "wagerhub-backup.example",
        "wagerapi.example"
    )
)
