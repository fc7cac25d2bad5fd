/*
 * Declares the single dependency the fast-bet API needs, its repository.
 */
package bc.modules.features.api.external.fastbet

interface KMPFastBetExternalApiDependencies {
    val fastBetExternalApiRepository: KMPFastBetExternalApiRepository
}
