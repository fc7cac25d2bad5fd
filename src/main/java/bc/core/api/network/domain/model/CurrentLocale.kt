/*
 * Pairs a locale's display name with its integer code.
 */
package bc.core.api.network.domain.model

class CurrentLocale(
    val localeName: String,
    val localeCode: Int,
)
