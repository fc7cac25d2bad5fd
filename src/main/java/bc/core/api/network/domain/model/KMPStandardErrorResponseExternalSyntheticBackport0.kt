/*
 * Declares an empty class with no members or behaviour.
 */
package bc.core.api.network.domain.model

class KMPStandardErrorResponseExternalSyntheticBackport0
