/*
 * Describes a POST that carries a body of any type T, comparing path and body by value.
 */
package bc.core.api.network.domain.model.post

import bc.core.api.network.domain.model.KMPBaseRequestInformation

public class KMPPostRequestInformation<T>(
    override val path: String,
    public val requestBody: T
) : KMPBaseRequestInformation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // T is erased at runtime, so the cast uses a star projection and the bodies are compared
        // only through their own equals.
        other as KMPPostRequestInformation<*>

        if (path != other.path) return false
        if (requestBody != other.requestBody) return false

        return true
    }

    /**
     * T may be nullable, and a null body adds 0 to the hash.
     */
    override fun hashCode(): Int = 31 * path.hashCode() + (requestBody?.hashCode() ?: 0)

    override fun toString(): String =
        "KMPPostRequestInformation(path='$path', requestBody=$requestBody)"
}
