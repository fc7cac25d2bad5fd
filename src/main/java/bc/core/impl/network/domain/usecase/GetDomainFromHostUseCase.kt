/*
 * Declares a single-method contract that maps a host string to a domain.
 */
package bc.core.impl.network.domain.usecase

fun interface GetDomainFromHostUseCase {

    fun getDomain(host: String): String
}
