/*
 * Synchronous check of whether a connection is currently available.
 */
package bc.core.api.network.domain

interface KMPCheckConnectionUseCase {
    fun checkIsConnected(): Boolean
}
