/*
 * Describes a form-encoded POST as a path, query parameters and form fields. It compares by value,
 * so two requests built from equal maps are equal.
 */
package bc.core.api.network.domain.model.post

import bc.core.api.network.domain.model.KMPBaseRequestInformation

public class KMPPostFormDataRequestInformation(
    override val path: String,
    public val queries: Map<String, String>,
    public val fields: Map<String, String>
) : KMPBaseRequestInformation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KMPPostFormDataRequestInformation

        if (path != other.path) return false
        // Map equality ignores entry order. Queries {a=1, b=2} and {b=2, a=1} count as equal, and
        // because map hashes are order-independent they hash the same too.
        if (queries != other.queries) return false
        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + queries.hashCode()
        result = 31 * result + fields.hashCode()
        return result
    }

    override fun toString(): String {
        return "KMPPostFormDataRequestInformation(path='$path', queries=$queries, fields=$fields)"
    }
}
