/*
 * Provides the network variables and default locale used by this network module, both built from
 * constants.
 */
package bc.core.network.config

import bc.core.api.network.domain.model.CurrentLocale
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables

/**
 * Creates a new instance on each call rather than sharing one.
 */
internal fun getKMPNetworkSegmentedVariables(): KMPNetworkSegmentedVariables = KMPNetworkSegmentedVariablesRU()

internal fun getDefaultLocale() = CurrentLocale("ru", 0)
