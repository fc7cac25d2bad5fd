/*
 * Exposes the deep link parser manager needed by deeplink features.
 */
package bc.modules.features.api.deeplink

interface DeeplinkApiDependencies {
    val kMPDeepLinkParserManager: KMPDeepLinkParserManager
}
