/*
 * Holds five subdomain prefix strings and gives them value semantics by hand, as a data class
 * would.
 */
package bc.core.api.network.domain.model

/**
 * KMPNetworkHostPrefixes — такой класс не определяет базовый путь доменов, а только типы поддоменов.
 */
class KMPNetworkHostPrefixes(
    val general: String,
    val auth: String,
    val cdn: String,
    val support: String,
    val translates: String,
) {
    /**
     * Two instances are equal only when their runtime classes match and all five prefixes are
     * equal; the javaClass check rejects other types before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as KMPNetworkHostPrefixes

        if (general != other.general) return false
        if (auth != other.auth) return false
        if (cdn != other.cdn) return false
        if (support != other.support) return false
        return translates == other.translates
    }

    /**
     * Folds the five prefix hashes with multiplier 31 in the same order equals compares them, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = general.hashCode()
        result = 31 * result + auth.hashCode()
        result = 31 * result + cdn.hashCode()
        result = 31 * result + support.hashCode()
        result = 31 * result + translates.hashCode()
        return result
    }

    /**
     * Quotes each prefix so empty or space-padded values stay visible in logs.
     */
    override fun toString(): String {
        return "KMPNetworkHostPrefixes(" +
            "general='$general', " +
            "auth='$auth', " +
            "cdn='$cdn', " +
            "support='$support', " +
            "translates='$translates'" +
            ")"
    }
}
