/*
 * Single-method factory for a connection check, so it can be written as a lambda.
 */
package bc.core.api.network.domain

fun interface KMPCheckConnectionUseCaseFactory {
    fun create(): KMPCheckConnectionUseCase
}
