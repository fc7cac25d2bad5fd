/*
 * Common shape of every multipart entry: a name plus a content type.
 */
package bc.core.api.network.domain.model.multipart

import io.ktor.http.ContentType

public interface Part {
    public val name: String
    public val contentType: ContentType
}
