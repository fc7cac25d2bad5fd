/*
 * Holds one text entry of a multipart body. Equality, hashing and toString are based on its name,
 * content type and value.
 */
package bc.core.api.network.domain.model.multipart

import io.ktor.http.ContentType

public class StringPart(
    override val name: String,
    override val contentType: ContentType,
    public val value: String
) : Part {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StringPart

        if (name != other.name) return false
        if (contentType != other.contentType) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The hash folds the three fields with multiplier 31, in the same order that equals compares
     * them, so equal parts hash the same.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "StringPart(name='$name', contentType=$contentType, value='$value')"
}
