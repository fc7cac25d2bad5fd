/*
 * Keeps the last two dot-separated labels of a host, so api.shop.com becomes shop.com.
 */
package bc.core.impl.network.domain.usecase

internal class GetDomainFromHostUseCaseImpl : GetDomainFromHostUseCase {

    override fun getDomain(host: String): String = host
        .split('.')
        .takeLast(2)
        .reduce { acc, s -> "$acc.$s" }
}
