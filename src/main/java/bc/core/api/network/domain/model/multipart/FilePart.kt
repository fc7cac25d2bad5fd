/*
 * Holds one file entry of a multipart body: the part name, content type, file name and raw bytes.
 * Equality, hashing and toString are all based on these four values.
 */
package bc.core.api.network.domain.model.multipart

import io.ktor.http.ContentType

public class FilePart(
    override val name: String,
    override val contentType: ContentType,
    public val fileName: String,
    public val value: ByteArray
) : Part {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilePart

        if (name != other.name) return false
        if (contentType != other.contentType) return false
        if (fileName != other.fileName) return false
        // Arrays compare by identity, so contentEquals is used here instead. Two parts whose bytes
        // match in separate arrays are then equal, and contentHashCode keeps their hashes equal
        // too.
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FilePart(name='$name', contentType=$contentType, fileName='$fileName', value=${value.contentToString()})"
}
