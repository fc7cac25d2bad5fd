/*
 * Suspending check of whether a web link parses as a deep link.
 */
package bc.modules.features.api.deeplink

interface KMPDeepLinkParserManager {
    suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean
}
