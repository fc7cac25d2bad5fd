/*
 * Describes a multipart POST as a path plus an ordered list of Part entries, with equality based
 * on those values.
 */
package bc.core.api.network.domain.model.post

import bc.core.api.network.domain.model.KMPBaseRequestInformation
import bc.core.api.network.domain.model.multipart.Part

public class KMPPostMultipartFormDataRequestInformation(
    override val path: String,
    public val parts: List<Part>,
) : KMPBaseRequestInformation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KMPPostMultipartFormDataRequestInformation

        if (path != other.path) return false
        // List equality checks elements in order and relies on each Part's own equals. For
        // example, FilePart compares byte contents, so a reordered list is not equal.
        if (parts != other.parts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + parts.hashCode()
        return result
    }

    override fun toString(): String =
        "KMPPostMultipartFormDataRequestInformation(path='$path', parts=$parts)"
}
