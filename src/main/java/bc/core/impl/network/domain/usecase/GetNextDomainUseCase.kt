/*
 * Declares a contract that picks the next host to try, or null.
 */
package bc.core.impl.network.domain.usecase

fun interface GetNextDomainUseCase {

    fun getNextDomain(lastCheckedHost: String, retryCount: Int): String?
}
